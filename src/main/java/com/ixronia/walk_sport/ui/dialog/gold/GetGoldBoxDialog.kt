/*
 * Shows the gold reward from opening a treasure box: a box image chosen by total, and the amount
 * num shown as "+num金币". Outside taps and the back key are blocked. The close image appears either
 * at once or, when NetConstant.ISADV is 1, once the ad callback from TTAdUtil fires. A listener
 * set with setOnClickInterface is called in onDismiss, where the ad kept in mttExAd is also
 * destroyed.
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
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogGetgoldBoxBinding
import com.ixronia.walk_sport.global.NetConstant

/**
 * 金币描述弹窗,用于打开金币宝箱的时候
 */
class GetGoldBoxDialog(val total: Int,val num: String, val doubleclick: OnClickLstenerInterface.OnThingClickInterface? = null): BaseDialogFragment<DialogGetgoldBoxBinding>() {
    private var mttExAd: TTNativeExpressAd? = null
    private var onThingClick: OnClickLstenerInterface.OnThingClickInterface? = null
    /**
     * Returns this so the call can be chained after construction, before the dialog is shown.
     */
    fun setOnClickInterface(onClickInterface: OnClickLstenerInterface.OnThingClickInterface): GetGoldBoxDialog {
        onThingClick = onClickInterface
        return this
    }
    override fun initView(view: View) {
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener{ dialog, keyCode, event ->
            //拦截返回键即可
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Only totals of 20, 40, 60 and 80 choose an image; any other value leaves the layout's
        // own image in place.
        when(total){
            20 ->{ baseBind.img.setImageResource(R.drawable.img_box1)}
            40 ->{ baseBind.img.setImageResource(R.drawable.img_box2)}
            60 ->{ baseBind.img.setImageResource(R.drawable.img_box3)}
            80 ->{ baseBind.img.setImageResource(R.drawable.img_box4)}
        }
        baseBind.apply {
            closeImg.setOnClickListener { dismissDialog() }
            // For num "50" the text reads "+50金币", with absolute size 13 applied after 金币 is
            // appended.
            gold.text = SpannableStringUtils.getBuilder("+"+num)
                .append("金币").setAbsoluteSize(13)
                .create()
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
                // The close image is shown even if the checks below stop the ad from being added.
                baseBind.closeImg.visibility = View.VISIBLE
                if ((context as Activity).isFinishing) return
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
        // Runs on every dismissal, including the close image, and before the ad is destroyed.
        onThingClick?.getThing("")
        mttExAd?.destroy()
    }
    override fun getLayoutId(): Int = R.layout.dialog_getgold_box
}
