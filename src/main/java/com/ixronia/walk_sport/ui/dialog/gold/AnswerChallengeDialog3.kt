/*
 * Shows a non-cancelable dialog that, when NetConstant.ISADV equals 1, loads an express ad through
 * TTAdUtil and embeds its view, and otherwise just reveals the close icon. Both the close icon and
 * the commit button dismiss it. onDismiss then destroys any ad held in mttExAd and finishes the
 * host activity, so closing the dialog also ends its screen.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogAnswerChallenge3Binding
import com.ixronia.walk_sport.global.NetConstant

class AnswerChallengeDialog3 : BaseDialogFragment<DialogAnswerChallenge3Binding>() {
    private var mttExAd: TTNativeExpressAd? = null
    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back presses never dismiss the dialog;
        // with touch-outside also off, only the two buttons close it.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.closeImg.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener {
            dismissDialog()
        }
        if (NetConstant.ISADV==1){
            initTTAd()
        }else{
            baseBind.closeImg.visibility = View.VISIBLE
        }
    }

    private fun initTTAd() {
        val ttAdUtil = TTAdUtil(context as Activity)
        ttAdUtil.initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
            override fun click(view: View?, obj: Any?) {
                // The close icon is revealed as soon as the ad callback fires, before the
                // finishing and showing checks, so it appears even when the ad view is dropped.
                baseBind.closeImg.visibility = View.VISIBLE
                //防闪退
                if ((context as Activity).isFinishing) {
                    return
                }
                mttExAd = obj as TTNativeExpressAd?
                if (view != null && dialog != null) {
                    if (dialog!!.isShowing) {
                        baseBind.layAdvertising.visibility = View.VISIBLE
                        baseBind.layAdvertising.addView(view)
                        baseBind.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
                    }
                }
            }
        }, 280)
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mttExAd!=null)
            mttExAd!!.destroy()
        activity?.finish()
    }

    override fun getLayoutId(): Int = R.layout.dialog_answer_challenge3
}
