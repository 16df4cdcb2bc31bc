/*
 * Dialog that loads an image, either shows it or turns it into a share poster, and sends the
 * result to WeChat as an image message. initView starts a load whose bitmap reaches mBitmap,
 * directly for type 0 or, for other types, after getImg lays out a poster and captures it. Both
 * share buttons go through shareImg, which sends mBitmap with the given scene and then sets a flag
 * on WXEntryActivity.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.cylator.jwjbq.wxapi.WXEntryActivity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.ZxingUtils
import com.ixronia.walk_sport.databinding.DialogShareImgBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxjava3.core.Observable

/*
*  分享图片弹窗
*/
class WXImgUrlDialog constructor() : BaseDialogFragment<DialogShareImgBinding>() {
    var wxapi: IWXAPI? = null;
    private var imgUrl = "";
    /**
     * type 0, the default kept by the one-argument constructor, shows the loaded image as is; any
     * other value, or null, builds a poster, and 1 also loads the share icon from user info
     * instead of imgUrl.
     */
    internal var type: Int? = 0;
    /**
     * istask only matters for non-zero types, where it decides whether a send marks the daily
     * share.
     */
    private var istask: Boolean = false;

    constructor(img: String) : this() {
        imgUrl = img;
    }

    constructor(type: Int, url: String) : this() {
        imgUrl = url;
        this.type = type;
    }

    constructor(type: Int, url: String, istask: Boolean) : this() {
        imgUrl = url;
        this.type = type;
        this.istask = istask;
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_img;
    }

    override fun initView(view: View) {
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        baseBind.weixin.setOnClickListener {
            shareImg(0)
        }
        baseBind.wxquan.setOnClickListener {
            shareImg(1)
        }
        Observable.just(1)
            .map {
                // Glide's submit().get() blocks until the bitmap is decoded, so this map must not
                // run on the main thread.
                Glide.with(context).asBitmap()
                    .load(
                        if (type != null && type == 1) {
                            NetConstant.getUserinfoBean().share.icon;
                        } else {
                            imgUrl
                        }
                    ).submit().get()
            }
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<Bitmap>(context) {
                override fun toNext(bitmap: Bitmap) {
                    if (type == null || type!! != 0) {
                        getImg(bitmap)
                    } else {
                        mBitmap = bitmap
                        baseBind.img?.setImageBitmap(mBitmap);
                    }
                }
            })
    }

    /**
     * mBitmap stays null until the load finishes, and for posters until the posted capture runs;
     * shareImg treats null as nothing to send.
     */
    internal var mBitmap: Bitmap? = null;

    //图片
    internal fun getImg(bitmap: Bitmap): Bitmap? {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_share_img, null);
        val linShare = view.findViewById<LinearLayout>(R.id.lin_share);
        val qrcode = view.findViewById<ImageView>(R.id.qrcode);
        val img = view.findViewById<ImageView>(R.id.img)
        val info = view.findViewById<TextView>(R.id.info);
        val title = view.findViewById<TextView>(R.id.titletext)
        // The QR code encodes imgUrl even for type 1, where the picture itself comes from the
        // share icon.
        qrcode.setImageBitmap(ZxingUtils.createQRCode(imgUrl, ScreenUtils.dp2px(context, 50f)));
        img.setImageBitmap(bitmap);
        info.setText(NetConstant.getUserinfoBean().share.desc)
        title.setText(NetConstant.getUserinfoBean().share.title)

        baseBind.img.visibility = View.GONE;
        baseBind.layImg.addView(view);
        // Capture the share layout once it has been laid out
        baseBind.layImg.post {
            mBitmap = PhotoUtil.getViewBitmap(linShare)
        }
        // Always returns null; the captured poster reaches callers only through mBitmap.
        return null;
    }

    private fun shareImg(flag: Int) {
        if (!WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID").isWXAppInstalled) {
            dismissDialog()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // A tap before the image or poster is ready closes the dialog without sending anything.
        if (mBitmap == null) {
            dismissDialog()
            return
        }
        val imgObj: WXImageObject = WXImageObject(mBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val bmp = PhotoUtil.getScaleBitmap(PhotoUtil.bitmaptoByte(mBitmap!!), 150, 200)
        msg.thumbData = PhotoUtil.bitmaptoByte(bmp)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = flag
        wxapi?.sendReq(req)
        dismissDialog();
        // Flags are set right after sendReq: type 0 marks an image share, and other types mark the
        // daily share only when istask is set.
        if (type == null || type!! != 0) {
            if (istask) {
                WXEntryActivity.isShare_day = true
            }
        }else{
            WXEntryActivity.isShare_img = true
        }
    }

    //设置弹窗位置
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Stretches the dialog window to full width and anchors it to the bottom of the screen.
        val window = dialog!!.window
        val params = window!!.attributes
        params.width =
            WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    private fun buildTransaction(type: String?): String {
        // Returns the type followed by the current millisecond count, so requests sent at
        // different milliseconds get different transaction strings.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

}
