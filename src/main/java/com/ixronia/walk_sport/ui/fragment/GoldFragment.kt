/*
 * Builds the gold-coin screen: the coin balance with its cash estimate, a row of daily sign-in
 * days, a grid of sport actions, and two task lists, each filled from server calls whose results
 * go to separately defined observer classes. initView wires the views, reads the cached user bean
 * through updateInfo, then loads the sign list; onResume reloads the task list on every return to
 * the screen. Balance changes arrive either through updateUseinfo, which writes them into the
 * shared user bean held by NetConstant and then posts GoldMsg, or through EventBus events handled
 * on the main thread. The fragment registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.ixronia.walk_sport.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.NavigationHelper
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseFragment
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.GoldSignBean
import com.ixronia.walk_sport.common.bean.SportsBean
import com.ixronia.walk_sport.common.bean.TaskBean
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.util.AppMarketUtils
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.ActivityGoldMainBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.SportsActivity
import com.ixronia.walk_sport.ui.activity.WaterActivity
import com.ixronia.walk_sport.ui.activity.gold.AnswerChallengeActivity
import com.ixronia.walk_sport.ui.activity.gold.CashActivity
import com.ixronia.walk_sport.ui.activity.gold.ExerciseDayActivity
import com.ixronia.walk_sport.ui.activity.gold.GoldDetailActivity
import com.ixronia.walk_sport.ui.activity.gold.GoldLotteryActivity
import com.ixronia.walk_sport.ui.activity.gold.IdiomActivity
import com.ixronia.walk_sport.ui.activity.gold.LotteryActivity
import com.ixronia.walk_sport.ui.activity.gold.MiningActivity
import com.ixronia.walk_sport.ui.activity.gold.StepGoldActivity
import com.ixronia.walk_sport.ui.activity.gold.TreasureBoxActivity
import com.ixronia.walk_sport.ui.activity.weight.WeightActivity
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.gold.DayShareDialog
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

/**
 * The four adapters are lazy properties, so the first touch in initView creates them; the observer
 * classes receive this fragment and reach back into its adapters and methods.
 */
