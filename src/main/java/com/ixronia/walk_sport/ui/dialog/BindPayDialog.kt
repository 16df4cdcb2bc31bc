/*
 * Confirmation dialog showing the account and name to bind. Cancel only closes it; confirm closes
 * it and then runs the optional callback.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogBindPayBinding

//绑定支付账号确认
class BindPayDialog() : BaseDialogFragment<DialogBindPayBinding>() {
    private var account: String = ""
    private var name: String = ""
    private var onClick: (() -> Unit)? = null

    /**
     * With the no-arg constructor both texts stay empty and there is no callback, so confirm only
     * closes.
     */
    constructor(account: String, name: String, onClick: (() -> Unit)?) : this() {
        this.account = account
        this.name = name
        this.onClick = onClick
    }

    override fun initView(view: View?) {
        baseBind.account.setText(account)
        baseBind.name.setText(name)
        baseBind.cancel.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener {
            dismissDialog()
            onClick?.let { it() }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bind_pay
    }
}
