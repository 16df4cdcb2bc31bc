/*
 * Runs the tree-raising screen. initData fetches the index data into the shared raisingIndexBean,
 * and updateInfo draws it onto the binding. That covers fruit count, feed progress, red dots, the
 * level artwork and up to three collectable bubbles. Feeding, bubble collection and dialogs start
 * from clicks. A 10-second RxJava timer shows hints and reloads when the hour changes, and
 * EventBus messages trigger reloads. initView registers with EventBus, starts the timer and loads
 * the sound. onDestroy undoes all three, so the two must stay paired.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cylator.jwjbq.common.bean.RaisingMsg
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseFragment
import com.ixronia.walk_sport.common.bean.RaisingIndexBean
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.LayoutRaisingfragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.WebViewActivity
import com.ixronia.walk_sport.ui.activity.tree.ExchangeEggHistoryActivity
import com.ixronia.walk_sport.ui.activity.tree.RaisingEggActivity
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.tree.GetFeedDialog
import com.ixronia.walk_sport.ui.dialog.tree.RaisingDynamicDialog
import com.ixronia.walk_sport.ui.dialog.tree.RaisingFriendDialog
import com.ixronia.walk_sport.ui.dialog.tree.RaisingRankDialog
import com.ixronia.walk_sport.ui.dialog.tree.RaisingTaskDialog
import com.rxjava.rxlife.life

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RaisingFragment : BaseFragment<LayoutRaisingfragmentBinding>(),
    View.OnClickListener {


    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment and outlives
         * any one of them. It stays null until the first chicken_index response, which is why each
         * reader checks it first.
         */
        var raisingIndexBean: RaisingIndexBean? = null
    }

    private var disposable: Disposable? = null

    /**
     * Stays -1 until mSoundPool.load at the end of initView stores the sample id.
     */
    var voiceId = -1

    /**
     * Indexed by data.level parsed as an Int. Its four entries line up with levels "0" to "3",
     * which are the ones updateInfo draws.
     */
    private var talkList =
        arrayOf("快快施肥加快树苗成长吧！", "小树苗已长大，努力施肥吧！", "树苗已开花，加油施肥哦~", "加油施肥，马上就要结果啦！")
    /**
     * Allows one stream at a time. It is released in onDestroy, so nothing may use it after that.
     */
    val mSoundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)


    /**
     * -1 means no timer tick has run yet. The first tick therefore only records the hour and does
     * not reload.
     */
    private var oldHour = -1
    /**
     * Position in this list is bubbleid - 1. It must be filled in initView before any updateInfo
     * call indexes it.
     */
    private val bubbleList: MutableList<TextView> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy. Without it, updateUser and toUpdate never receive
        // events.
        EventBus.getDefault().register(this)
        // Pushes the content below the status bar.
        baseBind.layMain.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)

        baseBind.raisingIntroduction.setOnClickListener(this)
        baseBind.raisingGetFeed.setOnClickListener(this)
        baseBind.layBox.setOnClickListener(this)
        baseBind.raisingFriend.setOnClickListener(this)
        baseBind.raisingRank.setOnClickListener(this)
        baseBind.raisingDynamic.setOnClickListener(this)
        baseBind.raisingRecord.setOnClickListener(this)

        baseBind.imgChicken.setOnClickListener(this)
        baseBind.bubble1.setOnClickListener(this)
        baseBind.bubble2.setOnClickListener(this)
        baseBind.bubble3.setOnClickListener(this)

        // Clearing first keeps the list at exactly three entries even if initView runs again.
        bubbleList.clear()
        bubbleList.add(baseBind.bubble1)
        bubbleList.add(baseBind.bubble2)
        bubbleList.add(baseBind.bubble3)


        baseBind.raisingFeed.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {

                // numFeiliao holds data.dofruit as written by updateInfo. When it is 0 nothing can
                // be applied, so the task dialog opens with the sign-in days instead of sending a
                // feed request.
                if (baseBind.numFeiliao.text.toString().toInt() == 0) {
                    if (raisingIndexBean != null) {
                        RaisingTaskDialog(raisingIndexBean!!.data.signdays.toInt()).show(childFragmentManager)

                        HnToastUtils.showCenterToast("加油收集肥料，多施肥加快\n树苗成长结果~")
                    }
                    return
                }
                if (raisingIndexBean != null) {
                    // At level 3, surplus 1 means one feed remains (see the progress math in
                    // updateInfo). A tourist account is sent to login here rather than allowed to
                    // finish.
                    if (raisingIndexBean!!.data.level.toInt() == 3 && raisingIndexBean!!.data.surplus != null && raisingIndexBean!!.data.surplus == 1) {
                        if (NetConstant.getUserinfoBean().user.tourist == 1) {
                            LoginDialog("完成登录后可领取果实").show(childFragmentManager)
                            return
                        }
                    }
                }

                // life() ties the request to this fragment's lifecycle, and the response goes to
                // RaisingFeedObserver.
                HttpMain.chicken_do_feed().compose(RxScheduler.Obs_io_main())
                    .life(this@RaisingFragment)
                    .subscribe(RaisingFeedObserver(this@RaisingFragment, context))
            }
        })

        Glide.with(this).asGif().load(R.drawable.gif_raising_light)
            .into(baseBind.imgLight)

        // Starts the steal-message request once per initView, with its result handled by
        // RaisingInitMsgObserver.
        initMsg()

        // Every 10 seconds: show a hint and reload the data when the hour changes
        disposable = Observable.interval(10, TimeUnit.SECONDS).compose(RxScheduler.Obs_io_main())
            .subscribe {

                showTalk()

                // For example, if oldHour is 9 and a tick lands at 10:00:05, get is 10 and the
                // data reloads. The ticks after that compare 10 with 10 and do nothing.
                val get = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

                if (oldHour != -1 && get != oldHour) {
                    initData()
                }

                oldHour = get
            }

        // post waits until the view is attached, so a hint can appear without the first 10-second
        // wait. It shows nothing if the data has not loaded yet.
        baseBind.talkHint.post {
            showTalk()
        }

        voiceId = mSoundPool.load(context, R.raw.chiken_scream, 1)
    }


    /**
     * Plays the feed animation in place of the tree image. After 1200 ms it refreshes the fruit
     * count, shows GetFeedDialog with num and type 2, and redraws everything from the current
     * shared bean.
     */
    fun showEggGif(num: Int) {
        Glide.with(this).asGif().load(R.drawable.gif_raising_feed)
            .placeholder(R.drawable.img_tree4)
            .into(baseBind.imgChicken)

        baseBind.imgEgg.postDelayed({
            baseBind.fruitNum.text = "${raisingIndexBean!!.data.fruitnum}颗"

            GetFeedDialog(num, 2).show(childFragmentManager)

            if (raisingIndexBean != null) {
                updateInfo(raisingIndexBean!!)
            }
        }, 1200)
    }

    /**
     * Returns early while a hint is showing, so calls from the timer, a tree tap or the initial
     * post never stack. Each hint hides itself after 3000 ms.
     */
    fun showTalk() {
        if (baseBind.talkHint == null) {
            return
        }


        if (baseBind.talkHint.visibility == View.VISIBLE) {
            return
        }

        if (raisingIndexBean == null) {
            return
        }

        baseBind.talkHint.text = talkList[raisingIndexBean!!.data.level.toInt()]

        baseBind.talkHint.visibility = View.VISIBLE

        baseBind.talkHint.postDelayed({
            baseBind.talkHint?.visibility = View.INVISIBLE
        }, 3000)


    }

    private fun initMsg() {
        HttpMain.chicken_steal_msg().compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(RaisingInitMsgObserver(this, context))
    }

    /**
     * The shared bean is replaced before updateInfo runs, so later clicks and hints read the new
     * values. Called from the hour change, UserMsg and RaisingMsg type 0.
     */
    public override fun initData() {
        HttpMain.chicken_index().compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<RaisingIndexBean>(context) {
                override fun toNext(bean: RaisingIndexBean) {
                    raisingIndexBean = bean
                    updateInfo(bean)
                }
            })
    }

    /**
     * Draws every field from bean. It does not read raisingIndexBean, so showEggGif and initData
     * can pass in whichever bean they hold.
     */
    fun updateInfo(bean: RaisingIndexBean) {

        if (baseBind.fruitNum == null) {
            return
        }
        baseBind.fruitNum.text = bean.data.fruitnum.toString() + "颗"

        baseBind.feedWeight.text = bean.data.feednum.toString() + "g"
        baseBind.progress.max = bean.data.feedcount
        // The bar shows feeds done, not feeds left. For example, feedcount 10 and surplus 3 give
        // max 10, progress 7 and the text "3次".
        baseBind.progress.progress = bean.data.feedcount - bean.data.surplus
        baseBind.feedNum.text = bean.data.surplus.toString() + "次"

        // The comparison runs only after the null check, because isfeed and isfriends may be null.
        baseBind.redDot2.visibility = if (bean.data.isfeed != null && bean.data.isfeed == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        baseBind.redDot1.visibility = if (bean.data.isfriends != null && bean.data.isfriends == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }


        baseBind.numFeiliao.text = bean.data.dofruit.toString()


        // Any level other than "0" to "3" leaves the images and description as they were.
        when (bean.data.level) {
            "0" -> {
                baseBind.imgEgg.setImageResource(R.drawable.img_brand1)
                baseBind.imgChicken.setImageResource(R.drawable.img_tree1)
                baseBind.desc.text = "就长成小树啦！"
            }
            "1" -> {
                baseBind.imgEgg.setImageResource(R.drawable.img_brand2)
                baseBind.imgChicken.setImageResource(R.drawable.img_tree2)
                baseBind.desc.text = "就长成大树啦！"
            }
            "2" -> {
                baseBind.imgEgg.setImageResource(R.drawable.img_brand3)
                baseBind.imgChicken.setImageResource(R.drawable.img_tree3)
                baseBind.desc.text = "就可以结果子啦！"
            }
            "3" -> {
                baseBind.imgEgg.setImageResource(R.drawable.img_brand4)
                baseBind.imgChicken.setImageResource(R.drawable.img_tree4)
                baseBind.desc.text = "果子就成熟啦！"
            }
        }

        for (dynamicBean in bean.data.dynamic) {

            if (dynamicBean.feednum != null && dynamicBean.feednum != 0) {
                // bubbleid is 1-based (1 means bubble1), so only ids 1 to 3 are valid. A feednum
                // of null or 0 hides the bubble.
                bubbleList[dynamicBean.bubbleid - 1].text = "${dynamicBean.feednum}克"

                bubbleList[dynamicBean.bubbleid - 1].visibility = View.VISIBLE

            } else {
                bubbleList[dynamicBean.bubbleid - 1].visibility = View.INVISIBLE
            }

        }
    }


    /**
     * Views are matched by reference (===) against the binding, so only the listeners set in
     * initView reach these branches.
     */
    override fun onClick(v: View?) {
        when {

            v === baseBind.raisingIntroduction -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "种树攻略")
                intent.putExtra("url", "http://raising.example/Index/trees/index")
                startActivity(intent)
            }
            v === baseBind.layBox -> {

                // Tourists get the login dialog instead of the activity.
                if (!NetConstant.isNotTourist()) {
                    LoginDialog().show(childFragmentManager)
                    return
                }
                openActivity(RaisingEggActivity::class.java)
            }
            v === baseBind.raisingGetFeed -> {
                if (raisingIndexBean != null) {
                    RaisingTaskDialog(raisingIndexBean!!.data.signdays.toInt()).show(
                        childFragmentManager
                    )
                }

            }
            v === baseBind.raisingFriend -> {
                RaisingFriendDialog().show(childFragmentManager)
            }
            v === baseBind.raisingRank -> {
                RaisingRankDialog().show(childFragmentManager)

            }
            v === baseBind.raisingDynamic -> {
                RaisingDynamicDialog().show(childFragmentManager)
            }
            v === baseBind.raisingRecord -> {
                openActivity(ExchangeEggHistoryActivity::class.java)
            }

            v === baseBind.imgChicken -> {
                showTalk()
            }
            v === baseBind.bubble1 || v === baseBind.bubble2 || v === baseBind.bubble3 -> {


                // bubbleId is the 1-based position, so bubble2 sends "2". This matches how
                // updateInfo maps bubbleid to a view.
                var bubbleId = -1
                for (index in bubbleList.indices) {
                    if (bubbleList[index] === v) {
                        bubbleId = index + 1
                    }
                }

                if (bubbleId == -1) {
                    return
                }
                // Disables the tapped bubble while its request is in flight. The view is handed to
                // RaisingGetFeedObserver along with the fragment.
                v?.isEnabled = false

                HttpMain.chicken_do_dynamic(bubbleId.toString()).compose(RxScheduler.Obs_io_main())
                    .subscribe(RaisingGetFeedObserver(v, this, context))
            }
        }

    }

    /**
     * A user change reloads the tree data on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toUpdate(msg: RaisingMsg) {
        when (msg.type) {
            // Type 0 reloads only if data has loaded at least once. Type 1 claims task "4" and
            // ignores the response body.
            0 -> if (raisingIndexBean != null) {
                initData()
            }
            1 -> {
                HttpMain.chicken_receive_task("4").compose(RxScheduler.Obs_io_main())
                    .life(this)
                    .subscribe(object : BaseObserver<Any>(context) {
                        override fun toNext(bean: Any) {
                        }
                    })
            }
        }

    }


    /**
     * Unregisters from EventBus, stops the 10-second timer and frees the sound pool. Without this,
     * the timer and events would keep reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (disposable != null) {
            disposable!!.dispose()
        }
        mSoundPool.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_raisingfragment
    }
}
