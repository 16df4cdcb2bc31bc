/*
 * Follows the same flow as the sixth cash dialog: the amount is shown with 元 appended, confirm
 * dismisses and then calls onClick, and close dismisses without calling it. There is no onStart
 * override, so the window keeps the size that the base class and layout give it.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.KeyEvent
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogInvitationCash7Binding

class InvitationCashDialog7(): BaseDialogFragment<DialogInvitationCash7Binding>() {
    private var num = ""
    private var onClick:(()->Unit)? = null
    constructor( num:String,onClick:()->Unit):this(){
        this.num = num
        this.onClick = onClick
    }
    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Only back-key events are consumed. With outside touches also disabled, the two buttons
        // are the only way to close the dialog.
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode== KeyEvent.KEYCODE_BACK}//屏蔽返回键

        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.num.text = SpannableStringUtils.getBuilder(num).append("元").setAbsoluteSize(16).create()

        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                dismissDialog()
                onClick?.let { it1 -> it1.invoke() }
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_invitation_cash7
    }
}
