/*
 * Runs the cash withdrawal screen. It shows the cached balance, a grid of withdrawal options, two
 * red-packet areas and a rotating ticker of other users' withdrawals. Network loading starts only
 * from the connectivity receiver, which calls initData and initHongbao; their results go to
 * observer classes that are handed this activity. A withdrawal needs a grid selection, which
 * enables the button, and then a tap: getcashType1 checks balance, sign-in days or invite count,
 * and getCash disables the button while the request runs. The red-packet path is dialog, then
 * rewarded video, then GIF dialog.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.CashBean
import com.ixronia.walk_sport.common.bean.CashHongbaoBean
import com.ixronia.walk_sport.common.bean.WXInfoMsg
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.ActivityCashBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.receiver.NetStatusReceiver
import com.ixronia.walk_sport.ui.MainActivity
import com.ixronia.walk_sport.ui.adapter.GetCashInfoRecViewAdapter
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog1
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog2
import com.ixronia.walk_sport.ui.dialog.gold.Cash1Dialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Description: 现金提取页面
 */
class CashActivity : BaseActivity<ActivityCashBinding>(), View.OnClickListener {

    var payment_type = 0
    /**
     * Its selected value of -1 means no option is chosen; onClick relies on this to ignore taps on
     * the withdraw button.
     */
    var cashInfoRecViewAdapter1: GetCashInfoRecViewAdapter? = null
    /**
     * Stays null until something assigns it, and while it is null both red-packet areas ignore
     * taps.
     */
    var cashHongbaoBean: CashHongbaoBean? = null
    /**
     * Compared in getcashType1 against the invite count an option requires.
     */
    var invitenum: Int = 0//邀请人数
    /**
     * Chooses which red-packet area responds: 0 enables layHongbao1 with the first list entry, 1
     * enables layHongbao with the last entry.
     */
    var nowIndex: Int = 0
    private var clickTime: Long = 0
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private var netReceiver: NetStatusReceiver? = null
    /**
     * Set to true when the red-packet dialog callback starts loading the reward video and reset in
     * that video's callback, so a second dialog cannot open while an ad is loading.
     */
    private var isLoadAd: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_cash

    override fun initView(savedInstanceState: Bundle?) {
        // Registered first so updateMain can receive WXInfoMsg events; onDestroy undoes this.
        EventBus.getDefault().register(this)
        initTitleBar("提现", R.color.white, true, false)
        // The shared title bar is set up and then hidden; the layout's own back button replaces
        // it.
        titleBar.visibility = View.GONE

        baseBind.back.setOnClickListener(this)
        baseBind.cashHis.setOnClickListener(this)

        baseBind.cashBalance.text = NetConstant.getUserinfoBean().user.use_money

        // Payment type 0 gets the first icon and label; any other value gets the second icon and
        // label and also replaces the rules text.
        if (NetConstant.getUserinfoBean().payment_type == 0) {
            var drawable = resources.getDrawable(R.drawable.img_cash_zhifubao)
            // A drawable placed in a span draws with its bounds, so without setBounds the icon
            // would have zero size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            baseBind.cashZhifubao.text = SpannableStringUtils.getBuilder(" ").setDrawable(
                drawable
            ).append(" 支付宝提现").create()
        } else {
            var drawable = resources.getDrawable(R.drawable.img_cash_wx)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            baseBind.cashZhifubao.text =
                SpannableStringUtils.getBuilder(" ").setDrawable(drawable).append(" 微信提现")
                    .create()
            baseBind.cashText5.text =
                    "1.用户每日常规可提现1次。\n2.提现将在1-3个工作日审批到账，请耐心等待。\n3.直接提现到您的微信账户，请确保您的账号已经完成实名认证。\n4.存在作弊行为的用户，本app享有权审核为不通过，并冻结余额。"
        }