class GoldFragment : BaseFragment<ActivityGoldMainBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_gold_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroy; updateGold and updateUser
        // receive nothing before this line runs.
        EventBus.getDefault().register(this)
        baseBind.text1.text =
            SpannableStringUtils.getBuilder("运动打卡").append("赢金币").setForegroundColor(Color.parseColor("#FF8B12")).create()

        // The cast assumes layMain's parent is a FrameLayout, otherwise it throws
        // ClassCastException; the params object is changed in place.
        val layoutParams = baseBind.layMain.layoutParams as FrameLayout.LayoutParams
        // Adds the status bar height to any top margin already set, so the content starts below
        // the status bar.
        layoutParams.topMargin =
            ((baseBind.layMain.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ScreenUtils.getStatusBarHeight(activity as Activity?)
        // With a density of 3, the threshold is 180 px: past it the top bar turns opaque white,
        // and at or below it the colour is 0, which is fully transparent.
        baseBind.scrollView.setOnScrollListener() { scrollY: Int ->
            if (scrollY > ScreenUtils.dp2px(context, 60f)) {
                baseBind.layTop.setBackgroundColor(Color.WHITE);
            } else {
                baseBind.layTop.setBackgroundColor(0);
            }
        }
        baseBind.toCash.setOnClickListener {
            // Guests get the login dialog instead of the cash screen; the task with id 2 in
            // taskListener repeats the same check.
            if (NetConstant.isNotTourist()) {
                openActivity(CashActivity::class.java)
            } else {
                LoginDialog().show(childFragmentManager)
            }

        }
        baseBind.toDetail.setOnClickListener {
            openActivity(GoldDetailActivity::class.java)
        }
        baseBind.recAction.layoutManager = GridLayoutManager(context, 3)
        baseBind.recAction.adapter = actionAdapter
        baseBind.recSign.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        baseBind.recSign.adapter = signAdapter
        baseBind.recNewTask.layoutManager = LinearLayoutManager(context)
        baseBind.recNewTask.adapter = newTaskAdapter
        baseBind.recTask.layoutManager = LinearLayoutManager(context)
        baseBind.recTask.adapter = taskAdapter
        // Runs before the sign adapter gets data, so it only sets sign_num; initSign at the end
        // supplies the rows.
        updateInfo()
        baseBind.btnSign.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                openActivity(SportsActivity::class.java)
            }
        })

        // Only the views registered here raise child clicks; clicks anywhere else on a row are
        // ignored.
        newTaskAdapter.addChildClickViewIds(R.id.item, R.id.commit)
        newTaskAdapter.setOnItemChildClickListener() { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = newTaskAdapter.getItem(position)
            // The commit button acts by status: 0 opens the task through taskListener, 1 claims
            // the reward through do_task, and any other status does nothing. A click on the row
            // body always goes to taskListener, whatever the status.
            if (view.id == R.id.commit) {
                if (item.status == 0) {
                    taskListener(item, position, adapter)
                } else if (item.status == 1) {
                    HttpMain.do_task(item.id)
                        .compose(RxScheduler.Obs_io_main())
                        .life(this)
                        .subscribe(NewTaskRewardObserver(this, context))
                }
            } else {
                taskListener(item, position, adapter)
            }
        }

        // Same routing as the new-task list, but a claimed reward is handled by TaskRewardObserver
        // rather than NewTaskRewardObserver.
        taskAdapter.addChildClickViewIds(R.id.item, R.id.commit)
        taskAdapter.setOnItemChildClickListener() { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = taskAdapter.getItem(position)
            if (view.id == R.id.commit) {
                if (item.status == 0) {
                    taskListener(item, position, adapter)
                } else if (item.status == 1) {
                    HttpMain.do_task(item.id)
                        .compose(RxScheduler.Obs_io_main())
                        .life(this)
                        .subscribe(TaskRewardObserver(this, context))
                }
            } else {
                taskListener(item, position, adapter)
            }
        }
        signAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (signAdapter.getItem(position).time.equals(LocalDate().toString())) {
                // issign == 1 means today is already signed, so no second sign request is sent.
                if (NetConstant.getUserinfoBean().issign != 1) {
                    //打卡签到
                    doSign()
                } else {
                    HnToastUtils.showToastShort("手机系统时间异常！")
                }
            }
        }

        actionAdapter.setOnItemClickListener() { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            (activity as BaseActivity<*>?)?.showProgress("")
            val item = actionAdapter.getItem(position)
            // The asset file is read and parsed again on every tap; this happens on the main
            // thread before any request starts.
            val list = GsonUtil.paraListJson(
                AssentDateReadUtil.getJsonFromAssetsFile(Utils.getContext(), "sports_info.json", "utf-8"),
                SportsBean::class.java
            )
            // Matches the tapped action to the local sports list by id; an action with no local
            // entry never calls the server.
            val obj = list.find { it.id == item.id }
            if (obj != null) {
                HttpMain.get_trainById(obj.id)
                    .compose(RxScheduler.Obs_io_main())
                    .life(this)
                    .subscribe(SportsDetailOpenObserver(this, obj, context))
            } else
                (activity as BaseActivity<*>?)?.dismissProgress()

        }

        initSign()
    }

    /**
     * Routes a task to its screen or action by numeric id; ids not listed here do nothing. A
     * non-numeric id makes toInt throw NumberFormatException.
     */
    private fun taskListener(item: TaskBean.DataBean, position: Int, adapter: BaseQuickAdapter<*, *>) {
        when (item.id.toInt()) {
            51 -> {
                // Status 2 is the state the adapters label as completed, so the share dialog and
                // the exercise screen are not reopened for finished tasks.
                if (item.status == 2) {
                    return
                }
                // The dialog receives a callback that reports the task to the server with the
                // fixed id "51" once the dialog invokes it.
                DayShareDialog(item) {
                    HttpMain.receive_task("51")
                        .compose(RxScheduler.Obs_io_main())
                        .life(this)
                        .subscribe(TaskReloadObserver(this, context))
                }.show(childFragmentManager)
            }
            55 -> {
                if (item.status == 2) {
                    return
                }
                openActivity(ExerciseDayActivity::class.java)
            }
            60 -> {
                val intent = Intent(context, TreasureBoxActivity::class.java)
                intent.putExtra("title", "天天开宝箱")
                intent.putExtra("rightText", "活动规则")
                // The page URL carries the user's id as uid, for example BASE_URL +
                // "Walk/Box/index?uid=" + 42.
                intent.putExtra("url", NetConstant.BASE_URL + "Walk/Box/index?uid=" + NetConstant.getUserinfoBean().user.id)
                context.startActivity(intent)
            }
            61 -> {
                openActivity(StepGoldActivity::class.java)
            }
            62 -> {
                openActivity(WeightActivity::class.java)
            }
            63 -> {
                openActivity(SportsActivity::class.java)
            }
            2 -> {
                if (NetConstant.isNotTourist()) {
                    openActivity(CashActivity::class.java)
                } else {
                    LoginDialog().show(childFragmentManager)
                }
            }
            6 -> {
                NavigationHelper.toInvitation(context)
            }
            7 -> {
                // isopen is parsed as a number here, so values below 1, such as "0" or "-1", block
                // the screen; the TaskAdapter shows "明日再来" for this id when isopen is "-1".
                if (item.isopen.toInt() < 1) {
                    return
                }
                openActivity(IdiomActivity::class.java)
            }
            8 -> {
                openActivity(LotteryActivity::class.java)
            }
            10 -> {
                openActivity(WaterActivity::class.java)

            }
            50 -> {
                // Opens the market page for this app's own package; the claim below is sent only
                // when the task was still unfinished.
                AppMarketUtils.gotoMarket(context, context.packageName)
                if (item.status == 0) {
                    // The claim is posted on recTask's handler 1000 ms after the market opens, and
                    // the observer gets the item and adapter so it can update that row.
                    baseBind.recTask.postDelayed({
                        HttpMain.receive_task(item.id)
                            .compose(RxScheduler.Obs_io_main())
                            .life(this)
                            .subscribe(TaskFinishedObserver(item, adapter, context))
                    }, 1000)
                }
            }
            53 -> {
                // The URL is taken from taskAdapter at the given position, not from item, and an
                // empty URL aborts the launch.
                if (TextUtils.isEmpty(taskAdapter.getItem(position).url)) {
                    return
                }
                val intent = Intent(context, GoldLotteryActivity::class.java)
                intent.putExtra("title", "金币抽大奖")
                intent.putExtra("url", taskAdapter.getItem(position).url)
                startActivity(intent)
            }
            58 -> {
                val intent = Intent(context, MiningActivity::class.java)
                intent.putExtra("title", "")
                intent.putExtra("url", NetConstant.BASE_URL + "Walk/Room/mining?uid=" + NetConstant.getUserinfoBean().user.id)
                context.startActivity(intent)
            }
            59 -> {
                // Unlike id 7, only the exact string "0" blocks this screen; any other isopen
                // value opens it.
                if (item.isopen == "0") {
                    return
                }
                openActivity(AnswerChallengeActivity::class.java)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so task statuses changed on other screens
        // appear when the user returns.
        initTask()
    }

    fun initTask() {
        HttpMain.get_tasklist()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(GoldFragmentInitTaskClosure(this, context))
    }

    fun initSign() {
        HttpMain.get_signlist()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(GoldFragmentInitSignClosure(this, context))
    }

    fun updateInfo() {
        // Guests keep whatever the views already show; nothing is read from the user bean.
        if (!isLogin()) {
            return
        }
        baseBind.goldNum.text = NetConstant.getUserinfoBean().user.use_coin
        // Cash estimate is coins divided by the exchange rate and then by 100, formatted to two
        // decimals: use_coin "10000" with coin_exchange_money 100 gives 10000 / 100 / 100 = 1.00,
        // shown as "≈1.00元". A non-numeric use_coin makes toFloat throw.
        baseBind.cashNum.text = "≈" + String.format(
            "%.2f",
            NetConstant.getUserinfoBean().user.use_coin.toFloat() / NetConstant.getUserinfoBean().coin_exchange_money / 100
        ) + "元"
        baseBind.signDay.text = NetConstant.getUserinfoBean().user.sign_day.toString() + "天"
        // sign_num is the number of leading sign rows that SignAdapter draws as signed;
        // notifyDataSetChanged redraws every row so the new count applies.
        signAdapter.sign_num = NetConstant.getUserinfoBean().user.sign_num.toInt()
        signAdapter.notifyDataSetChanged()

    }

    private fun doSign() {
        HttpMain.signfn()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(GoldFragmentDoSignClosure(this, context))
    }

    internal fun updateUseinfo(bean: ChangeGoldBean) {
        // Every change below is skipped when no user bean is cached.
        if (NetConstant.getUserinfoBean() != null) {
            NetConstant.getUserinfoBean().user.use_coin = bean.data.use_coin
            NetConstant.getUserinfoBean().user.use_money = bean.data.use_money
            // Writes the changed bean back through setUserinfoBean, so later reads through
            // NetConstant see the new balance.
            NetConstant.setUserinfoBean(NetConstant.getUserinfoBean())
            baseBind.goldNum.text = NetConstant.getUserinfoBean().user.use_coin
            baseBind.cashNum.text =
                "≈" + String.format(
                    "%.2f",
                    NetConstant.getUserinfoBean().user.use_coin.toFloat() / NetConstant.getUserinfoBean().coin_exchange_money / 100
                ) + "元"
            // This fragment is also registered for GoldMsg, so updateGold sets the same two texts
            // again, along with any other subscriber.
            EventBus.getDefault().post(GoldMsg())
        }
    }


    internal class ActionAdapter :
        BaseQuickAdapter<GoldSignBean.DataBean.TrainlistBean, BaseViewHolder>(R.layout.item_task_action) {
        override fun convert(holder: BaseViewHolder, item: GoldSignBean.DataBean.TrainlistBean) {
            Glide
                .with(context)
                .load(item.cover)
                .into(holder.getView(R.id.img))
            // The coin reward is shown with a leading plus, for example coin 20 gives "+20".
            holder.setText(R.id.num, "+" + item.coin)
            holder.setText(R.id.name, item.name)
        }
    }

    internal class SignAdapter :
        BaseQuickAdapter<GoldSignBean.DataBean.SignlistBean, BaseViewHolder>(R.layout.item_sign_main) {
        /**
         * Count of leading rows drawn as already signed, set from the user bean in updateInfo.
         */
        var sign_num = 0
        /**
         * Taken once when the adapter is created, so "today" for highlighting stays that date,
         * while the click handler uses a fresh LocalDate each time.
         */
        var nowLocalDate = LocalDate()
        override fun convert(holder: BaseViewHolder, item: GoldSignBean.DataBean.SignlistBean) {
            try {
                // Connector lines are hidden before the first row and after the last, so the row
                // reads as one chain.
                holder.setVisible(R.id.lineLeft, holder.layoutPosition != 0)
                holder.setVisible(R.id.lineRight, holder.layoutPosition != data.size - 1)
                val dayView = holder.getView<TextView>(R.id.day)
                dayView.isSelected = false
                var dayStr = "第" + item.id + "天"
                // Today's row reads "今天" once signed; otherwise it reads "签到" and is selected,
                // which triggers any selected state in the layout.
                if (item.time.equals(nowLocalDate.toString())) {
                    if (NetConstant.getUserinfoBean().issign == 1) {
                        dayStr = "今天"
                    } else {
                        // 还未签到
                        dayStr = "签到"
                        dayView.isSelected = true
                    }
                }
                holder.setText(R.id.day, dayStr)
                holder.setText(R.id.num, item.coin)
                // With sign_num 3 and 7 rows, rows 0 to 2 show img_gold_main9 without a coin
                // amount, rows 3 to 5 show img_gold_main6 with their coin, and row 6, the last,
                // shows img_gold_main8 without a coin amount.
                if (holder.layoutPosition < sign_num) {
                    holder.setImageResource(R.id.img, R.drawable.img_gold_main9)
                    holder.setVisible(R.id.num, false)
                } else {
                    holder.setVisible(R.id.num, holder.layoutPosition != data.size - 1)
                    holder.setImageResource(
                        R.id.img,
                        if (holder.layoutPosition != data.size - 1) R.drawable.img_gold_main6 else R.drawable.img_gold_main8
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal class NewTaskAdapter :
        BaseQuickAdapter<TaskBean.DataBean, BaseViewHolder>(R.layout.item_new_task) {
        override fun convert(holder: BaseViewHolder, item: TaskBean.DataBean) {
            Glide
                .with(context)
                .load(item.icon)
                .into(holder.getView(R.id.img))
            holder.setText(R.id.title, item.title)
            // The description is rendered as HTML, so tags in desc become styling rather than
            // text.
            holder.setText(R.id.info, Html.fromHtml(item.desc))
            // Status values other than 0, 1 and 2 leave the button as the recycled view last
            // showed it.
            when (item.status) {
                0 -> {
                    holder.setText(R.id.commit, "去完成")
                    holder.setTextColor(R.id.commit, Color.parseColor("#FF5501"))
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_task_btn1)
                }
                1 -> {
                    holder.setText(R.id.commit, "领取奖励")
                    holder.setTextColor(R.id.commit, Color.WHITE)
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_task_btn2)
                }
                2 -> {
                    holder.setText(R.id.commit, "已完成")
                    holder.setTextColor(R.id.commit, Color.WHITE)
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_task_btn3)

                }
            }
        }
    }

    internal class TaskAdapter : BaseQuickAdapter<TaskBean.DataBean, BaseViewHolder>(R.layout.item_task) {
        override fun convert(holder: BaseViewHolder, item: TaskBean.DataBean) {
            updateView(holder, item)
        }

        private fun updateView(holder: BaseViewHolder, item: TaskBean.DataBean) {
            Glide
                .with(context)
                .load(item.icon)
                .into(holder.getView(R.id.img))
            holder.setText(R.id.title, item.title)
            // Multi-step tasks show progress in the title: title "看视频", num 2 and video_num 5 give
            // "看视频(2/5)"; a non-numeric video_num makes toInt throw.
            if (item.video_num.toInt() > 1) {
                holder.setText(
                    R.id.title,
                    SpannableStringUtils.getBuilder(item.title + "(").append(item.num)
                        .append("/" + item.video_num + ")").create()
                )
            }
            holder.setText(R.id.info, item.desc)
            holder.setText(R.id.num, "+" + item.coin)
            // The time view is always hidden in this list.
            holder.setGone(R.id.time, true)

            when (item.status) {
                0 -> {
                    holder.setText(R.id.commit, "去完成")
                    holder.setTextColor(R.id.commit, Color.parseColor("#FF5501"))
                    // Same states as NewTaskAdapter, but the unfinished state uses bk_task_btn4 as
                    // its background.
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_task_btn4)
                }
                1 -> {
                    holder.setText(R.id.commit, "领取奖励")
                    holder.setTextColor(R.id.commit, Color.WHITE)
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_task_btn2)
                }
                2 -> {
                    holder.setText(R.id.commit, "已完成")
                    holder.setTextColor(R.id.commit, Color.WHITE)
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_task_btn3)
                    // Overrides the completed label only for id "7" with isopen "-1", which
                    // taskListener also refuses to open.
                    if (item.id == "7" && item.isopen == "-1") {
                        holder.setText(R.id.commit, "明日再来")
                    }
                }
            }
        }

        /**
         * Payload updates ignore the payloads and rebind the whole row, the same as a full bind.
         */
        override fun convert(holder: BaseViewHolder, item: TaskBean.DataBean, payloads: List<Any>) {
            updateView(holder, item)
        }

    }

    /**
     * Each adapter is built on first access by its factory object, which lazy uses as the
     * initializer.
     */
    internal val actionAdapter: ActionAdapter by lazy(GoldActionAdapterFactory)
    internal val signAdapter: SignAdapter by lazy(GoldSignAdapterFactory)
    internal val newTaskAdapter: NewTaskAdapter by lazy(GoldNewTaskAdapterFactory)
    internal val taskAdapter: TaskAdapter by lazy(GoldTaskAdapterFactory)

    /**
     * 更新金币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGold(msg: GoldMsg) {
        // Reads the balance again from the shared user bean rather than from the event, using the
        // same cash formula as updateInfo.
        baseBind.goldNum.setText(NetConstant.getUserinfoBean().user.use_coin)
        baseBind.cashNum.setText(
            "≈" + String.format(
                "%.2f",
                NetConstant.getUserinfoBean().user.use_coin.toFloat() / NetConstant.getUserinfoBean().coin_exchange_money / 100
            ) + "元"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        // A user change reloads the sign list from the server and refreshes the balance and sign
        // count from the cached bean.
        initSign()
        updateInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while unregistering is printed and does not stop the fragment from
        // being destroyed.
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
