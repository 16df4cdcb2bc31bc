/*
 * Lists daily exercise tasks, lets the user start a task or claim its coins, and counts down the
 * time left on a running task. initData loads the tasks into dayAdapter and the remaining seconds
 * into timeing. Tapping a row's button sends the row's status to the server and moves the row from
 * -1 (start) to 0 (running), or from 1 (claim) to 2 (done). A one-second interval started in
 * initTime counts timeing down and reloads the list when it reaches zero. onDestroy disposes that
 * interval.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.ExerciseDayBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.ActivityExerciseBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.inter.OnAddAdViewInterface
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.gold.DayHintDialog
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.ixronia.walk_sport.widget.BaseItemDecoration
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 日常运动
 */
class ExerciseDayActivity : BaseActivity<ActivityExerciseBinding>() {
    /**
     * Created on first use, so the list, the click listener, initData and the ad loader all share
     * one adapter instance.
     */
    val dayAdapter by lazy {
        DayAdapter()
    }

    // 倒计时秒数，小于0表示不计时
    var timeing =-1
    /**
     * Holds the one-second ticker from initTime. Unlike the network calls, it is not bound to the
     * lifecycle, so onDestroy has to dispose it.
     */
    var disposable: Disposable? = null
    override fun getLayoutId(): Int = R.layout.activity_exercise

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        // The title bar is hidden and the layout draws its own header, so this spacer is sized to
        // the real status bar height.
        baseBind.statusbar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        // 返回按钮
        baseBind.back.setOnClickListener {
            onBackPressed()
        }
        // 规则说明
        baseBind.rightButton.setOnClickListener {
            DayHintDialog().show(supportFragmentManager)
        }

        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.addItemDecoration(object : BaseItemDecoration(this) {
            override fun doRule(position: Int, outRect: Rect?, parent: RecyclerView?) {
                outRect?.left = ScreenUtils.dp2px(context, 16f)
                outRect?.right = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 16f)
            }
        })
        baseBind.recView.adapter = dayAdapter
        // Only the commit button is registered, so the listener below fires for that view alone.
        dayAdapter.addChildClickViewIds(R.id.commit)
        dayAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dayAdapter.data[position]
            // Running (0) and finished (2) tasks ignore taps. Only -1 (start) and 1 (claim) reach
            // the server.
            if (item.status == 2 || item.status == 0) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.commit -> {
                    // 开始运动或者领取
                    HttpMain.do_sportsdays(item.id, item.status!!)
                        .compose(RxScheduler.Obs_io_main())
                        .subscribe(object : BaseObserver<ChangeGoldBean>(this) {
                            override fun toNext(bean: ChangeGoldBean) {
                                // The response is handled by the status that was sent: 1 means the
                                // reward was claimed, and -1 means the exercise was started.
                                when (item.status) {
                                    1 -> {
                                        // 领取
                                        GetGoldDialog("恭喜完成运动获得奖励", bean.data.coin)
                                            .show(supportFragmentManager)
                                        NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
                                        NetConstant.userinfoBean.user.use_money = bean.data.use_money
                                        // 更改用户信息
                                        NetConstant.userinfoBean = NetConstant.userinfoBean
                                        item.status = 2
                                        // The payload routes binding to the payload overload of
                                        // convert, which in this adapter still rebinds the whole
                                        // row.
                                        dayAdapter.notifyItemChanged(position, "payload")
                                        // 更新主页面金额
                                        EventBus.getDefault().post(GoldMsg())
                                    }
                                    -1 -> {
                                        // 运动
                                        timeing = bean.data.difftime
                                        item.status = 0
                                        dayAdapter.notifyItemChanged(position, "payload")
                                        baseBind.homeStepExchange.visibility = View.VISIBLE
                                        baseBind.homeStepExchangeText.visibility = View.VISIBLE
                                    }
                                }
                            }
                        })

                }
            }
        }
        initTime()
        initData()
    }

    private fun initTime() {
        // Emits on the main thread every second, starting at once, and acts only while timeing is
        // 0 or more. Example: with timeing = 3, three ticks show 2, 1 and 0. The fourth tick finds
        // 0, sets -1, hides the countdown and reloads.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxScheduler.Obs_io_main())
            .subscribe {
                if (timeing < 0) {
                    return@subscribe
                }
                // The value is decremented before it is shown, so the label displays the seconds
                // left after this tick. The views are re-shown in case the countdown was started
                // by initData rather than by a click.
                if (timeing > 0) {
                    timeing--
                    baseBind.homeStepExchangeText.text = DateUtils.transformTime(timeing.toString(), true)
                    if (baseBind.homeStepExchangeText.visibility != View.VISIBLE) {
                        baseBind.homeStepExchange.visibility = View.VISIBLE
                        baseBind.homeStepExchangeText.visibility = View.VISIBLE
                    }
                }else if (timeing ==0){
                    // Setting -1 first makes the reload happen only once. initData may then
                    // restart the countdown from the server's difftime.
                    timeing = -1
                    baseBind.homeStepExchange.visibility = View.GONE
                    baseBind.homeStepExchangeText.visibility = View.GONE
                    initData()
                }
            }
    }

    private fun initData() {
        HttpMain.sportsdays()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<ExerciseDayBean>(this) {
                override fun toNext(bean: ExerciseDayBean) {
                    // The list is fully replaced on every load, so a reload after a countdown
                    // shows the server's current statuses.
                    dayAdapter.data.clear()
                    dayAdapter.addData(bean.data)
                    dayAdapter.notifyDataSetChanged()
                    // A zero difftime leaves timeing as it is, so a countdown already running
                    // locally is kept.
                    if (bean.difftime != 0) {
                        timeing = bean.difftime
                    }
                    // The adapter is passed as an OnAddAdViewInterface. Its addAdview and
                    // removeAdview store or clear the ad view and rebind every row.
                    TTAdUtil(this@ExerciseDayActivity).initListAd(dayAdapter, 360)
                }
            })
    }


    /**
     * Binds each task row: the icon, a button label and background that depend on status, the
     * title, the description, the coin reward, and the ad slot on the row at layout position 1.
     */
    class DayAdapter : BaseQuickAdapter<ExerciseDayBean.DataBean, BaseViewHolder>(R.layout.item_day),
        OnAddAdViewInterface {

        override fun convert(holder: BaseViewHolder, item: ExerciseDayBean.DataBean) {
            convertView(holder, item)
        }

        /**
         * Payload updates also do a full rebind, so notifyItemChanged with a payload refreshes the
         * button state.
         */
        override fun convert(holder: BaseViewHolder, item: ExerciseDayBean.DataBean, payloads: List<Any>) {
            convertView(holder, item)
        }

        /**
         * One ad view shared by all binds. It is attached to at most one row at a time.
         */
        private var adView: View? = null

        private fun convertView(holder: BaseViewHolder, item: ExerciseDayBean.DataBean) {
            Glide.with(context)
                .load(item.icon)
                .into(holder.getView(R.id.img))
            // Status codes: -1 not started, 0 running, 1 reward ready, 2 done. These match the
            // click handler in initView.
            when (item.status) {
                -1 -> {
                    holder.setText(R.id.commit, "去运动")
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_day_btn1)
                }
                0 -> {
                    holder.setText(R.id.commit, "运动中")
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_day_btn2)
                }
                1 -> {
                    holder.setText(R.id.commit, "去领取")
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_day_btn2)
                }
                2 -> {
                    holder.setText(R.id.commit, "已完成")
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_day_btn3)
                }
            }
            holder.setText(R.id.title, item.title)
            holder.setText(R.id.info, item.desc)
            holder.setText(R.id.gold, "+${item.coin}")
            val ad_view = holder.getView<LinearLayout>(R.id.ad_view)

            // Only the second row (layout position 1) carries the ad. Every other row hides its ad
            // slot.
            if (holder.layoutPosition == 1) {
                ad_view.visibility = View.VISIBLE
                if (adView == null) {
                    // 删除
                    if (ad_view.childCount > 1) {
                        // Index 1 holds a previously added ad and index 0 is kept, so clearing the
                        // ad removes only the added child.
                        ad_view.removeViewAt(1)
                    }
                    ad_view.visibility = View.GONE
                }
                if (adView != null) {
                    if (ad_view.childCount > 1) {
                        ad_view.removeViewAt(1)
                    }
                    // A View can have only one parent, and addView throws if the ad is still
                    // attached elsewhere, so it is detached first.
                    if (adView!!.parent != null) {
                        (adView!!.parent as ViewGroup).removeView(adView)
                    }
                    ad_view.addView(adView!!)
                    ad_view.visibility = View.VISIBLE
                }

            } else {
                ad_view.visibility = View.GONE
            }
        }


        override fun addAdview(view: View) {
            this.adView = view
            // Rebinds everything because the holder of the ad row is not tracked here.
            notifyDataSetChanged()
        }

        override fun removeAdview() {
            this.adView = null
            notifyDataSetChanged()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            // Stops the interval so that it no longer updates the bindings after the activity is
            // destroyed.
            disposable!!.dispose()
        }
    }
}
