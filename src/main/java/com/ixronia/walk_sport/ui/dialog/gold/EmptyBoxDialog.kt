/*
 * Shows an empty treasure-box dialog that cannot be closed by outside taps or the back key, so the
 * close image is the only way out. When NetConstant.ISADV is 1 it requests an ad through
 * TTAdUtil.initChaPing and reveals the close image only when the ad callback fires. Otherwise the
 * close image is shown at once. The ad object received in the callback is kept in mttExAd and
 * destroyed in onDismiss.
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
import com.ixronia.walk_sport.databinding.DialogEmptyBoxBinding
import com.ixronia.walk_sport.global.NetConstant

class EmptyBoxDialog(): BaseDialogFragment<DialogEmptyBoxBinding>() {
    private var mttExAd: TTNativeExpressAd? = null

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes that key, so back never closes the dialog,
        // while other keys pass through.
        dialog?.setOnKeyListener{ dialog, keyCode, event ->
            //拦截返回键即可
            keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.apply {
            closeImg.setOnClickListener { dismissDialog()
            }
            if (NetConstant.ISADV == 1){
                initTTAd()
            }else{
                closeImg.visibility = View.VISIBLE
            }

        }
    }

    private fun initTTAd() {
        TTAdUtil(context as Activity).initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
            override fun click(view: View?, msg: Any?) {
                // Close is revealed before the checks below, so the user can leave even when the
                // ad view is never attached.
                baseBind.closeImg.visibility = View.VISIBLE
                if ((context as Activity).isFinishing) return
                // Stored before the showing check so that onDismiss can destroy the ad even if it
                // is never displayed.
                mttExAd = msg as TTNativeExpressAd
                if (view == null || dialog == null || !dialog!!.isShowing) return
                baseBind.layAdvertising.visibility = View.VISIBLE
                baseBind.layAdvertising.addView(view)//视频，或者模板布局都这么添加
                baseBind.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
            }
        }, 280)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mttExAd?.destroy()
    }
    override fun getLayoutId(): Int = R.layout.dialog_empty_box
}
