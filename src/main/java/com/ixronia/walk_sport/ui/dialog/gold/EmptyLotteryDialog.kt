/*
 * Shows a no-prize lottery dialog that outside taps and the back key cannot close. Only the close
 * image or btnDouble closes it. btnDouble also calls the optional onClick listener with an empty
 * string after dismissing. onStart sets the window to 270 dp wide and shifts it by half the bottom
 * status height.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogEmptylotteryBinding

class EmptyLotteryDialog(private var onClick: OnClickLstenerInterface.OnThingClickInterface? = null): BaseDialogFragment<DialogEmptylotteryBinding>() {
    override fun initView(view: View) {
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener{ dialog, keyCode, event ->
            //拦截返回键即可
            keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.apply {
            close.setOnClickListener { dismissDialog()
            }
            btnDouble.setOnClickListener {
                dismissDialog()
                // The listener receives an empty string and runs only from btnDouble, not from the
                // close image.
                onClick?.getThing("")
            }
            // Close is shown at once and the text close is hidden; nothing waits on an ad here.
            close.visibility = View.VISIBLE
            closeText.visibility = View.GONE
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ScreenUtils.dp2px(context,270f)
        // A negative y offsets the window upward; for example, a bottom bar of 96 px gives y =
        // -48.
        layoutParams.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        window.attributes = layoutParams // 一定要重新设置, 才能生效
    }
    override fun getLayoutId(): Int = R.layout.dialog_emptylottery
}
