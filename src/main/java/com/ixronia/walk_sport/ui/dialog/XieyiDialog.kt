/*
 * Shows a modal consent dialog whose text links to the user agreement and privacy policy pages,
 * with agree and refuse buttons. initView blocks outside taps and key code 4 so only the buttons
 * close it, builds the linked text, and the agree button records USER_IS_FIRST_LOGIN as false
 * before dismissing. onStart sizes and offsets the window, and onDismiss notifies onClickInterface
 * whichever way the dialog closed.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Paint
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.content.DialogInterface

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.NavigationHelper
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogXieyiBinding

class XieyiDialog : BaseDialogFragment<DialogXieyiBinding>()  {
    private var onClickInterface: OnClickLstenerInterface.OnThingClickInterface? = null

    fun setOnClickInterface(onClickInterface: OnClickLstenerInterface.OnThingClickInterface?) {
        this.onClickInterface = onClickInterface
    }

    override fun initView(view: View?) {
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes key code 4 (KeyEvent.KEYCODE_BACK) on both down and up events;
        // every other key falls through.
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == 4 }
        val result = SpannableStringUtils.getBuilder("欢迎使用" + context.resources.getString(R.string.app_name) + "！我们将通过")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                // Draws the link in the primary color without an underline; the second link
                // repeats the same styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.setUnderlineText(false) //去掉下划线
                }

                //处理点击事件
                override fun onClick(widget: View) {
                    NavigationHelper.toAgreement(context)
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.setUnderlineText(false) //去掉下划线
                }

                //处理点击事件
                override fun onClick(widget: View) {
                    NavigationHelper.toPrivacy(context)
                }
            })
            .append("，帮助您了解我们为您提供服务时收集、处理个人信息的方式。\n点击“同意并使用”，表示您已同意前述协议以及以下约定：\n" +
                    "1.在使用服务时，我们会申请网络访问和收集设备属性(如标识码IMEI,MAC地址信息)，用于数据统计分析和安全风控，还会申请读取设备传感器列表和使用加速度传感器，用于互动广告和投放；同时也会申请存储权限，用于下载和保存相关文件。\n" +
                    "2.我们可能会申请安装应用权限，用于检测和安装新版本。上述权限均不会默认和强制开启收集信息。")
            .create()
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        baseBind.info.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        baseBind.info.setText(result)
        baseBind.doubleText.setOnClickListener {
            HnPrefUtils.setSysConfig(context, "USER_IS_FIRST_LOGIN", false)
            dismissDialog()
        }
        baseBind.refuse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线

        baseBind.refuse.setOnClickListener {
            dismissDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if the fragment has no dialog; the window is adjusted only after
        // super.onStart has run.
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            lp.width = ScreenUtils.dp2px(context, 266f)
            // Moves the window by half the bottom height, e.g. a height of 96 px gives lp.y = -48.
            lp.y = -ScreenUtils.getBottomStatusHeight(context) / 2
            window.attributes = lp
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires with an empty string for agree and refuse alike, so the callback itself does not
        // tell the two apart.
        onClickInterface?.getThing("")
    }

    override fun getLayoutId(): Int = R.layout.dialog_xieyi
}
