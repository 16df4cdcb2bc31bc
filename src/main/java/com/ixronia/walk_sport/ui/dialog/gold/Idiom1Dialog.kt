/*
 * A confirm-or-close dialog whose dismissal finishes the host activity unless, with type "4", the
 * commit button ran onClick first. With type "4" the text and icon also change. onStart sets the
 * window to 276dp wide and offsets it vertically by half the bottom status height.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogIdiom1Binding

class Idiom1Dialog(var type: String = "1", var onClick: (() -> Unit)? = null) :
    BaseDialogFragment<DialogIdiom1Binding>() {
    override fun getLayoutId(): Int  = R.layout.dialog_idiom1
    var canFinish = true

    override fun initView(view: View) {
        baseBind.commit.setOnClickListener {
            if (type == "4"){
                // This is cleared before dismiss() so that onDismiss leaves the activity running.
                // Close, and commit with any other type, finish it.
                canFinish = false
                onClick?.invoke()
            }
            dismiss()
        }
        baseBind.close.setOnClickListener {
            dismiss()
        }
        if (type == "4") {
            baseBind.text.setText("看视频挑战下一关")
            baseBind.text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_weaknow4,0,0,0)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (canFinish) {
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ScreenUtils.dp2px(context, 276F)
        // For example, a bottom status height of 96px gives y = -48.
        params.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        window.attributes = params
    }


}
