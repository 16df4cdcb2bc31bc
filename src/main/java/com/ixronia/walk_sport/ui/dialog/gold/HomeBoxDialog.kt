/*
 * Shows a box reward dialog that the user cannot cancel, with the coin count and an ad from
 * TTAdUtil whenever the global ad flag is 1. Only the coin count is passed in; it is mirrored into
 * arguments and restored in initView, so a recreated instance keeps it. The close button is shown
 * immediately when no ad is requested, and otherwise from the ad callback. onDismiss notifies the
 * optional callback and destroys any ad received.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnClickObjectInterface
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnThingClickInterface
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogHomeBoxBinding
import com.ixronia.walk_sport.global.NetConstant

class HomeBoxDialog : BaseDialogFragment<DialogHomeBoxBinding> {
    private var num: String = ""
    private var onThingClick: OnThingClickInterface? = null

    /**
     * Assigned in the ad callback and destroyed in onDismiss.
     */
    private var mttExAd: TTNativeExpressAd? = null

    constructor() : super()

    constructor(
        num: String,
        onThingClick: OnThingClickInterface? = null
    ) : this() {
        this.num = num
        this.onThingClick = onThingClick
        // onThingClick is not stored here, so it is lost if the system recreates the dialog.
        arguments = Bundle().apply { putString("num", num) }
    }

    override fun initView(view: View) {
        //系统重建弹窗时金币数从arguments恢复
        arguments?.let { num = it.getString("num", num) }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Swallowing Back with outside taps disabled leaves closeImg as the only exit.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true
                } else {
                    return false
                }
            }
        })
        baseBind!!.closeImg.setOnClickListener {
            dismissDialog()
        }
        baseBind!!.goldNum.setText("+" + num)
        // toInt throws on non-integer text. From 100 coins, info shows only the bare money figure,
        // with no coin count or unit. For example, 500 at a rate of 20 gives 500/20/100 = 0.25,
        // shown as 0.25.
        if (num.toInt() >= 100) {
            baseBind!!.info.setText(
                String.format(
                    "%.2f",
                    (num.toFloat() / NetConstant.getUserinfoBean().coin_exchange_money / 100)
                )
            )
        }
        // There is no per-dialog switch; ISADV alone decides whether an ad is requested.
        if (NetConstant.ISADV == 1) {
            initTTAd()
        } else {
            baseBind!!.closeImg.setVisibility(View.VISIBLE)
        }
    }

    private fun initTTAd() {
        TTAdUtil(context as Activity).initChaPing(object : OnClickObjectInterface {
            override fun click(view: View?, msg: Any?) {
                // Revealed before the early returns so the dialog can always be closed once the
                // callback runs.
                baseBind!!.closeImg.setVisibility(View.VISIBLE)
                if ((context as Activity).isFinishing()) {
                    return
                }
//广告加载出来时
                mttExAd = msg as TTNativeExpressAd?
                if (view == null || dialog == null || !dialog!!.isShowing()) {
                    return
                }
                baseBind!!.layAdvertising.setVisibility(View.VISIBLE)
                baseBind!!.layAdvertising.addView(view)
                baseBind!!.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
            }
        }, 280)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only signals that the dialog closed; the empty string carries nothing.
        if (onThingClick != null) {
            onThingClick!!.getThing("")
        }
        // Destroys the ad kept from initTTAd.
        if (mttExAd != null) {
            mttExAd!!.destroy()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_box
    }
}
