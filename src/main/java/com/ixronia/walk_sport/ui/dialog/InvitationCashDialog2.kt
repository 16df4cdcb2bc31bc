/*
 * Shows a share panel that states how many friends must be invited and how many already are, then
 * shares a link four ways: to a WX chat, to the WX timeline, as an image dialog, or by copying it
 * to the clipboard. Each menu tap first rebuilds shareUrl from the stored base link plus the user
 * id and an rd value, and reports that rd through HttpMain.do_shareuri before acting. wxapi is
 * created in initView and used by share, so initView must run before any share tap.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.Toast

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogInvitationCash2Binding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 小型分享弹框
 */
class InvitationCashDialog2(): BaseDialogFragment<DialogInvitationCash2Binding>(), View.OnClickListener {
    /**
     * 微信api
     */
    var wxapi: IWXAPI? = null

    /**
     * 分享的地址
     */
    private var shareUrl = "http://walk.example/Walk/Index/atv_share?uid="

    /**
     * 未拼接参数的分享地址
     */
    private var baseShareUrl: String? = null

    /**
     * 需邀请的数量
     */
    var num = 1

    /**
     * 已邀请的数量
     */
    var hasNum = 0

    /**
     * Sets the invite target, the current count and the base share link; the no-argument
     * constructor keeps num 1, hasNum 0 and the default link.
     */
    constructor(num: Int, hasNum: Int, shareUrl: String): this() {
        this.num = num
        this.hasNum = hasNum
        this.shareUrl = shareUrl
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_invitation_cash2

    override fun initView(view: View) {
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        baseBind.invitationNum.text = "邀请${num}个好友即可提现"
        val blue = Color.parseColor("#FF4303")
        // Only num == 1 picks the 1-yuan image and text; any other value, including 0, takes the
        // 10-yuan branch, while the hasNum line is built the same way in both.
        if (num == 1) {
            baseBind.info1.text = "1元秒到账"
            baseBind.titleImg.setImageResource(R.drawable.img_cash33)
            baseBind.info.text = SpannableStringUtils.getBuilder("当前已邀请").append(hasNum.toString()).setForegroundColor(blue).append("人").create()
        } else {
            baseBind.info1.text = "10元秒到账"
            baseBind.titleImg.setImageResource(R.drawable.img_cash31)
            baseBind.info.text = SpannableStringUtils.getBuilder("当前已邀请").append(hasNum.toString()).setForegroundColor(blue).append("人").create()
        }
        // The gradient runs across textSize × character count pixels as a width estimate, so 16 px
        // text of 10 characters spans 160 px, and REPEAT tiles it past that.
        val linearGradient = LinearGradient(
            0f,
            0f,
            baseBind.invitationNum.paint.textSize * baseBind.invitationNum.text.length,
            0f,
            Color.parseColor("#FF7601"),
            Color.parseColor("#FF4303"),
            Shader.TileMode.REPEAT
        )
        baseBind.invitationNum.paint.setShader(linearGradient)

        baseBind.close.setOnClickListener { dismissDialog() }
        // The four menu items share onClick below; close uses a plain listener and only dismisses.
        FastClickHelper.setOnClickListener(baseBind.menu1, this)
        FastClickHelper.setOnClickListener(baseBind.menu2, this)
        FastClickHelper.setOnClickListener(baseBind.menu3, this)
        FastClickHelper.setOnClickListener(baseBind.menu4, this)
    }

    override fun onClick(view: View) {
        // rd combines the user id with the current time in milliseconds, so it changes from tap to
        // tap.
        val rd = NetConstant.userinfoBean.user.id + System.currentTimeMillis()
        // The first tap saves the constructor link as baseShareUrl, and later taps rebuild from
        // it, so a base ending in "uid=" always becomes "uid=<id>&rd=<rd>" without stacking
        // earlier parameters.
        val base = baseShareUrl ?: shareUrl.also { baseShareUrl = it }
        shareUrl = base + NetConstant.userinfoBean.user.id + "&rd=" + rd
        // Runs for every menu item, including copy; the reply is ignored, sharing does not wait
        // for it, and life(this) binds the request to this dialog.
        HttpMain.do_shareuri(0, rd).compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<BaseBean>(context) {
                override fun toNext(bean: BaseBean) {

                }
            })
        if (view == baseBind.menu1) {
            share(SendMessageToWX.Req.WXSceneSession)
        } else if(view == baseBind.menu2) {
            share(SendMessageToWX.Req.WXSceneTimeline)
        } else if (view == baseBind.menu3) {
            // The image dialog gets the rebuilt link, and this dialog closes one second later
            // through a post on menu1.
            InvitationShareImgDialog(shareUrl).show(activity?.supportFragmentManager)
            baseBind.menu1.postDelayed(Runnable { dismissDialog() }, 1000)
        } else if (view == baseBind.menu4) {
            // Copying leaves the dialog open.
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里
            manager.setPrimaryClip(ClipData.newPlainText(null, shareUrl))
            HnToastUtils.showCenterToast("已复制，快去发送吧~")
        }
    }

    /**
     * Checks for the app with a new API instance; if it is missing, the dialog closes and a toast
     * is shown. Otherwise a webpage message with title, description and a thumbnail from
     * img_share_url2 goes to the scene in flag, and the dialog closes.
     */
    private fun share(flag: Int) {
        if (!WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID").isWXAppInstalled) {
            dismissDialog()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webpage)
        msg.title = "好友助力闪电提现！"
        msg.description = "帮我助力，赢取最高10元提现到账>>"
        val thumb = BitmapFactory.decodeResource(this.resources, R.drawable.img_share_url2)
        msg.thumbData = PhotoUtil.bitmaptoByte(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = flag
        wxapi!!.sendReq(req)
        dismissDialog()
    }

    /**
     * Gives the type followed by the current milliseconds, such as "webpage" plus the time; with
     * no type it is the time alone.
     */
    private fun buildTransaction(type: String? = null): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
