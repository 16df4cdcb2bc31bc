/*
 * Shows a card reward dialog: the type string picks the card's name and image, infoText fills the
 * description, and a close button dismisses it. When NetConstant.ISADV is 1, initView blocks
 * outside-touch and back dismissal, hides the close button and requests an ad through
 * TTAdUtil.initChaPing. The callback re-shows the close button and, if the dialog is still
 * showing, places the ad view in layAdvertising. The ad object from the callback is destroyed in
 * onDismiss, and onStart fixes the window width and offset each time the dialog starts.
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
import com.ixronia.walk_sport.databinding.DialogMineCardBinding
import com.ixronia.walk_sport.global.NetConstant

/**
 * 获得卡
 */
class MineCradDialog:BaseDialogFragment<DialogMineCardBinding>{
    /**
     * Parsed with toIntOrNull in initView; the empty default from the no-argument constructor
     * matches no card.
     */
    private var type=""
    private var infoText=""
    private var mttExAd:TTNativeExpressAd?=null
    constructor()
    constructor(type:String,infoText:String){
        this.type=type
        this.infoText=infoText
    }
    override fun getLayoutId(): Int {
       return R.layout.dialog_mine_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {

        // "2" parses to 2 and picks the second card; "abc", "" or " 2" give null, so no branch
        // runs and the name and image keep what the layout sets.
        when(type.toIntOrNull()){
            //体力卡
            1->{
                baseBind.name.text="体力卡"
                baseBind.cardImg.setImageResource(R.drawable.img_mine_card1)
            }
            //时光卡
            2->{
                baseBind.name.text="时光卡"
                baseBind.cardImg.setImageResource(R.drawable.img_mine_card2)
            }
            //运气卡
            3->{
                baseBind.name.text="运气卡"
                baseBind.cardImg.setImageResource(R.drawable.img_mine_card3)
            }
        }
        // Set for every type, including unmatched ones.
        baseBind.info.text=infoText

        baseBind.closeImg.setOnClickListener { dismissDialog() }
        // In ad mode the dialog cannot be closed by outside touch or back until the ad callback
        // shows the close button again.
        if (NetConstant.ISADV==1){
            dialog!!.setCanceledOnTouchOutside(false)
            // True for back consumes it; any other key returns false.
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
       // Requires the host context to be an Activity; otherwise the cast throws.
       val ttAdUtil= TTAdUtil(context as Activity)
        ttAdUtil.initChaPing(object :OnClickLstenerInterface.OnClickObjectInterface{
            override fun click(view: View?, msg: Any?) {
                // Restored first, so the close button comes back even when the host is finishing
                // or no ad view is delivered.
                baseBind.closeImg.visibility=View.VISIBLE
                if ((context as Activity).isFinishing){
                    return
                }
                // Kept before the view check so the ad is destroyed on dismiss even if its view
                // was never added.
                mttExAd=msg as TTNativeExpressAd
                if (view != null&& dialog!=null) {
                    if (dialog!!.isShowing) {
                        baseBind.layAdvertising.visibility=View.VISIBLE
                        //添加到布局中
                        baseBind.layAdvertising.addView(view)
                        baseBind.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
                    }
                }
            }
        },260)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when no ad arrived.
        mttExAd?.destroy()

    }
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val wl = window!!.attributes
        wl.width = ScreenUtils.dp2px(context, 266f)
        // With a bottom height of 135, integer division gives y = -67.
        wl.y = -ScreenUtils.getBottomStatusHeight(context)/2
        window.attributes = wl
    }
}
