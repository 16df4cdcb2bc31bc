/*
 * Shows a reward dialog whose message carries the gram count given to the constructor, with a
 * close button that dismisses it. When NetConstant.ISADV is 1, initView locks the dialog and hides
 * the close button, then asks TTAdUtil.initChaPing for an ad. Its callback shows the close button
 * again and, while the dialog is still showing, adds the delivered ad view to layAdvertising. The
 * ad object kept from that callback is destroyed in onDismiss, and onStart sets the window width
 * and vertical offset on every start.
 */
package com.zaltario.weather_week.ui.dialog.zhuan

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.cylator.jwjbq.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogGetMineBinding
import com.ixronia.walk_sport.global.NetConstant

//恭喜获得
class GetMineDialog:BaseDialogFragment<DialogGetMineBinding>{
    /**
     * Stays 0 when the no-argument constructor is used, so the message then ends in "0g".
     */
    private var number=0
    /**
     * Null until the ad callback runs; kept only so onDismiss can destroy it.
     */
    private var mttExAd: TTNativeExpressAd?=null
    constructor()
    constructor(number:Int){
        this.number=number
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_get_mine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the base onCreate already sees this style id.
        styleId=R.style.GetMingDialog
        super.onCreate(savedInstanceState)
    }


    override fun initView(view: View) {
        // With number 50 the message ends in "50g".
        baseBind.info.text = "恭喜获得幸运金矿${number}g"
        baseBind.closeImg.setOnClickListener { dismissDialog() }

        // In ad mode touching outside and pressing back do nothing, and the close button stays
        // hidden until the ad callback shows it again.
        if (NetConstant.ISADV==1){
            dialog!!.setCanceledOnTouchOutside(false)
            // Back returns true and is consumed; every other key returns false and gets normal
            // handling.
            dialog!!.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            baseBind.closeImg.visibility=View.GONE
            initTTAd()
        }
    }
    private fun initTTAd(){
        // The host context is cast to Activity, so this dialog must be attached to an Activity or
        // the cast throws.
        var ttAdUtil=TTAdUtil(context as Activity)
        ttAdUtil.initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface{
            override fun click(view: View?, msg: Any?) {
                // Runs before any other check, so the user gets a way out even when the host is
                // finishing or no view arrives.
                baseBind.closeImg.visibility=View.VISIBLE
                if ((context as Activity).isFinishing){
                    return
                }
                // msg must be a TTNativeExpressAd or this cast throws; it is stored before the
                // view check so onDismiss can still destroy it.
                mttExAd=msg as TTNativeExpressAd
                if (view != null&& dialog!=null) {
                    if (dialog!!.isShowing) {
                        baseBind.layAdvertising.visibility=View.VISIBLE
                        baseBind.layAdvertising.addView(view)
                        baseBind.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
                    }
                }
            }
        },260)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Does nothing when no ad was delivered.
        mttExAd?.destroy()
    }
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val wl = window!!.attributes
        wl.width = ScreenUtils.dp2px(context, 266f)
        // Integer division: a bottom height of 135 gives y = -67.
        wl.y = -ScreenUtils.getBottomStatusHeight(context)/2
        window.attributes = wl
    }
}
