/*
 * Withdrawal-success dialog. It shows the amount with a bold "元" suffix and a coin estimate;
 * commit reopens MainActivity with extra jump=gold.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.Intent
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogCashHongbao2Binding
import com.ixronia.walk_sport.ui.MainActivity

//提现成功
class CashHongbaoDialog2() : BaseDialogFragment<DialogCashHongbao2Binding>() {
    private var num: String = "0"

    constructor(num: String) : this() {
        this.num = num
    }

    override fun initView(view: View?) {
        baseBind.num.setText(
            SpannableStringUtils.getBuilder(num).setBold().append("元")
                .setAbsoluteSize(16).create()
        )

        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        // The amount is parsed as a float and multiplied by 10000, e.g. "0.5" gives "≈5000.0金币". A
        // non-numeric num throws NumberFormatException.
        baseBind.gold.setText("≈" + num.toFloat() * 10000 + "金币")
        baseBind.commit.setOnClickListener {
            dismissDialog()
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("jump", "gold")
            startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cash_hongbao2
    }
}
