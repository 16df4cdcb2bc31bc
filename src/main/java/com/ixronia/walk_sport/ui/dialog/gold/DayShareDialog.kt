/*
 * Shows a sharing dialog that sends a web page link to WeChat through the Tencent OpenSDK. The
 * secondary constructor supplies the task bean, whose share_desc1 fills the info text, and a
 * callback that runs after a share is sent. initView creates the IWXAPI held in wxapi and wires
 * the commit button to share(0). share builds a WXWebpageObject from the share URL plus the
 * current user's id, wraps it in a WXMediaMessage with a title, description and thumbnail, and
 * sends it through that field, so initView must run before share.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.bean.TaskBean
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogDayShareBinding
import com.ixronia.walk_sport.global.NetConstant
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class DayShareDialog(): BaseDialogFragment<DialogDayShareBinding>() {
    /**
     * Set in initView and read by share to send the request; it stays null until the view has been
     * initialised.
     */
    var wxapi: IWXAPI? = null
    private var onClick: (() -> Unit)? = null
    private var bean: TaskBean.DataBean? = null

    /**
     * The no-arg constructor leaves bean and onClick null, so the info text stays empty and no
     * callback fires after sharing.
     */
    constructor(bean: TaskBean.DataBean, onClick: () -> Unit) : this() {
        this.bean = bean
        this.onClick = onClick
    }
    override fun initView(view: View) {
        baseBind.apply {
            wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            close.setOnClickListener { dismissDialog() }
            // The icon is bounded to its intrinsic size so it can be drawn inline in the button
            // text, where it sits before the label.
            val drawable = context.resources.getDrawable(R.drawable.icon_login_wx)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            commit.text = SpannableStringUtils.getBuilder(" ").setDrawable(drawable).append(" 微信分享")
                .create()
            commit.setOnClickListener {
                share(0)
            }
            info1.text = bean?.share_desc1
        }
    }

    /**
     * The argument goes straight into req.scene; the only caller here passes 0.
     */
    private fun share(wxSceneSession: Int) {
        val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

        // Without the WeChat app the dialog closes and a toast is shown instead, and onClick is
        // not called on this path.
        if (!wxapi.isWXAppInstalled) {
            dismissDialog()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        } else {
            val webpage = WXWebpageObject()
            // The user id is appended directly to NetConstant.shareUrl, so the base URL must end
            // where the id belongs.
            webpage.webpageUrl = NetConstant.shareUrl + NetConstant.userinfoBean.user.id
            val msg = WXMediaMessage(webpage)
            msg.title = "走路计步新玩法"

            msg.description = "解锁地图路线，趣味运动赚零花钱>>"

            val thumbBmp: Bitmap =
                BitmapFactory.decodeResource(resources, R.drawable.img_share_url1)
            // thumbData takes bytes, so the drawable is decoded to a Bitmap and converted by
            // PhotoUtil.
            msg.thumbData = PhotoUtil.bitmaptoByte(thumbBmp)

            val req: SendMessageToWX.Req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            req.scene = wxSceneSession
            this.wxapi!!.sendReq(req)
            // The dialog is dismissed before onClick runs, so the callback fires while the dialog
            // is already closing.
            dismissDialog()
            onClick?.invoke()
        }
    }
    /**
     * Yields type followed by the current time in milliseconds; for example, "webpage" at time 123
     * gives "webpage123", and a null type gives "123".
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
    override fun getLayoutId(): Int  = R.layout.dialog_day_share
}
