/*
 * Shows a notice that a reward is waiting to be withdrawn, with that phrase in red, whose commit
 * button dismisses the dialog and then runs the caller's callback. Outside touches and the back
 * key are swallowed; the close button dismisses without the callback, and onStart fixes the width
 * at 300 dp.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Color
import android.view.KeyEvent
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogInvitationCash4Binding

/**
 * 奖励待提现提示弹框
 */
class InvitationCashDialog4(): BaseDialogFragment<DialogInvitationCash4Binding>() {

    /**
     * 点击回调
     */
    private var onClick: (()-> Unit)? = null

    /**
     * Only this constructor sets the callback; with the no-argument one, commit just dismisses.
     */
    constructor(onClick: (()-> Unit)): this() {
        this.onClick = onClick
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_invitation_cash4

    override fun initView(view: View) {
        getDialog()?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK keeps back from closing the dialog.
        getDialog()?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.close.setOnClickListener { dismissDialog() }
        baseBind.info.text = SpannableStringUtils.getBuilder("您有一笔")
            .append("奖励待提现")
            .setForegroundColor(Color.parseColor("#EA3B2F"))
            .append("，填写支付宝账号，秒到账！")
            .create()
        // The dialog is dismissed first, then the callback runs, at most once per accepted click.
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View) {
                dismissDialog()
                onClick?.invoke()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val windowParams = window!!.attributes
        // 300 dp is converted to pixels for the current screen.
        windowParams.width = ScreenUtils.dp2px(context, 300F)
        window.attributes = windowParams
    }
}
