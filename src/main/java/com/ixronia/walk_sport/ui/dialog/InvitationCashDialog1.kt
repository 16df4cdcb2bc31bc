/*
 * Builds a per-user invite link and hands it to one of four outlets: a WeChat chat, the WeChat
 * timeline, a poster dialog, or the clipboard. initView prepares the WeChat API handle and
 * completes the link, and onClick routes each menu view to its outlet. share covers both WeChat
 * cases, which differ only in the scene flag.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.databinding.DialogInvitationCash1Binding
import com.ixronia.walk_sport.global.NetConstant
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 邀请好友助力：分享邀请链接（微信好友/朋友圈/海报/复制）
 */
class InvitationCashDialog1() : BaseDialogFragment<DialogInvitationCash1Binding>(), View.OnClickListener {
    /**
     * Created in initView. share dereferences it with !!, so share only works after initView has
     * run.
     */
    var wxapi: IWXAPI? = null

    /**
     * 邀请地址，后接用户id
     */
    private var shareUrl = "http://walk.example/Walk/Index/atv_invite?uid="

    /**
     * A supplied link replaces the default and must likewise end where the user id belongs,
     * because initView appends the id to it.
     */
    constructor(shareUrl: String) : this() {
        this.shareUrl = shareUrl
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_invitation_cash1
    }

    override fun initView(view: View) {
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        // The user id is appended to whichever link is in place, so shareUrl becomes the full
        // invite link only from here on.
        shareUrl += NetConstant.userinfoBean.user.id
        baseBind.close.setOnClickListener { dismissDialog() }
        FastClickHelper.setOnClickListener(baseBind.menu1, this)
        FastClickHelper.setOnClickListener(baseBind.menu2, this)
        FastClickHelper.setOnClickListener(baseBind.menu3, this)
        FastClickHelper.setOnClickListener(baseBind.menu4, this)
    }

    override fun onClick(view: View) {
        if (view == baseBind.menu1) {
            share(SendMessageToWX.Req.WXSceneSession)
        } else if (view == baseBind.menu2) {
            share(SendMessageToWX.Req.WXSceneTimeline)
        } else if (view == baseBind.menu3) {
            // The poster dialog receives the finished link, and this dialog closes once the poster
            // dialog is shown.
            InvitationShareImgDialog(shareUrl).show(activity?.supportFragmentManager)
            dismissDialog()
        } else if (view == baseBind.menu4) {
            // Copying keeps this dialog open, so the user can still pick another option.
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText(null, shareUrl))
            HnToastUtils.showCenterToast("已复制，快去发送吧~")
        }
    }

    private fun share(flag: Int) {
        // Without WeChat installed the dialog closes, a toast explains why, and nothing is sent.
        if (!wxapi!!.isWXAppInstalled) {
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
        // The preview thumbnail is decoded from a drawable and converted to bytes by PhotoUtil.
        msg.thumbData = PhotoUtil.bitmaptoByte(thumb)
        val req = SendMessageToWX.Req()
        // The timestamp suffix makes the transaction tag differ for requests sent in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = flag
        wxapi!!.sendReq(req)
        dismissDialog()
    }
}
