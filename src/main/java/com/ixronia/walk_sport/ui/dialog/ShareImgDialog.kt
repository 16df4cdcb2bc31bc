/*
 * Builds a share picture and sends it to WeChat as an image message. initView registers the WeChat
 * API and calls getImg, which inflates a share layout filled with the given image, a QR code of
 * the user's share url and the share title and description. getImg adds that layout to the dialog
 * and, after the next layout pass, captures the share area into mBitmap. Both buttons call
 * shareImg with the chat or timeline scene, and a share dismisses the dialog and posts
 * RaisingMsg(1) on the default EventBus.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.cylator.jwjbq.common.bean.RaisingMsg
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.ZxingUtils
import com.ixronia.walk_sport.databinding.DialogShareImgBinding
import com.ixronia.walk_sport.global.NetConstant
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ShareImgDialog() : BaseDialogFragment<DialogShareImgBinding>() {

    /**
     * Drawable resource id shown in the share picture; with the no-argument constructor it stays
     * 0.
     */
    constructor(imgResourse: Int) : this() {
        this.imgResourse = imgResourse
    }

    private var wxapi: IWXAPI? = null

    private var mBitmap: Bitmap? = null  //截取的bitmap
    private var disposable: Disposable? = null
    private var imgResourse = 0

    override fun initView(view: View) {
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID") //微信注册
        baseBind.weixin.setOnClickListener {
            shareImg(SendMessageToWX.Req.WXSceneSession)
        }
        baseBind.wxquan.setOnClickListener {
            shareImg(SendMessageToWX.Req.WXSceneTimeline)
        }
        getImg()
    }

    /**
     * The return value is null; the captured picture arrives later in mBitmap, which shareImg
     * reads.
     */
    private fun getImg() : Bitmap? {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_share_img,null)
        var linshare = view.findViewById<LinearLayout>(R.id.lin_share)
        var qrcode = view.findViewById<ImageView>(R.id.qrcode)
        var img = view.findViewById<ImageView>(R.id.img)
        var info = view.findViewById<TextView>(R.id.info)
        var titletext = view.findViewById<TextView>(R.id.titletext)
        img.setImageResource(imgResourse)
        // The QR code encodes NetConstant.userinfoBean.share.url at a size of 50dp converted to
        // pixels for this device.
        qrcode.setImageBitmap(ZxingUtils.createQRCode(
            NetConstant.userinfoBean.share.url, ScreenUtils.dp2px(context,50f)))
        info.text = NetConstant.userinfoBean.share.desc
        titletext.text = NetConstant.userinfoBean.share.title
        baseBind.img.visibility = View.GONE
        baseBind.layImg.addView(view)
        // Deferred with post so the capture runs after the added view has been measured and laid
        // out; captured earlier, the view would have no size yet.
        baseBind.layImg.post {
            mBitmap = PhotoUtil.getViewBitmap(linshare)
        }
        return null
    }

    private fun shareImg(flag: Int) {
        // Without WeChat installed, the dialog closes with a toast and nothing is sent.
        if (!WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").isWXAppInstalled) {
            dismissDialog()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        // mBitmap is still null if a button is tapped before the posted capture ran; the dialog
        // then closes without sharing.
        if (mBitmap == null) {
            dismissDialog()
            return
        }
        var imgObj = WXImageObject(mBitmap)
        var msg = WXMediaMessage().apply {
            mediaObject = imgObj
            // The full bitmap is encoded to bytes, scaled to 150 by 200 and encoded again to fill
            // the message's thumbnail.
            thumbData = PhotoUtil.bitmaptoByte(PhotoUtil.getScaleBitmap(PhotoUtil.bitmaptoByte(mBitmap), 150, 200))
        }
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("img")
            message = msg
            scene = flag
        }
        wxapi?.sendReq(req)
        dismissDialog()
        // Posted right after the request is handed to the SDK, not after WeChat reports a result.
        EventBus.getDefault().post(RaisingMsg(1))
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are changed after super.onStart, when the dialog and its window exist;
        // the !! assertions throw if either is missing. The window then spans the full width at
        // the bottom of the screen.
        val dialog = dialog!!
        val dialogWindow = dialog.window!!
        val wl = dialogWindow.attributes
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.gravity = Gravity.BOTTOM
        dialogWindow.attributes = wl
    }

    private fun buildTransaction(type: String?): String {
        // The tag is the type followed by the current time in milliseconds, for example "img" plus
        // the timestamp; a null type gives the milliseconds alone.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_img
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
