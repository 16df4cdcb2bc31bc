/*
 * Shows a hint message with one button that opens one of two payment-binding screens for a result,
 * and a close button that only dismisses the dialog.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.Intent
import android.view.View

import com.cylator.jwjbq.ui.activity.BindPay1Activity
import com.cylator.jwjbq.ui.activity.BindPayActivity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogCashHintBinding

class BindDialog(private var money: String, private var msg: String):BaseDialogFragment<DialogCashHintBinding>(){
    /**
     * cashId and cashType stay 0 unless the four-argument constructor sets them, and they are sent
     * only on the BindPayActivity path.
     */
    private var cashId:Int=0
    private var cashType:Int=0

    constructor(money: String, cashId:Int, cashType: Int, msg: String) : this(money,msg) {
        this.cashId=cashId
        this.cashType=cashType
    }


    override fun getLayoutId(): Int = R.layout.dialog_cash_hint

    override fun initView(view: View) {
        baseBind.hint.setText(msg)
        baseBind.btn1.setOnClickListener {
            // A money value of exactly "-1" opens BindPay1Activity with no extras; any other value
            // opens BindPayActivity carrying money, id and cashType. Both paths launch from the
            // host activity with request code 1002, so the activity's onActivityResult gets the
            // result. If the fragment has no activity, nothing launches, but the dialog is still
            // dismissed.
            if (money=="-1") {
                val intent = Intent(context, BindPay1Activity::class.java)
                activity?.startActivityForResult(intent, 1002)
            }else{
                val intent = Intent(context, BindPayActivity::class.java)
                intent.putExtra("money",money)
                intent.putExtra("id",cashId)
                intent.putExtra("cashType",cashType)
                activity?.startActivityForResult(intent,1002)
            }
            dismissDialog()
        }
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
    }
}