        // Shows the amount bold, with the currency suffix shrunk to absolute size 9.
        baseBind.cashNum.text = SpannableStringUtils.getBuilder("10").setBold()
            .append("元").setAbsoluteSize(9).create()

        cashInfoRecViewAdapter1 = GetCashInfoRecViewAdapter()
        // Besides storing the selection, this re-enables the withdraw button that getCash
        // disables, so picking any option re-arms a withdrawal.
        cashInfoRecViewAdapter1?.setOnItemClickListener { _, _, position ->
            cashInfoRecViewAdapter1?.selected = position
            baseBind.cashZhifubao.isEnabled = true
            baseBind.cashZhifubao.alpha = 1f
        }
        baseBind.cashRec1.layoutManager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        baseBind.cashRec1.adapter = cashInfoRecViewAdapter1

        // The two red-packet areas and the withdraw button are routed through FastClickHelper; the
        // other views get plain listeners.
        FastClickHelper.setOnClickListener(baseBind.layHongbao, this)
        FastClickHelper.setOnClickListener(baseBind.layHongbao1, this)
        FastClickHelper.setOnClickListener(baseBind.cashZhifubao, this)
        baseBind.toDetail.setOnClickListener(this)

        // No data is requested directly here. CONNECTIVITY_ACTION is a sticky broadcast, so
        // registering delivers the current state at once, and every later change reloads the
        // screen.
        initNetReceiver()
    }

    private fun initNetReceiver() {
        netReceiver = NetStatusReceiver()
        netReceiver?.setNetStateListener { it ->
            when (it) {
                1 -> {
                    initData()
                    initHongbao()
                }
                2 -> {
                    initData()
                    initHongbao()
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netReceiver, intentFilter)
    }

    internal fun initHongbao() {
        HttpMain.get_five_with().compose(RxScheduler.Obs_io_main()).subscribe(HongbaoObserver(this, context))
    }

    private fun showHongbaoDialog(bean: CashHongbaoBean.DataBean.ListBean) {
        // Stops a second red-packet dialog from opening while the previous reward video is still
        // loading.
        if (isLoadAd) return

        CashHongbaoDialog {
            isLoadAd = true
            val ttAdUtil = TTAdUtil(this)
            ttAdUtil.initRewardVideo {
                isLoadAd = false
                // The callback result is compared as a string. "0" means loading failed and shows
                // a toast; any other value plays the GIF for this red packet.
                if (it.toString() == "0") {
                    HnToastUtils.showToastShort("加载失败，请稍后再试")
                } else {
                    showGif(bean)
                }
            }
        }.show(supportFragmentManager)
    }

    private fun showGif(bean: CashHongbaoBean.DataBean.ListBean) {
        val builder = AlertDialog.Builder(this, R.style.baseDialog)
        val mview = View.inflate(this, R.layout.dialog_cash_gif, null)
        builder.setView(mview)
        val img = mview.findViewById<ImageView>(R.id.img)
        val mdialog = builder.create()
        // The dialog cannot be dismissed by tapping outside, so it stays until GifRequestListener,
        // which holds it, acts on it.
        mdialog.setCanceledOnTouchOutside(false)
        mdialog.show()

        // Posting delays the Glide request until the shown dialog's image view has been laid out.
        img.post {
            Glide.with(this).asGif()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(R.drawable.img_gif_cash)
                .listener(GifRequestListener(mdialog, this, bean))
                .into(img)
        }
    }

    internal fun toCashHongbao(bean: CashHongbaoBean.DataBean.ListBean) {
        // The progress indicator is shown here, and hiding it is left to CashHongbaoObserver.
        showProgress("")
        HttpMain.do_fiveAliplay(bean.id).compose(RxScheduler.Obs_io_main()).subscribe(CashHongbaoObserver(this, bean, context))
    }

    private fun initData() {
            HttpMain.get_withdrawalinfo().compose(RxScheduler.Obs_io_main()).subscribe(InitDataObserver(this, context))


    }

    override fun onClick(v: View) {
        when (v) {
            // The withdraw button only proceeds when a grid option is selected.
            baseBind.cashZhifubao -> {
                if (cashInfoRecViewAdapter1 != null && cashInfoRecViewAdapter1?.selected == -1) {
                    return
                }
                getcashType1()
            }
            baseBind.toDetail -> openActivity(GoldDetailActivity::class.java)
            baseBind.cashHis -> openActivity(CashListActivity::class.java)
            baseBind.back -> onBackPressed()
            baseBind.layHongbao -> {
                if (cashHongbaoBean != null && nowIndex == 1 ) {
                    // When the last entry has status 2, its red packet is offered. Otherwise the
                    // invitation dialog appears, but only once the countdown view reports zero.
                    if (cashHongbaoBean!!.data.list.last().status == 2) {
                        showHongbaoDialog(cashHongbaoBean!!.data.list.last())
                    } else if (baseBind.cashTime.countdownTime == 0L) {
                        // 倒计时结束后弹出邀请好友对话框
                        val dialog = InvitationCashDialog1("http://app.example/Walk/Index/atv_invite?uid=")
                        dialog.show(supportFragmentManager)
                    }
                }
            }
            baseBind.layHongbao1 -> {
                if (cashHongbaoBean != null && nowIndex == 0 ){

                    // The first entry is offered only after the countdown reaches zero; earlier
                    // taps do nothing.
                    if (baseBind.cashTime.countdownTime == 0L) {
                        showHongbaoDialog(cashHongbaoBean!!.data.list[0])
                    }
                }
            }
        }
    }

    /**
     * count holds the last valid index into listDraws, and cPos is the entry currently shown in
     * the ticker.
     */
    private var count = 0
    private var cPos = 0
    /**
     * Holds three inflated ticker rows that are reused as the flipper cycles, each one refilled
     * with the next entry.
     */
    private val baseViews = ArrayList<View>()
    private var inAnim: Animation? = null
    private var outAnim: Animation? = null
    private  val listDraws = ArrayList<CashBean.LogdataBean>()

    /**
     * 现金提现
     */
    private fun getcashType1() {
        // selected must be a valid index. onClick returns early on -1, which means nothing is
        // selected.
        val cashBean = cashInfoRecViewAdapter1!!.data[cashInfoRecViewAdapter1!!.selected]
        // 判断用户的金币余额是否充足
        val use_money = NetConstant.getUserinfoBean().user.use_money
        // Both values are parsed as floats. For example, a balance of "5.00" against an option of
        // "10" gives 5.0 < 10.0, so the dialog offers a jump to MainActivity with the extra
        // jump=gold.
        if (use_money.toFloat() < cashBean.money.toFloat()) {

            val listener1 =
                OnClickLstenerInterface.OnThingClickInterface {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("jump", "gold")
                    startActivity(intent)
                }

            val cashDialog = Cash1Dialog(3, "您的金币余额不足，无法进行提现\n参与活动赚取更多金币吧~", "立即赚币", listener1)
            cashDialog.show(supportFragmentManager)

            return
        }
        // Only options marked "1" have conditions. The sign-in requirement is checked first, and
        // the invite requirement is used only when signday is 0 or less. When both are 0, the tap
        // does nothing.
        if ("1" == cashBean.unlimited) {
            // 有限制条件
            if (cashBean.signday.toInt() > 0) {
                //需要签到天数
                if (cashBean.signday.toInt() <= (NetConstant.getUserinfoBean().user.sign_day.toIntOrNull() ?: 0)) {
                    getCash(0, cashBean.id)
                } else {
                    val dialog = Cash1Dialog(3, "签到天数不够")
                    dialog.show(supportFragmentManager)
                }
            } else {
                if (cashBean.invitenum.toInt() > 0) {
                    // 需要邀请好友
                    if (cashBean.invitenum.toInt() <= invitenum) {
                        getCash(0, cashBean.id)
                    } else {
                        val dialog =
                            InvitationCashDialog2(cashBean.invitenum.toInt(), invitenum, "http://app.example/Walk/Index/atv_share?uid=")
                        dialog.show(supportFragmentManager)
                    }
                }
            }
        } else {
            getCash(0, cashBean.id)
        }
    }

    /**
     * The real guard against double submission is the isEnabled check. The button is disabled
     * before the request, and later taps return early until item selection or GetCashObserver
     * enables it again.
     */
    @Synchronized
    private fun getCash(type: Int, id: String) {
        if (!baseBind.cashZhifubao.isEnabled) {
            return
        }
        showProgress("提现ing")
        baseBind.cashZhifubao.isEnabled = false
        // The observer also receives the id and type, along with this activity.
        HttpMain.do_withdrawal(id, type).compose(RxScheduler.Obs_io_main()).subscribe(GetCashObserver(this, id, type, context))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 1002/2002 request and result pair refreshes the balance from cached user info
        // and reloads the option list.
        if (requestCode == 1002 && resultCode == 2002) {
            baseBind.cashBalance.text = NetConstant.getUserinfoBean().user.use_money
            updateCashlist()
        }
    }

    /**
     * 清空列表数据并重新加载
     */
    internal fun updateCashlist() {
        if (cashInfoRecViewAdapter1 != null) {
            if (cashInfoRecViewAdapter1!!.data != null) {
                // The old options are cleared so the reload in initData does not stack new options
                // on top of them.
                cashInfoRecViewAdapter1!!.data.clear()
            }
        }
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMain(msg: WXInfoMsg) {
        val info = msg.wxUseinfo
        if (info != null) {
            HttpMain.bindOpenid(info.openid, info.nickname, info.headimgurl)
                .compose(RxScheduler.Obs_io_main()).subscribe(UpdateMainObserver(this, info, context))
        }
    }

    /**
     * Each row's look depends on where it sits relative to nowIndex. Rows before it are withdrawn,
     * the row at it is current and rows after it are locked. A waitTime above 0 makes the current
     * row "coming soon" instead of available.
     */
    private class CashHongbaoAdapter :
        BaseQuickAdapter<CashHongbaoBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_cash_hongbao) {

        var nowIndex: Int = 0 //我的红包信息数组下标
        var waitTime: Long = 0

        override fun convert(holder: BaseViewHolder, item: CashHongbaoBean.DataBean.ListBean) {
            holder.setImageResource(R.id.img, if (nowIndex > holder.layoutPosition) R.drawable.img_cash4 else R.drawable.img_cash3)
            holder.setVisible(R.id.name, holder.layoutPosition >= nowIndex)

            if (nowIndex > holder.layoutPosition) {
                //展示已领取
                holder.setBackgroundResource(R.id.lin1, R.drawable.line_cash2)

                // Only the row just before the current one changes its lower connector with
                // waitTime, so the line leading into the current row matches its state.
                if (holder.layoutPosition + 1 == nowIndex) {
                    //之前的
                    if (waitTime > 0) {
                        holder.setBackgroundResource(R.id.lin2, R.drawable.line_cash3)
                    } else {
                        holder.setBackgroundResource(R.id.lin2, R.drawable.line_cash2)
                    }
                } else {
                    holder.setBackgroundResource(R.id.lin2, R.drawable.line_cash2)
                }
                holder.setImageResource(R.id.stateImg, R.drawable.img_cash5)
            } else if (nowIndex == holder.layoutPosition) {
                //当前
                holder.setBackgroundResource(R.id.lin2, R.drawable.line_cash3)
                if (waitTime > 0) {
                    holder.setBackgroundResource(R.id.lin1, R.drawable.line_cash3)
                    holder.setImageResource(R.id.stateImg, R.drawable.img_cash6)
                } else {
                    holder.setBackgroundResource(R.id.lin1, R.drawable.line_cash2)
                    holder.setImageResource(R.id.stateImg, R.drawable.img_cash5)
                }
            } else {
                holder.setBackgroundResource(R.id.lin1, R.drawable.line_cash3)
                holder.setBackgroundResource(R.id.lin2, R.drawable.line_cash3)
                holder.setImageResource(R.id.stateImg, R.drawable.img_cash6)
            }

            // The first row always takes the start connector, whatever state set its top line
            // above.
            if (holder.layoutPosition == 0) {
                holder.setBackgroundResource(R.id.lin1, R.drawable.line_cash1)
            }

            val text_start = holder.getView<TextView>(R.id.state)
            // Selection and enabled state are reset on every bind because holders are reused and
            // would otherwise keep a previous row's state.
            text_start.isSelected = false
            text_start.isEnabled = true
            if (nowIndex > holder.layoutPosition) {
                text_start.text = "已提现"
                text_start.isEnabled = false
            } else if (nowIndex == holder.layoutPosition){
                if (waitTime == 0L) {
                    text_start.isSelected = true
                    text_start.text = "可提现"
                } else {
                    text_start.text = "即将开始"
                }
            } else{
                text_start.text = "待解锁"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver was never registered, so both calls sit in a
        // try block that only logs the failure.
        try {
            EventBus.getDefault().unregister(this)
            unregisterReceiver(netReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the ticker from scratch each call. For example, 5 entries give count 4, so cPos
     * cycles 0, 1, 2, 3, 4 and then back to 0.
     */
    internal fun initlottery(bean: List<CashBean.LogdataBean>) {
        listDraws.clear()
        baseViews.clear()
        baseBind.viewflipper.removeAllViews()
        listDraws.addAll(bean)
        count = listDraws.size - 1
        for (i in 0..2) {
            val view = LayoutInflater.from(context).inflate(R.layout.welfare_lottery_text, null)
            baseViews.add(view)
            baseBind.viewflipper.addView(view)
        }
        // cPos is not reset here, so a repeated call continues from the previous position, wrapped
        // later by operatePos.
        refViewData(getCurrentView(), cPos)
        inAnim = AnimationUtils.loadAnimation(context, R.anim.welfare_lottery_in)
        outAnim = AnimationUtils.loadAnimation(context, R.anim.welfare_lottery_out)
        baseBind.viewflipper.inAnimation = inAnim
        baseBind.viewflipper.outAnimation = outAnim
        baseBind.viewflipper.isAutoStart = true
        // Flips every 3000 ms. The first row is filled above, and each later row is filled when a
        // flip starts.
        baseBind.viewflipper.flipInterval = 3000
        baseBind.viewflipper.displayedChild = 0
        baseBind.viewflipper.startFlipping()
        outAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // When the outgoing animation starts, displayedChild already points to the
                // incoming row, so the next entry is written into the row sliding in.
                operatePos()
                refViewData(getCurrentView(), cPos)
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun getCurrentView(): View {
        var view: View? = null
        // The flipper holds exactly three children, so the index maps directly onto baseViews.
        when (baseBind.viewflipper.displayedChild % 3) {
            0 -> view = baseViews[0]
            1 -> view = baseViews[1]
            2 -> view = baseViews[2]
        }
        return view!!
    }

    private fun refViewData(igView: View, pos: Int) {
        // Skips the update once the activity is finishing, so Glide is not started for an activity
        // that is closing.
        if (isFinishing) {
            return
        }
        val view1 = igView.findViewById<TextView>(R.id.welfare_name)
        val view3 = igView.findViewById<ImageView>(R.id.img)
        view1.text = "恭喜" + listDraws[pos].nickname + "用户成功提现" + listDraws[pos].trans_amount + "元"
        Glide.with(this).load(listDraws[pos].headimgurl).transform(CircleCrop()).into(view3)
    }

    private fun operatePos() {
        cPos++
        if (cPos > count) {
            cPos = 0
        }
    }
}
