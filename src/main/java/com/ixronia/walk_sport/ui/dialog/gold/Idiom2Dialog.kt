/*
 * A choice dialog that shows the next and current gold amounts. Tapping the gold layout reports 1
 * through onClick, and commit or close reports 2. Both choices clear canFinish so that the host
 * activity survives. The back key and outside touches are blocked, so any other dismissal finishes
 * the activity. When NetConstant.ISADV is 1, an ad is requested and the close button is made
 * visible only from the ad callback; otherwise it is shown at once. The callback and onDismiss
 * share dismissed and mttExAd, so an ad that arrives late is destroyed, and an attached ad is
 * destroyed on dismiss.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogIdiom2Binding
import com.ixronia.walk_sport.global.NetConstant

class Idiom2Dialog(
    var nowGold: String = "0", var nextGold: String = "0",
    var onClick: ((Int) -> Unit)? = null
) :
    BaseDialogFragment<DialogIdiom2Binding>() {
    override fun getLayoutId(): Int = R.layout.dialog_idiom2

    var canFinish = true
    private var mttExAd: TTNativeExpressAd? = null
    private var dismissed = false

    override fun initView(view: View) {
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false) // 点击区域外取消,不可点击
        }

        if (dialog != null) {
            dialog!!.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back press, so the dialog cannot be cancelled
                    // with the back key.
                    return@setOnKeyListener true
                }
                false
            }
        }
        baseBind.commit.setOnClickListener {
            dismiss()
        }
        baseBind.close.setOnClickListener {
            dismiss()
        }
        baseBind.gold1.setText("+" + nextGold)
        baseBind.gold2.setText("结束闯关，领取金币+" + nowGold)
        baseBind!!.layGold.setOnClickListener {
            // canFinish is cleared before dismiss() so that onDismiss skips finishing the
            // activity. onClick(1) is then invoked after the dismiss request.
            canFinish = false
            dismiss()
            onClick?.invoke(1)
        }
        // This replaces the earlier commit listener. Commit now reports 2 and keeps the activity
        // open.
        baseBind!!.commit.setOnClickListener {
            canFinish = false
            dismiss()
            onClick?.invoke(2)
        }
        baseBind!!.close.setOnClickListener {
            canFinish = false
            dismiss()
            onClick?.invoke(2)
        }
        if (NetConstant.ISADV == 1)
            initTTAd()
        else
            baseBind.close.visibility = View.VISIBLE
    }

    /**
     * 广告
     */
    private fun initTTAd() {
        val activity = context as Activity
        TTAdUtil(activity)
            .initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
                override fun click(view: View?, ob: Any?) {
                    try {
                        // onDismiss has already run and will not see this ad, so the ad is
                        // destroyed here instead of being attached.
                        if (dismissed) {
                            (ob as TTNativeExpressAd?)?.destroy()
                            return
                        }
                        // Close is revealed before the finishing check, so it appears whenever the
                        // callback runs.
                        baseBind!!.close.visibility = View.VISIBLE
                        if ((context as Activity).isFinishing) {
                            return
                        }
                        // The ad is stored so that onDismiss can destroy it.
                        mttExAd = ob as TTNativeExpressAd?
                        if (view != null && dialog != null) {
                            // The ad view is attached only while the dialog is showing.
                            if (dialog!!.isShowing) {
                                baseBind!!.layAdvertising.visibility = View.VISIBLE
                                baseBind!!.layAdvertising.addView(view)
                                baseBind!!.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 265)
    }


    /**
     * 结束对话框
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This lets an ad callback that arrives after dismissal know that it should discard its
        // ad.
        dismissed = true
        if (canFinish) {
            activity?.finish()
        }
        //销毁广告
        if (mttExAd != null) {
            mttExAd!!.destroy()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ScreenUtils.dp2px(context, 276F)
        params.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        window.attributes = params
    }

}
