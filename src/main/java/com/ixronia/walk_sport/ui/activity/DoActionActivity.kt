/*
 * Runs a timed workout that takes a SportsBean from the intent and loads its list of actions from
 * an asset JSON named after it. A once-a-second Rx interval then alternates a 3-second ready
 * countdown with each action's own countdown. The ticker, the click handlers and the dialogs
 * coordinate only through the mutable fields readyTime, actionTime, nowIndex, isPause and
 * totalTime. toReady always prepares the action at nowIndex + 1, and the ticker moves nowIndex
 * forward when the ready countdown drops below zero. Pausing only makes ticks return early, while
 * the interval itself keeps running.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.SportsActionBean
import com.ixronia.walk_sport.common.bean.SportsBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.ActivityDoActionBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.ActionBackDialog
import com.ixronia.walk_sport.ui.dialog.ActionBackGoldDialog
import com.ixronia.walk_sport.ui.dialog.ActionCompletedDialog
import com.ixronia.walk_sport.ui.dialog.SportsInfoDialog
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class DoActionActivity : BaseActivity<ActivityDoActionBinding>(), View.OnClickListener {

    /**
     * Read from the "bean" intent extra; its name chooses both the action JSON and the animation
     * files.
     */
    private var sportsBean: SportsBean? = null
    /**
     * Counts seconds only while an action runs, not during ready countdowns or pauses.
     */
    private var totalTime = 0
    private var actionList: MutableList<SportsActionBean> = ArrayList()
    /**
     * Runs 3 down to 0 during the ready phase, then stays at -1 while an action runs; both the
     * ticker and onClick branch on its sign.
     */
    private var readyTime = 3
    /**
     * Seconds left in the running action, loaded by toReady from the upcoming action.
     */
    private var actionTime = 30
    private var isPause = false
    /**
     * Is -1 before the first action starts; during a ready phase it still points at the previous
     * action.
     */
    private var nowIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        // A missing asset, a null bean or bad JSON lands in the catch, and the check below then
        // closes the screen.
        try {
            sportsBean = intent.getSerializableExtra("bean") as SportsBean?
            val json = AssentDateReadUtil.getJsonFromAssetsFile(
                Utils.getContext(),
                "健身/" + sportsBean!!.name + ".json",
                "utf-8"
            )
            actionList = GsonUtil.paraListJson(
                json,
                SportsActionBean::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (sportsBean == null || actionList.isEmpty()) {
            finish()
            HnToastUtils.showToastShort("数据出错")
            return
        }
        // The reward packet shows when gold is enabled and isReceive is not 2; onBackPressed
        // applies the same test.
        if (NetConstant.ISOPENGOLD == 1 && sportsBean!!.isReceive != 2) {
            baseBind.layPacket.visibility = View.VISIBLE
        }
        baseBind.proBar.setSegmentCount(actionList.size)
        // Each action gets actionList[0].time units of progress, e.g. 5 actions with a first time
        // of 30 give a max of 150.
        baseBind.proBar.max = actionList[0].time.toInt() * actionList.size
        baseBind.proPacket.max = actionList[0].time.toInt() * actionList.size
        baseBind.previous.isEnabled = false
        FastClickHelper.setOnClickListener(baseBind.lookInfo, this)
        FastClickHelper.setOnClickListener(baseBind.previous, this)
        FastClickHelper.setOnClickListener(baseBind.next, this)
        FastClickHelper.setOnClickListener(baseBind.pause, this)
        FastClickHelper.setOnClickListener(baseBind.play, this)
        FastClickHelper.setOnClickListener(baseBind.stop, this)
        // With nowIndex at -1, toReady prepares action 0 before the ticker starts.
        toReady()
        toStart()
    }

    private fun toStart() {
        baseBind.readyText.post{
            // life(this) from rxlife ties the subscription to the activity's lifecycle.
            Observable.interval(1, TimeUnit.SECONDS).compose(RxScheduler.Obs_io_main()).life(this)
                .subscribe { aLong: Long? ->
                    if (isPause) {
                        return@subscribe
                    }
                    if (readyTime < 0) {
                        actionTime--
                        totalTime++
                        baseBind.totalTime.text = DateUtils.transformTimeHour(totalTime.toString(), true)
                        // finished actions plus the elapsed fraction of the current one
                        val proBar = (nowIndex * actionList[0].time.toInt()) +
                                (((actionList[nowIndex].time.toInt() - actionTime) * actionList[0].time.toInt()) / actionList[nowIndex].time.toInt())
                        // For example, with a first action of 30s, nowIndex 2 and a 40s action
                        // with 10s left: 60 + (30*30)/40 = 60 + 22 = 82, using integer division.
                        baseBind.proBar.progress = proBar
                        baseBind.proPacket.progress = proBar
                        baseBind.countDown.text = DateUtils.transformTimeMinute(actionTime.toString(), true)
                        // At zero, the last action opens the completion dialog; otherwise toReady
                        // sets up the next action while nowIndex still points at the finished one.
                        if (actionTime == 0) {
                            if (nowIndex == actionList.size - 1) {
                                toShowFinishDialog()
                            } else {
                                toReady()
                            }
                        }
                    } else {
                        // When readyTime reaches -1, nowIndex moves to the action that toReady
                        // prepared, and the ready layout is swapped for the countdown.
                        readyTime--
                        if (readyTime == -1) {
                            nowIndex++
                            updateNowAction()
                        } else {
                            // readyTime values 2, 1, 0 give progress 1, 2, 3.
                            baseBind.readyTime.progress = 3 - readyTime
                            baseBind.readyText.text = readyTime.toString()
                        }
                    }
                }
        }
    }

    private fun toShowFinishDialog() {
        // Stops further ticks from counting while the completion dialog is open.
        isPause = true
        ActionCompletedDialog(sportsBean, totalTime)
            .show(supportFragmentManager)
    }

    private fun toReady() {
        readyTime = 3
        baseBind.layReady.visibility = View.VISIBLE
        baseBind.layPlay.visibility = View.GONE
        baseBind.countDown.visibility = View.GONE
        baseBind.readyTime.progress = 0
        baseBind.readyText.text = "3"
        actionTime = actionList[nowIndex + 1].time.toInt()
        baseBind.img.setAnimation("健身/动画/" + sportsBean!!.name + "_" + actionList[nowIndex + 1].title + ".json")
        baseBind.img.playAnimation()
        baseBind.title.text = "${nowIndex + 2}/${actionList.size} " + actionList[nowIndex + 1].title
        // When the upcoming action is the last, the next-action preview is hidden; otherwise it
        // shows the action at nowIndex + 2.
        if (nowIndex + 1 == actionList.size - 1) {
            baseBind.layNext.visibility = View.INVISIBLE
        } else {
            baseBind.layNext.visibility = View.VISIBLE
            baseBind.nextTitle.text = actionList[nowIndex + 2].title
        }
        // Progress snaps to the start of the upcoming action, e.g. nowIndex 1 with a first time of
        // 30 gives 60.
        val proBar = (nowIndex + 1) * actionList[0].time.toInt()
        baseBind.proBar.progress = proBar
        baseBind.proPacket.progress = proBar
    }

    private fun updateNowAction() {
        baseBind.layReady.visibility = View.GONE
        baseBind.countDown.visibility = View.VISIBLE
        baseBind.layPlay.visibility = View.VISIBLE
        // previous is enabled only from the second action onward, and next only before the last
        // action.
        baseBind.previous.isEnabled = nowIndex > 0
        baseBind.next.isEnabled = nowIndex < actionList.size - 1
        baseBind.countDown.text = DateUtils.transformTimeMinute(actionTime.toString(), true)
        baseBind.title.text = "${nowIndex + 1}/${actionList.size} " + actionList[nowIndex].title
        if (nowIndex == actionList.size - 1) {
            baseBind.layNext.visibility = View.INVISIBLE
        } else {
            baseBind.layNext.visibility = View.VISIBLE
            baseBind.nextTitle.text = actionList[nowIndex + 1].title
        }
    }

    override fun onClick(view: View) {
        if (view == baseBind.lookInfo) {
            // During the ready phase the displayed action is nowIndex + 1; while an action runs it
            // is nowIndex.
            val bean: SportsActionBean = actionList[if (readyTime >= 0) nowIndex + 1 else nowIndex]
            val sportsInfoDialog: SportsInfoDialog = SportsInfoDialog(
                sportsBean!!.name, "继续训练", bean
            ) {}
            // Closing the info dialog resumes the timer through toBackPlay.
            sportsInfoDialog.onDismiss = { toBackPlay() }
            sportsInfoDialog.show(supportFragmentManager)
            isPause = true
        } else if (view == baseBind.previous) {
            // Subtracting 2 offsets the +1 in toReady and the later increment by the ticker, e.g.
            // running index 3 becomes 1, toReady prepares 2, and the ticker starts index 2.
            nowIndex -= 2
            toReady()
        } else if (view == baseBind.next) {
            // nowIndex is left unchanged, so toReady prepares nowIndex + 1 and the running action
            // is skipped.
            toReady()
        } else if (view == baseBind.pause) {
            isPause = true
            baseBind.layPlay.visibility = View.GONE
            baseBind.layPause.visibility = View.VISIBLE
        } else if (view == baseBind.play) {
            isPause = false
            baseBind.layPlay.visibility = View.VISIBLE
            baseBind.layPause.visibility = View.GONE
        } else if (view == baseBind.stop) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (sportsBean == null) {
            super.onBackPressed()
            return
        }
        // Uses the same gold condition as the packet layout; both dialogs pause and resume through
        // toBackPlay.
        if (NetConstant.ISOPENGOLD == 1 && sportsBean!!.isReceive != 2) {
            ActionBackGoldDialog(sportsBean!!.coin) { toBackPlay() }
                .show(supportFragmentManager)
            isPause = true
        } else {
            ActionBackDialog { toBackPlay() }.show(supportFragmentManager)
            isPause = true
        }
    }

    private fun toBackPlay() {
        // Closing a dialog does not undo a manual pause; only the play button clears isPause in
        // that case.
        if (baseBind.layPause.visibility == View.VISIBLE) {
            return
        }
        isPause = false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_do_action
    }
}
