/*
 * Builds the profile tab: it shows the user's avatar, coin and money balances, latest weight and a
 * BMI derived from it, and routes taps to other screens or to a login dialog. initView wires the
 * click listeners and registers with EventBus, and onDestroy unregisters it. While registered,
 * HomeMsg, GoldMsg and UserMsg events refresh the matching views on the main thread. Each onResume
 * re-checks NetConstant.ISOPENGOLD and, when it is 1, fetches cash-reward data and configures the
 * postCash button. That button opens either an invite dialog or a chain of a reward dialog, a
 * TTAdUtil reward-video callback, a GIF dialog and finally toCashHongbao's do_fiveAliplay request.
 */
package com.ixronia.walk_sport.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.base.BaseLazyFragment
import com.ixronia.walk_sport.common.bean.BmiInfoBean
import com.ixronia.walk_sport.common.bean.CashHongbaoBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.LayoutMinefragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.global.NetConstant.getUserinfoBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.MainActivity
import com.ixronia.walk_sport.ui.activity.AboutActivity
import com.ixronia.walk_sport.ui.activity.BMIActivity
import com.ixronia.walk_sport.ui.activity.BMIDetailActivity
import com.ixronia.walk_sport.ui.activity.MineInfoActivity
import com.ixronia.walk_sport.ui.activity.StepRecordActivity
import com.ixronia.walk_sport.ui.activity.gold.CashActivity
import com.ixronia.walk_sport.ui.activity.gold.GoldDetailActivity
import com.ixronia.walk_sport.ui.activity.weight.WeightActivity
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog1
import com.ixronia.walk_sport.ui.dialog.LoginDialog

import java.io.Serializable

