/*
 * A result dialog that shows the gold earned and finishes the host activity on every dismissal.
 * The back key and outside touches are blocked. When NetConstant.ISADV is 1, an ad is loaded and
 * the close button is made visible only from the ad callback; otherwise close is shown
 * immediately. The loaded ad is kept in mttExAd and destroyed on dismiss. onStart sizes the window
 * to 276dp wide with a vertical offset of half the bottom status height.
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
import com.ixronia.walk_sport.databinding.DialogIdiom3Binding
import com.ixronia.walk_sport.global.NetConstant

class Idiom3Dialog(var nowGold: String = "0") : BaseDialogFragment<DialogIdiom3Binding>() {
    override fun getLayoutId(): Int = R.layout.dialog_idiom3

    private var mttExAd: TTNativeExpressAd? = null


    override fun initView(view: View) {
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false) // 点击区域外取消,不可点击
        }

        if (dialog != null) {
            dialog!!.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming the back key means the close button, once visible, is the
                    // in-dialog way out.
                    return@setOnKeyListener true
                }
                false
            }
        }

        baseBind.close.setOnClickListener {
            dismiss()
        }
        // The amount is shown with a plus prefix, so a nowGold of "50" displays "+50".
        baseBind.gold.setText("+" + nowGold)
        baseBind.close.setOnClickListener {  //结束
            dismiss()
        }
        if (NetConstant.ISADV == 1)
            initTTAd()
        else
            baseBind.close.visibility = View.VISIBLE
    }

    private fun initTTAd() {
        val activity = context as Activity
        TTAdUtil(activity)
            .initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
                override fun click(view: View?, ob: Any?) {
                    try {
                        // Close is shown whether or not the ad can be attached, so the user can
                        // always leave after the callback.
                        baseBind.close.visibility = View.VISIBLE
                        // If the activity is already finishing, the ad is neither stored nor
                        // attached.
                        if ((context as Activity).isFinishing()) {
                            return
                        }
                        // Keeping the ad lets onDismiss destroy it.
                        mttExAd = ob as TTNativeExpressAd?
                        if (view != null && dialog != null) {
                            // The ad view is added only if the dialog is still showing.
                            if (dialog!!.isShowing) {
                                baseBind.layAdvertising.visibility = View.VISIBLE
                                baseBind.layAdvertising.addView(view)
                                baseBind.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 270)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unlike the other dialogs, this one has no flag, so any dismissal ends the activity.
        activity?.finish()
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
        // For example, a 96px bottom status height gives y = -48.
        params.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        window.attributes = params
    }
}
