/*
 * Shows a coin-reward dialog that the user cannot cancel, with an optional ad from TTAdUtil placed
 * below it. The secondary constructors copy the title, coin count and ad switch into fields and
 * also into arguments. initView reads them back from arguments, so an instance the system rebuilds
 * through the no-arg constructor shows the same values. initView then binds the text, blocks Back
 * and outside taps, and either requests the ad or reveals the close button at once. onDismiss
 * reports the close through the optional callback and destroys any ad that arrived.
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
import com.ixronia.walk_sport.databinding.DialogGetgoldBinding
import com.ixronia.walk_sport.global.NetConstant

class GetGoldDialog : BaseDialogFragment<DialogGetgoldBinding> {
    private var titletext: String = ""
    private var isShowAd: Boolean = true
    /**
     * Holds the ad handed to the load callback, so onDismiss can destroy it even if its view was
     * never attached.
     */
    private var mttExAd: TTNativeExpressAd? = null
    private var num: String = ""
    private var closeActivity: Boolean = true
    /**
     * Not stored in arguments, so after the system recreates the dialog this is null and dismissal
     * notifies nobody.
     */
    private var onThingClick: OnThingClickInterface? = null
    val isCloseActivity: Boolean
        get() = closeActivity

    /**
     * The framework calls this one when it recreates the fragment; the fields are then filled only
     * from arguments in initView.
     */
    constructor() : super()

    constructor(
        titletext: String,
        num: String,
        onThingClick: OnThingClickInterface? = null
    ) : this() {
        this.titletext = titletext
        this.num = num
        this.onThingClick = onThingClick
        // isShowAd is not put here, so the restore in initView keeps its default of true.
        arguments = Bundle().apply { putString("titletext", titletext); putString("num", num) }
    }

    constructor(
        titletext: String,
        num: String,
        isShowAd: Boolean,
        onThingClick: OnThingClickInterface? = null
    ) : this() {
        this.titletext = titletext
        this.num = num
        this.isShowAd = isShowAd
        this.onThingClick = onThingClick
        arguments = Bundle().apply { putString("titletext", titletext); putString("num", num); putBoolean("isShowAd", isShowAd) }
    }

    override fun initView(view: View) {
        //系统重建弹窗时标题、金币数与广告开关从arguments恢复
        arguments?.let {
            // getString with a default keeps the current field value when the key is absent.
            titletext = it.getString("titletext", titletext)
            num = it.getString("num", num)
            isShowAd = it.getBoolean("isShowAd", isShowAd)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Consuming Back, with outside touches already disabled, leaves closeImg as the
                // only way to dismiss.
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
        baseBind!!.title.setText(titletext)
        baseBind!!.goldNum.setText("+" + num)
        // parseInt throws on text that is not an integer. From 100 coins up, the money value is
        // num divided by the exchange rate and then by 100. For example, num 250 at a rate of 10
        // gives 250/10/100 = 0.25, shown as 250金币 ≈ 0.25元.
        if (Integer.parseInt(num) >= 100) {
            baseBind!!.info.setText(
                num + "金币 ≈ " + String.format(
                    "%.2f",
                    num.toFloat() / NetConstant.getUserinfoBean().getCoin_exchange_money() / 100
                ) + "元"
            )
        }
        // When an ad is requested, only the ad callback makes closeImg visible; the other two
        // paths show it right away.
        if (isShowAd) {
            if (NetConstant.ISADV == 1) {
                initTTAd()
            } else {
                baseBind!!.closeImg.setVisibility(View.VISIBLE)
            }
        } else {
            baseBind!!.closeImg.setVisibility(View.VISIBLE)
        }
    }

    private fun initTTAd() {
        TTAdUtil(context as Activity).initChaPing(object : OnClickObjectInterface {
            override fun click(view: View?, msg: Any?) {
                // Shown before any early return, so the dialog becomes closable however the
                // callback ends.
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
        // Passes an empty string, so the callback learns only that the dialog closed.
        if (onThingClick != null) {
            onThingClick!!.getThing("")
        }
        // Releases the ad kept by the load callback.
        if (mttExAd != null) {
            mttExAd!!.destroy()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_getgold
    }
}
