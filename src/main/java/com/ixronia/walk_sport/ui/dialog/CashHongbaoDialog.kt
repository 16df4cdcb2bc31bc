/*
 * Withdrawal red-packet dialog. Close dismisses; commit dismisses and then runs the optional
 * callback.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.databinding.DialogCashHongbaoBinding

//提现红包
class CashHongbaoDialog() : BaseDialogFragment<DialogCashHongbaoBinding>() {
    private var onClick: (() -> Unit)? = null
    constructor(onClick: (() -> Unit)?) : this() {
        this.onClick = onClick
    }
    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        // Commit is registered through FastClickHelper, while close uses a plain listener.
        FastClickHelper.setOnClickListener(baseBind.commit){
            dismissDialog()
            onClick?.let { it() }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_cash_hongbao
    }
}
