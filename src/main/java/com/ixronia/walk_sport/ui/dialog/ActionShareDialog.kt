/*
 * Bottom dialog that previews a bitmap and sends it as an image message through the WeChat open
 * SDK. The secondary constructor stores the bitmap and a callback. initView shows the bitmap and
 * wires two buttons that pass scene 0 or 1 into shareImg. shareImg checks that the client is
 * installed and the bitmap is present, builds the message with a scaled thumbnail, sends it,
 * dismisses, and only then runs the callback.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.databinding.DialogActionShareBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ActionShareDialog() :
    BaseBottomDialogFragment<DialogActionShareBinding>() {
    private var mBitmap: Bitmap? = null;
    private var onClick: (() -> Unit)? = null;
    /**
     * Only this constructor sets the fields. With the no-arg constructor both stay null, so no
     * image is shown and sharing just dismisses.
     */
    constructor(bitmap: Bitmap,onClick: () -> Unit): this(){
        this.mBitmap=bitmap
        this.onClick = onClick;
    }

    override fun initView(view: View?) {
        mBitmap?.let {
            baseBind.img.setImageBitmap(mBitmap)
        }
        // The integer passed to shareImg becomes req.scene unchanged.
        baseBind.share1.setOnClickListener {
            shareImg(0)
        }
        baseBind.share2.setOnClickListener {
            shareImg(1)
        }
    }

    //分享图片到微信
    private fun shareImg(wxSceneSession: Int) {
        val APP_ID = "YOUR_WX_APP_ID"
        val api =
            WXAPIFactory.createWXAPI(context, APP_ID);
        // When the client is missing the dialog closes with a toast and the callback is not run.
        if (!api.isWXAppInstalled) {
            dismiss()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return
        }

        // Copying to a local lets the null check smart-cast bitmap for the rest of the method.
        val bitmap = mBitmap
        if (bitmap == null) {
            dismiss()
            return
        }
        val wxImage = WXImageObject(bitmap)
        //创建一个WXMediaMessage对象  转码 分享文件内容
        val msg = WXMediaMessage()
        // The thumbnail below is made by encoding the bitmap to bytes, scaling it with PhotoUtil
        // to 150 and 200, and encoding the result again.
        msg.mediaObject = wxImage
        //构造缩略图数据  // 缩略图就是我们发送之后那个小图片  设置参数是图片的字节数组 这里我们先转成字节流然后再把字节流传递进去
        msg.thumbData =
            PhotoUtil.bitmaptoByte(PhotoUtil.getScaleBitmap(PhotoUtil.bitmaptoByte(bitmap), 150, 200));
        //  发送内容的准备工作   构造发送分享图片请求
        val req = SendMessageToWX.Req()
        // Yields "img" plus the current millis, e.g. "img1234567890123".
        req.transaction = buildTransaction("img");
        req.message = msg

        req.scene = wxSceneSession//判断是分享到好友还是分享朋友圈

        var iwxapi = WXAPIFactory.createWXAPI(
            context, APP_ID
        );
        iwxapi?.sendReq(req);//将req传递给微信
        dismiss()
        // Runs right after sendReq returns, whether or not the user finishes sharing in the
        // client.
        onClick?.let { it() }

    }
// 生成请求的Transaction标识
    private fun buildTransaction(type: String?): String? {
        // A null type gives the millis alone.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_action_share
    }
}
