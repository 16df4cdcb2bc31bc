/*
 * Shows today's step count with distance and calories, and lets the user claim coin rewards for
 * four step milestones fetched from the server. initView disables the claim button, requests the
 * milestone config through StepGoldInitObserver, and lays out the four markers once the bar has
 * been measured. updateNowStep reads today's steps from the local LitePal table and uses mConfig
 * to fill the progress bar, colour reached markers and pick which milestone the button claims. The
 * index it picks is kept in target and read by the click handler. EventBus messages of type 0
 * trigger a refresh, and the subscription lasts from initView to onDestroy.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.bean.StepGoldConfig
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityStepGoldBinding
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

import java.math.RoundingMode
import java.text.NumberFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class StepGoldActivity : BaseActivity<ActivityStepGoldBinding>() {

    /**
     * Milestone config from the server; updateNowStep and updateReceive do nothing with it while
     * it is null, and the code reads data entries 0 to 3.
     */
    internal var mConfig: StepGoldConfig? = null

    override fun getLayoutId(): Int =
        R.layout.activity_step_gold

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initTitleBar("目标步数赚金币")

        // Stays disabled until updateNowStep finds a reached, unclaimed milestone, so no claim can
        // be sent before the config is known.
        baseBind!!.commit.isEnabled = false
        initData()
        // Posted to the bar so that the widths read in updatePlace come from a finished layout
        // rather than zero.
        baseBind!!.proBar.post { updatePlace() }

        // Does nothing until mConfig is loaded; otherwise it sends the step value of the milestone
        // at index target and passes the result to StepGoldCoinObserver.
        FastClickHelper.setOnClickListener(baseBind!!.commit) {
            if (mConfig != null) {
                HttpMain.receive_targetStepCoin(mConfig!!.data.get(target).step)
                        .compose(RxScheduler.Obs_io_main()).life(this)
                        .subscribe(StepGoldCoinObserver(this, context))
            }
        }
    }


    /**
     * Index into mConfig.data of the milestone the claim button requests, set by updateNowStep to
     * the lowest reached milestone not yet claimed.
     */
    internal var target = 0

    // Places the four gold markers at each quarter of the progress bar
    private fun updatePlace() {
        val width = baseBind!!.proBar.width
        // Splits 95% of the bar width into four equal segments, for example 1000 px gives 237.5,
        // truncated to 237 below.
        val y = (width * 0.95f) / 4
        val padding = ScreenUtils.dp2px(context, 23f)
        val layoutParams_1 = baseBind!!.layGold1.layoutParams as FrameLayout.LayoutParams
        // Centres each marker on the end of its segment by subtracting half its width, offset by
        // the fixed 23 dp padding; the truncated segment is multiplied, so marker 4 with a 1000 px
        // bar sits at padding + 948 - width/2.
        layoutParams_1.marginStart = padding + y.toInt() - baseBind!!.layGold1.width / 2
        baseBind!!.layGold1.layoutParams = layoutParams_1

        val layoutParams_2 = baseBind!!.layGold2.layoutParams as FrameLayout.LayoutParams
        layoutParams_2.marginStart = padding + y.toInt() * 2 - baseBind!!.layGold2.width / 2
        baseBind!!.layGold2.layoutParams = layoutParams_2

        val layoutParams_3 = baseBind!!.layGold3.layoutParams as FrameLayout.LayoutParams
        layoutParams_3.marginStart = padding + y.toInt() * 3 - baseBind!!.layGold3.width / 2
        baseBind!!.layGold3.layoutParams = layoutParams_3

        val layoutParams_4 = baseBind!!.layGold4.layoutParams as FrameLayout.LayoutParams
        layoutParams_4.marginStart = padding + y.toInt() * 4 - baseBind!!.layGold4.width / 2
        baseBind!!.layGold4.layoutParams = layoutParams_4
    }


    /**
     * The observer receives the activity, so the response is handled outside this class.
     */
    private fun initData() {
        HttpMain.get_targetStepConfig().compose(RxScheduler.Obs_io_main()).life(this)
                .subscribe(StepGoldInitObserver(this, context))
    }


    /**
     * Refreshes the step figures and, once mConfig is set, the progress bar, the markers and the
     * claim button; called from the click-free paths such as the HomeMsg subscriber.
     */
    internal fun updateNowStep() {
        try {
            // Looks up today's row by the ISO date string, such as 2024-01-31, that Joda's
            // LocalDate.toString produces.
            val todayBean: StepDataBean? = LitePal.where("date=?", LocalDate().toString()).findFirst(StepDataBean::class.java)
            // No row for today counts as zero steps, so every figure below shows 0.
            val todayStep = todayBean?.num ?: 0
            baseBind!!.nowStep.text = todayStep.toString()
            val format = NumberFormat.getInstance()
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 1
            format.roundingMode = RoundingMode.DOWN
            baseBind!!.num1.text = SpannableStringUtils.getBuilder(todayStep.toString()).append("步").setAbsoluteSize(12).create()
            // Assumes 0.7 m per step and rounds down to one decimal, so 12345 steps gives 8.6415
            // and shows 8.6 km.
            baseBind!!.num2.text = SpannableStringUtils.getBuilder(format.format(0.7f * todayStep / 1000)).append("km").setAbsoluteSize(12).create()
            // Turns distance in metres into kcal and truncates, so 10000 steps gives 7000 × 0.8214
            // × 60 / 1000 = 344.988 and shows 344.
            baseBind!!.num3.text = SpannableStringUtils.getBuilder((todayStep * 0.7 * 0.8214 * 60 / 1000).toInt().toString()).append("kcal").setAbsoluteSize(12).create()
            if (mConfig != null) {
                // Progress units per milestone segment, matching the 95% split used for the
                // markers; for a max of 100 each segment is 23.75.
                val padding = (baseBind!!.proBar.max * 0.95f) / 4
                val proPoint = when {
                    // Before the first milestone the bar fills in proportion to it, for example
                    // 500 of 1000 steps with a segment of 23.75 gives 11.875.
                    todayStep < mConfig!!.data[0].step.toInt() -> {
                        padding / mConfig!!.data[0].step.toFloat() * todayStep
                                .also {
                                    baseBind!!.commit.isEnabled = false
                                    val fe = mConfig!!.data[0].step.toInt() - todayStep
                                    // Within 500 steps of the goal the exact remaining count is
                                    // shown, otherwise the goal itself.
                                    baseBind!!.commit.text = if (fe <= 500) "还差${fe}步可以领取金币" else "完成${mConfig!!.data[0].step}步可以领取金币"
                                }
                    }
                    // Between milestones 0 and 1 the bar adds a linear share of the second
                    // segment, for example 2000 steps between 1000 and 3000 gives 23.75 + 11.875 =
                    // 35.625.
                    todayStep < mConfig!!.data[1].step.toInt() -> {
                        // Passes -0x1, the ARGB int for opaque white, to mark each reached marker.
                        baseBind!!.goldDian1.setLayoutBackground(-0x1)

                        (padding + (padding / (mConfig!!.data[1].step.toFloat() - mConfig!!.data[0].step.toFloat()) * (todayStep - mConfig!!.data[0].step.toFloat())))
                                .also {
                                    // An isreceive value other than 1 means unclaimed, so the
                                    // first reached milestone is offered before any later one.
                                    if (mConfig!!.data[0].isreceive != 1) {
                                        baseBind!!.commit.isEnabled = true
                                        baseBind!!.commit.text = "领取${mConfig!!.data[0].step}步金币奖励"
                                        target = 0
                                    } else {
                                        baseBind!!.commit.isEnabled = false
                                        val fe = mConfig!!.data[1].step.toInt() - todayStep
                                        baseBind!!.commit.text = if (fe <= 500) "还差${fe}步可以领取金币" else "完成${mConfig!!.data[1].step}步可以领取金币"
                                        // Milestone 0 is claimed here, so only its marker is shown
                                        // as taken.
                                        updateReceive(0)
                                    }
                                }
                    }
                    todayStep < mConfig!!.data[2].step.toInt() -> {
                        baseBind!!.goldDian1.setLayoutBackground(-0x1)
                        baseBind!!.goldDian2.setLayoutBackground(-0x1)

                        (padding * 2 + (padding / (mConfig!!.data[2].step.toFloat() - mConfig!!.data[1].step.toFloat()) * (todayStep - mConfig!!.data[1].step.toFloat())))
                                .also { if (mConfig!!.data[0].isreceive != 1) {
                                    baseBind!!.commit.isEnabled = true
                                    baseBind!!.commit.text = "领取${mConfig!!.data[0].step}步金币奖励"
                                    target = 0
                                } else {
                                    // Later milestones are only checked once the earlier ones are
                                    // claimed, so the button always claims in order.
                                    if (mConfig!!.data[1].isreceive != 1) {
                                        baseBind!!.commit.isEnabled = true
                                        baseBind!!.commit.text = "领取${mConfig!!.data[1].step}步金币奖励"
                                        target = 1
                                        updateReceive(0)
                                    } else {
                                        baseBind!!.commit.isEnabled = false
                                        val fe = mConfig!!.data[2].step.toInt() - todayStep
                                        baseBind!!.commit.text = if (fe <= 500) "还差${fe}步可以领取金币" else "完成${mConfig!!.data[2].step}步可以领取金币"
                                        updateReceive(1)
                                    }
                                }}
                    }
                    todayStep < mConfig!!.data[3].step.toInt() -> {
                        baseBind!!.goldDian1.setLayoutBackground(-0x1)
                        baseBind!!.goldDian2.setLayoutBackground(-0x1)
                        baseBind!!.goldDian3.setLayoutBackground(-0x1)
                        (padding * 3 + (padding / (mConfig!!.data[3].step.toFloat() - mConfig!!.data[2].step.toFloat()) * (todayStep - mConfig!!.data[2].step.toFloat())))
                                .also {
                                    if (mConfig!!.data[0].isreceive != 1) {
                                        baseBind!!.commit.isEnabled = true
                                        baseBind!!.commit.text = "领取${mConfig!!.data[0].step}步金币奖励"
                                        target = 0
                                    } else {
                                        if (mConfig!!.data[1].isreceive != 1) {
                                            baseBind!!.commit.isEnabled = true
                                            baseBind!!.commit.text = "领取${mConfig!!.data[1].step}步金币奖励"
                                            target = 1
                                            updateReceive(0)
                                        } else {
                                            // Each deeper level passes the index just below the
                                            // claimable one to updateReceive, marking every
                                            // earlier marker as taken.
                                            if (mConfig!!.data[2].isreceive != 1) {
                                                baseBind!!.commit.isEnabled = true
                                                baseBind!!.commit.text = "领取${mConfig!!.data[2].step}步金币奖励"
                                                target = 2
                                                updateReceive(1)
                                            } else {
                                                baseBind!!.commit.isEnabled = false
                                                val fe = mConfig!!.data[3].step.toInt() - todayStep
                                                baseBind!!.commit.text = if (fe <= 500) "还差${fe}步可以领取金币" else "完成${mConfig!!.data[3].step}步可以领取金币"
                                                updateReceive(2)
                                            }
                                        }
                                    }
                                }
                    }
                    else -> {
                        baseBind!!.goldDian1.setLayoutBackground(-0x1)
                        baseBind!!.goldDian2.setLayoutBackground(-0x1)
                        baseBind!!.goldDian3.setLayoutBackground(-0x1)
                        baseBind!!.goldDian4.setLayoutBackground(-0x1)
                        // Past the last milestone the bar is set to its full max, covering the 5%
                        // left over by the four segments.
                        baseBind!!.proBar.max.toFloat().also {
                            if (mConfig!!.data[0].isreceive != 1) {
                                baseBind!!.commit.isEnabled = true
                                baseBind!!.commit.text = "领取${mConfig!!.data[0].step}步金币奖励"
                                target = 0
                            } else {
                                if (mConfig!!.data[1].isreceive != 1) {
                                    baseBind!!.commit.isEnabled = true
                                    baseBind!!.commit.text = "领取${mConfig!!.data[1].step}步金币奖励"
                                    target = 1
                                    updateReceive(0)
                                } else {
                                    if (mConfig!!.data[2].isreceive != 1) {
                                        baseBind!!.commit.isEnabled = true
                                        baseBind!!.commit.text = "领取${mConfig!!.data[2].step}步金币奖励"
                                        target = 2
                                        updateReceive(1)
                                    } else {
                                        if (mConfig!!.data[3].isreceive != 1) {
                                            baseBind!!.commit.isEnabled = true
                                            baseBind!!.commit.text = "领取${mConfig!!.data[3].step}步金币奖励"
                                            target = 3
                                            updateReceive(2)
                                        } else {
                                            baseBind!!.commit.isEnabled = false
                                            // All four claimed: the button stays disabled and
                                            // every marker is marked as taken.
                                            baseBind!!.commit.text = "目标步数已完成"
                                            updateReceive(3)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Truncates the float position, so 35.625 becomes 35.
                baseBind!!.proBar.progress = proPoint.toInt()
            }
        } catch (e: Exception) {
            // Any failure, such as a data list shorter than four entries or a step value that
            // cannot be converted, is only logged and leaves the bar as it was.
            e.printStackTrace()
        }

    }


    /**
     * Marks markers cumulatively, from 0 up to index, as taken; a negative index or a null mConfig
     * changes nothing.
     */
    private fun updateReceive(index: Int) {
        if (mConfig != null) {
            if (index >= 0) {
                baseBind!!.gold1.text = "已领"
                baseBind!!.gold1.setTextColor(Color.parseColor("#BDD6E9"))
                baseBind!!.gold1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_step_gold3, 0, 0, 0)
            }
            if (index >= 1) {
                baseBind!!.gold2.text = "已领"
                baseBind!!.gold2.setTextColor(Color.parseColor("#BDD6E9"))
                baseBind!!.gold2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_step_gold3, 0, 0, 0)
            }
            if (index >= 2) {
                baseBind!!.gold3.text = "已领"
                baseBind!!.gold3.setTextColor(Color.parseColor("#BDD6E9"))
                baseBind!!.gold3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_step_gold3, 0, 0, 0)
            }
            if (index >= 3) {
                baseBind!!.gold4.text = "已领"
                baseBind!!.gold4.setTextColor(Color.parseColor("#BDD6E9"))
                baseBind!!.gold4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_step_gold3, 0, 0, 0)
            }
        }
    }


    /**
     * Delivered on the main thread so the view updates in updateNowStep run where views may be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHome(msg: HomeMsg) {
        // Other message types are ignored by this screen.
        if (msg.type == 0) updateNowStep()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}