import kotlin.math.pow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class Minefragment : BaseLazyFragment<LayoutMinefragmentBinding>(), View.OnClickListener {

    /**
     * Built on first access from MineStepAdapterFactory. An item click stores the clicked position
     * in index before calling updateMonthStep with that item.
     */
    private val mineStepAdapter by lazy(MineStepAdapterFactory)

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy, so the @Subscribe methods below receive events
        // only between these two callbacks.
        EventBus.getDefault().register(this)
        // Gives the statusBar view the device's real status bar height in pixels, so the layout
        // below it starts under the system bar.
        val height = ScreenUtils.getStatusBarHeight(requireActivity())
        baseBind.statusBar.layoutParams.height = height
        baseBind.mineSet1.setOnClickListener(this)
        baseBind.mineSet2.setOnClickListener(this)
        baseBind.layWeight.setOnClickListener(this)
        baseBind.layBmi.setOnClickListener(this)
        baseBind.login.setOnClickListener(this)
        baseBind.layGold.setOnClickListener(this)
        baseBind.goldNum.setOnClickListener(this)
        baseBind.toMine.setOnClickListener(this)
        mineStepAdapter.setOnItemClickListener { adapter, view, position ->
            mineStepAdapter.index = position
            updateMonthStep(mineStepAdapter.getItem(position))
        }
        updateUser()
        updateBmi()
        updateWeight()
        // When cashTime's listener fires, cashTime is hidden and postCash takes its place.
        baseBind.cashTime.setTime(10, activity as AppCompatActivity)
        baseBind.cashTime.setTimeListener {
            baseBind.cashTime.visibility = View.GONE
            baseBind.postCash.visibility = View.VISIBLE
        }
    }

    /**
     * Handles three states. A logged-out user gets the default icon and the login button. A
     * logged-in tourist gets avatar and balances but still the login button. Any other logged-in
     * user gets the info layout with the nickname.
     */
    private fun updateUser() {
        if (isLogin()) {
            Glide.with(context).load(getUserinfoBean().user.headimgurl)
                .into(baseBind.mineIcon)
            baseBind.goldNum.text = getUserinfoBean().user.use_coin
            baseBind.moneyNum.text = getUserinfoBean().user.use_money
            if (NetConstant.isNotTourist()) {
                baseBind.layMineInfo.visibility = View.VISIBLE
                baseBind.login.visibility = View.GONE
                baseBind.mineName.text = getUserinfoBean().user.nickname
            } else {
                baseBind.layMineInfo.visibility = View.GONE
                baseBind.login.visibility = View.VISIBLE
            }
        } else {
            baseBind.mineIcon.setImageResource(R.drawable.img_mine2)
            baseBind.layMineInfo.visibility = View.GONE
            baseBind.login.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v) {
            baseBind.mineSet1 -> {
                val intent = Intent(context, StepRecordActivity::class.java)
                // The cast assumes the host is MainActivity. When homefragment is null or has no
                // map info, StepRecordActivity is started without a mapMsg extra.
                val mapMsg = (activity as MainActivity).homefragment?.getMapInfo()
                if (mapMsg != null) {
                    intent.putExtra("mapMsg", mapMsg as Serializable)
                }
                startActivity(intent)
            }
            baseBind.mineSet2 -> {
                openActivity(AboutActivity::class.java)
            }
            baseBind.layBmi -> {
                // With no BmiInfoBean saved in preferences, BMIActivity opens; once one exists,
                // BMIDetailActivity opens instead.
                if (HnPrefUtils.getBean(BmiInfoBean::class.java) == null) {
                    openActivity(BMIActivity::class.java)
                } else {
                    openActivity(BMIDetailActivity::class.java)
                }
            }
            baseBind.layWeight -> {
                openActivity(WeightActivity::class.java)
            }
            baseBind.login -> {
                LoginDialog().show(childFragmentManager)

            }
            baseBind.layGold -> {
                // Tourists are sent to the login dialog instead of CashActivity.
                if (NetConstant.isNotTourist()) {
                    openActivity(CashActivity::class.java)
                } else {
                    LoginDialog().show(childFragmentManager)
                }
            }
            baseBind.goldNum -> {
                openActivity(GoldDetailActivity::class.java)
            }
            baseBind.toMine -> {
                openActivity(MineInfoActivity::class.java)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHome(msg: HomeMsg) {
        // Only types 1 and 2 refresh BMI and weight; every other type is ignored.
        when (msg.type) {
            1, 2 -> {
                updateBmi()
                updateWeight()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGold(msg: GoldMsg) {
        // Balances are read from the cached user info, not from msg.
        baseBind.goldNum.text = getUserinfoBean().user.use_coin
        baseBind.moneyNum.text = getUserinfoBean().user.use_money
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        updateUser()
        // Posting GoldMsg also reaches this fragment's own updateGold, as well as any other
        // registered subscriber.
        EventBus.getDefault().post(GoldMsg())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_minefragment
    }

    private fun updateBmi() {
        val bmiInfoBean = HnPrefUtils.getBean(BmiInfoBean::class.java)
        if (bmiInfoBean != null) {
            val weightdata =
                LitePal.order("updateTime desc")
                    .findFirst(WeightDataBean::class.java)
            // With no saved weight record, 50 is used as the weight.
            val weight = if (weightdata != null) weightdata.num.toFloat() else 50f
            // Height is taken as centimetres. For example, 170 becomes 1.7, squared 2.89, and a 50
            // kg weight gives 50 / 2.89 = 17.3.
            val bmi = weight / (bmiInfoBean.height.toDouble() / 100).pow(2.0)
            // String.format uses the default locale, so the decimal separator can be a comma.
            baseBind.bmiText.text = "${String.format("%.1f", bmi)}"
        }else{
            // Without saved BMI info, the text is cleared instead of showing a stale value.
            baseBind.bmiText.text=""

        }

    }

    private fun updateWeight() {
        // Same newest-by-updateTime query as updateBmi, so both views show the same record.
        val weightdata =
            LitePal.order("updateTime desc")
                .findFirst(WeightDataBean::class.java)
        if (weightdata == null) {
            baseBind.weight.text = ""
        } else {
            baseBind.weight.text = "${weightdata.num}kg"
        }
    }

    class MineStepAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_mine_step) {
        var index = 0
        var maxStep  = 0
        /**
         * Both convert overloads, full bind and payload bind, set the same max and progress. A
         * partial update therefore redraws the bar exactly as a full bind does.
         */
        override fun convert(holder: BaseViewHolder, item: BaseBean) {
            holder.getView<ProgressBar>(R.id.proBar).max = getProMax()
            holder.getView<ProgressBar>(R.id.proBar).progress = item.code
        }

        override fun convert(holder: BaseViewHolder, item: BaseBean, payloads: List<Any>) {
            holder.getView<ProgressBar>(R.id.proBar).max = getProMax()
            holder.getView<ProgressBar>(R.id.proBar).progress = item.code
        }

        /**
         * Adds the power of ten one digit shorter than maxStep, at least 10, on top of maxStep.
         * For 2345 that gives 1000 + 2345 = 3345; for 57, 10 + 57 = 67; for 0, 10 + 0 = 10.
         */
        fun getProMax():Int{
            val length = maxStep.toString().length-1
            var sum = 10.0.pow(length.toDouble()).toInt()
            if(sum<10){
                sum = 10
            }
            sum+=maxStep
            return sum
        }

    }

    private fun updateMonthStep(item: BaseBean) {

    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so a changed ISOPENGOLD or reward state shows when the user
        // returns to the tab.
        updateShow()
        initHongbao()
    }

    private fun updateShow() {
        if (NetConstant.ISOPENGOLD == 1) {
            baseBind.layGold.visibility = View.VISIBLE
        } else {
            baseBind.layGold.visibility = View.GONE
        }
    }

    internal fun initHongbao() {

        // With the feature off, no request is made and layHongbao keeps whatever visibility it
        // had.
        if (NetConstant.ISOPENGOLD != 1) {
            return
        }
        HttpMain.get_five_with()
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<CashHongbaoBean>(context) {
                @SuppressLint("SetTextI18n")
                override fun toNext(bean: CashHongbaoBean) {
                    try {
                        if (bean.data == null) {
                            baseBind.layHongbao.visibility = View.GONE
                            return
                        }
                        // An empty list makes last() throw NoSuchElementException, which the catch
                        // below absorbs, leaving the views unchanged.
                        val last = bean.data.list.last()
                        // When the final entry already has status 1, the whole reward block is
                        // hidden.
                        if (last.status != null && last.status == 1) {
                            baseBind.layHongbao.visibility = View.GONE
                            return
                        }
                        baseBind.layHongbao.visibility = View.VISIBLE
                        baseBind.cashInfo.text =
                            bean.data.tanuser.nickname + " 提现了" + bean.data.tanuser.money + "元 推荐你来玩"

                        /**提现逻辑*/
                        var nowIndex = 0
                        // nowIndex ends one past the last entry with status 1, or stays 0 if none
                        // has it. For statuses [1, 1, 0, 0], it ends at 2.
                        for ((index, value) in bean.data.list.withIndex()) {
                            if (value.status != null && value.status == 1) {
                                nowIndex = index + 1
                            }
                        }
                        baseBind.postCash.text = "立即提现"
                        // Only when the final entry is the next one and still has status 0 does
                        // the button switch to the invite label. For statuses [1, 1, 1, 0],
                        // nowIndex is 3, which equals size - 1.
                        if (nowIndex == bean.data.list.size - 1) {
                            if(bean.data.list.last().status != null && bean.data.list.last().status==0){
                                baseBind.cashInfo1.text = "邀1人助力最高得10元"
                                baseBind.postCash.text = "立即邀请"
                            }
                        }
                        // The handler captures bean and nowIndex from this response. A later
                        // onResume replaces the listener with values from the new response.
                        FastClickHelper.setOnClickListener(baseBind.postCash) {
                            if (NetConstant.isNotTourist()) {
                                if (nowIndex < bean.data.list.size) {
                                    // The invite branch is chosen by comparing the button text
                                    // with the label set in the final-entry branch above.
                                    if (baseBind.postCash.text.toString() == "立即邀请") {
                                        InvitationCashDialog1("http://invite.example/Walk/Index/atv_invite?uid=")
                                            .show(childFragmentManager)
                                    } else {
                                        // The entry right after the last one with status 1 is
                                        // passed to the reward dialog.
                                        val item = bean.data.list[nowIndex]
                                        showHongbaoDialog(item)
                                    }
                                }

                            } else {
                                LoginDialog().show(childFragmentManager)
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
    }

    internal fun showHongbaoDialog(item: CashHongbaoBean.DataBean.ListBean) {
        CashHongbaoDialog {
            val adUtil = TTAdUtil(requireActivity())
            adUtil.initRewardVideo {
                // The ad callback's value is compared as text. "0" shows a failure toast, and any
                // other value moves on to the GIF dialog.
                if (it.toString() == "0") {
                    HnToastUtils.showToastShort("加载失败，请稍后再试")
                } else {
                    showGif(item)
                }
            }
        }.show(childFragmentManager)
    }

    private fun showGif(item: CashHongbaoBean.DataBean.ListBean) {
        val builder = AlertDialog.Builder(
            context,
            R.style.baseDialog
        )
        val contentView = View.inflate(context, R.layout.dialog_cash_gif, null)
        builder.setView(contentView)
        val img = contentView.findViewById<ImageView>(R.id.img)

        val dialog = builder.create()
        // Touching outside does not close the dialog, so dismissal is left to the code that
        // handles the GIF.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The load is queued as a later main-thread message, after dialog.show() has attached the
        // content view.
        img.post {
            Glide.with(this)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(R.drawable.img_gif_cash)
                .listener(MineGifRequestListener(dialog, this, item))
                .into(img)
        }

    }

    internal fun toCashHongbao(item: CashHongbaoBean.DataBean.ListBean) {
        (activity as BaseActivity<*>?)?.showProgress("")
        HttpMain.do_fiveAliplay(item.id)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(MinefragmentToCashHongbaoClosure(this, item, context))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made in initView, so EventBus no longer holds this destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
