/*
 * Renders the share link as a QR code inside the dialog. As soon as the dialog opens, it saves a
 * picture of the main layout to the gallery, with no user action.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Color
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.PhotoUtil
import com.ixronia.walk_sport.common.util.ScreenUtils.dp2px
import com.ixronia.walk_sport.common.util.ZxingUtils
import com.ixronia.walk_sport.databinding.DialogInvitationShareBinding

class InvitationShareImgDialog() : BaseDialogFragment<DialogInvitationShareBinding>() {
    /**
     * Default link used when the dialog is built with the no-argument constructor.
     */
    private var shareUrl: String = "http://walk.example/Walk/Index/atv_share?uid="

    constructor(shareUrl: String) : this() {
        this.shareUrl = shareUrl
    }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }

        //二维码
        baseBind.qrcode.setImageBitmap(ZxingUtils.createQRCode(shareUrl, dp2px(context, 45f), 2, Color.BLACK, Color.parseColor("#F6F6F6")))

        //图片保存
        baseBind.qrcode.post {
            // This runs after the post, once the views are laid out, so the captured bitmap has
            // content. A null bitmap skips saving.
            PhotoUtil.getViewBitmap(baseBind.layMain)?.let {
                PhotoUtil.saveImageToGallery(context, PhotoUtil.bitmaptoByte(it), "好友助力")
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_invitation_share
    }


}
