/*
 * Bottom-sheet share dialog whose initView draws a 45dp QR code built from the share URL and the
 * current user's id. Both buttons route to shareImg, with scene 0 or 1. shareImg captures layMain
 * as a bitmap and wraps it, with a scaled thumbnail, into a WeChat image message. It then sends
 * the message, closes the dialog and invokes onClick.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.view.View
import android.widget.Toast
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.ZxingUtils
import com.ixronia.walk_sport.databinding.DialogShareBinding
import com.ixronia.walk_sport.global.NetConstant
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享对话框
 */
class ShareDialog(private var onClick: (() -> Unit)? = null) :
    BaseBottomDialogFragment<DialogShareBinding>() {

    override fun initView(view: View) {
        baseBind.qrcode.setImageBitmap(
            ZxingUtils.createQRCode(
                NetConstant.shareUrl + NetConstant.getUserinfoBean().user.id,
                ScreenUtils.dp2px(context, 45f)
            )
        )
        baseBind.share1.setOnClickListener { shareImg(0) }
        baseBind.share2.setOnClickListener { shareImg(1) }
    }

    private fun shareImg(type: Int) {
        // A new API handle is created on each tap; if the client is not installed, the dialog
        // closes and a toast is shown.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            dismiss()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        var bitmap =
            PhotoUtil.getViewBitmap(baseBind.layMain)
        // A failed capture of layMain dismisses the dialog without any message.
        if (null == bitmap) {
            dismiss()
            return
        }
        val imgObj = WXImageObject(bitmap)
        //创建WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // Round trip: bitmap to bytes, scaled to 150 by 200, then back to bytes for the thumbnail.
        val bytes = PhotoUtil.bitmaptoByte(
            PhotoUtil.getScaleBitmap(
                PhotoUtil.bitmaptoByte(bitmap),
                150,
                200
            )
        )
        msg.thumbData = bytes
        //创建发送请求
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = type
        // Dismissal and onClick follow sendReq directly, so onClick does not depend on the share
        // result.
        api.sendReq(req)
        dismiss()
        onClick?.invoke()
    }

    private fun buildTransaction(type: String?): String {
        // The millisecond suffix keeps transaction ids distinct between sends made at different
        // times.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun getLayoutId(): Int = R.layout.dialog_share
}
