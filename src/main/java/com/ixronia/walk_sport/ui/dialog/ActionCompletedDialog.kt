/*
 * Shown when a training session ends, this dialog displays the session stats and records the
 * session through do_traincoin. It also offers a gold claim through receive_traincoin and builds a
 * share image that includes a QR code. isReceive on the SportsBean becomes 1 after recording and 2
 * after claiming, and onDismiss posts it through EventBus as ActionMsg. The data constructor also
 * fills arguments, so a copy built with the no-arg constructor on recreation restores the same
 * values in initView.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.ActionMsg
import com.ixronia.walk_sport.common.bean.ActionSignBean
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.SportsBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.ZxingUtils
import com.ixronia.walk_sport.app.AppManager
import com.ixronia.walk_sport.databinding.DialogActionCompleteBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.DoActionActivity
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus

class ActionCompletedDialog : BaseDialogFragment<DialogActionCompleteBinding> {
    var sportsBean: SportsBean? = null
    /**
     * Must be in the same unit as sportsBean.time for the kcal ratio below.
     */
    private var totalTime = 0

    constructor(sportsBean: SportsBean?, totalTime: Int) : this() {
        this.sportsBean = sportsBean
        this.totalTime = totalTime
        // Mirrors both fields into arguments; initView reads them from there on every run.
        arguments = Bundle().apply { putSerializable("sportsBean", sportsBean); putInt("totalTime", totalTime) }
    }

    /**
     * Leaves sportsBean null, which initView treats as a restored instance.
     */
    constructor()

    override fun getLayoutId(): Int = R.layout.dialog_action_complete

    override fun initView(view: View) {
        //系统重建弹窗时运动数据从arguments恢复，本次训练已打卡过
        val restored = sportsBean == null
        // restored is computed before this block because sportsBean is non-null afterwards in both
        // cases.
        arguments?.let {
            sportsBean = it.getSerializable("sportsBean") as SportsBean?
            totalTime = it.getInt("totalTime")
        }
        //set：是否允许点击dialog外部取消
        this.dialog?.setCanceledOnTouchOutside(false)
        //set: 禁止监听返回按键
        this.dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Shows the gold panel instead of share2 only while the reward is unclaimed (isReceive
        // other than 2).
        if (NetConstant.ISOPENGOLD == 1 && sportsBean!!.isReceive != 2) {
            baseBind.layGold.visibility = View.VISIBLE
            baseBind.share2.visibility = View.GONE
        }
        if (NetConstant.isNotTourist()) {
            Glide.with(context).load(NetConstant.userinfoBean.user.headimgurl)
                .transform(CircleCrop()).into(baseBind.mineIcon)
            baseBind.mineName.text = NetConstant.userinfoBean.user.nickname
        } else
            baseBind.layMine.visibility = View.GONE
        // Dismissing also triggers onDismiss, so the current isReceive is posted before the host
        // activity finishes.
        baseBind.close.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        baseBind.time.text =
            DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        baseBind.num2.text = DateUtils.transformTimeMinute(totalTime.toString(), true)
        // Calories scale with the completed share of the planned time: totalTime 300, time 600 and
        // kcal "100" give 0.5 × 100 = 50.
        baseBind.num3.text =
            ((totalTime.toFloat() / sportsBean!!.time.toFloat()) * sportsBean!!.kcal.toInt()).toInt()
                .toString()
        sportsBean?.let { t ->
            val resource = AssentDateReadUtil.getResource(context, t.big_img, "drawable")
            baseBind.layTop.setBackgroundResource(resource)
            baseBind.title.text = "恭喜你！\n完成 ${t.name}"
            baseBind.num1.text = t.actionNum.toString()
            // A restored dialog skips this call so the session is not recorded twice. On success
            // isReceive becomes 1, and the count label depends on ISADV.
            if (!restored) HttpMain.do_traincoin(t.id).compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(object : BaseObserver<ActionSignBean>(context) {
                    override fun toNext(bean: ActionSignBean) {
                        sportsBean!!.isReceive = 1
                        baseBind.signNum.text =
                            "${if (NetConstant.ISADV == 1) "今日训练 " else "今日打卡 "}${bean.data.num} 次"
                    }
                })
        }
        baseBind.qrcode.setImageBitmap(
            ZxingUtils.createQRCode(
                NetConstant.shareUrl + NetConstant.userinfoBean.user.id,
                ScreenUtils.dp2px(context, 45f)
            )
        )
        FastClickHelper.setOnClickListener(baseBind.getGold) {
            toGetGold()
        }
        FastClickHelper.setOnClickListener(baseBind.share1) {
            toShare();
        }
        FastClickHelper.setOnClickListener(baseBind.share2) {
            toShare();
        }
    }

    /**
     * Hides the buttons and the close icon and shows the QR block, then posts the capture so it
     * runs after that layout change. Visibility is restored before the share dialog opens.
     */
    private fun toShare() {
        baseBind.layBtn.visibility = View.GONE
        baseBind.layCode.visibility = View.VISIBLE
        baseBind.close.visibility = View.GONE
        baseBind.layCode.post {
            val bitmap = PhotoUtil.getViewBitmap(baseBind.layMain)
            baseBind.layBtn.visibility = View.VISIBLE
            baseBind.layCode.visibility = View.GONE
            baseBind.close.visibility = View.VISIBLE
            ActionShareDialog(bitmap) {

            }.show(childFragmentManager)
        }
    }

    private fun toGetGold() {
        HttpMain.receive_traincoin(sportsBean!!.id).compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                override fun toNext(bean: ChangeGoldBean) {
                    // Set before dismiss so that onDismiss posts 2.
                    sportsBean!!.isReceive = 2
                    dismiss()
                    // Shown through the activity's fragment manager because this dialog is being
                    // dismissed; its callback finishes DoActionActivity.
                    GetGoldDialog(
                        "恭喜获得运动训练金币奖励",
                        bean.data.coin,
                        OnClickLstenerInterface.OnThingClickInterface {
                            AppManager.getAppManager()
                                .getActivity(DoActionActivity::class.java).finish()
                        }).show(activity?.supportFragmentManager)
                    NetConstant.updateGold(bean.data.use_coin, bean.data.use_money)
                }
            })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // sportsBean must be non-null here. Subscribers get whatever isReceive holds at dismissal.
        EventBus.getDefault().post(ActionMsg(sportsBean!!.isReceive))
    }

}
