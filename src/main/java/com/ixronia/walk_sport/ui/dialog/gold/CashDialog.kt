/*
 * Shows a non-cancelable result dialog that closes itself after three seconds. Type 1 shows
 * infotext with the layout's image, and type 2 first swaps in the img_cash_no drawable. Both start
 * a 3000 ms CountDownTimer that ticks every 1000 ms, writes the remaining whole seconds into info
 * and calls dismissDialog when it finishes. Any other type sets no text and starts no timer.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.databinding.DialogCashBinding

class CashDialog (var type:Int=1, var infotext: CharSequence="", var onThingClick: OnClickLstenerInterface.OnThingClickInterface?=null) : BaseDialogFragment<DialogCashBinding>() {
    private var countDownTimer: CountDownTimer?=null
    var btnText:String?=null
    constructor(type:Int, infotext: CharSequence,btnText:String,onThingClick: OnClickLstenerInterface.OnThingClickInterface?=null) : this(type,infotext,onThingClick) {
        this.btnText=btnText
    }
    override fun initView(view: View) {
        dialog!!.setCanceledOnTouchOutside(false)
        // Consuming the back key means that, within this code, the timer is the only thing that
        // closes the dialog.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        if (type==1){
            baseBind.titleText.text = infotext
            countDownTimer = object : CountDownTimer(3000,1000){
                override fun onTick(millisUntilFinished: Long) {
                    if (type==1) {
                        // Integer division truncates the remaining time, so for example 2400 ms
                        // left becomes 2.
                        val adOutTime = (millisUntilFinished / 1000).toInt()
                        baseBind.info.text = "弹窗将于${adOutTime}秒后自动关闭"
                    }
                }
                override fun onFinish() {
                    dismissDialog()
                }
            }.apply { start() }
        }else if (type==2) {
            baseBind.img.setImageResource(R.drawable.img_cash_no)
            baseBind.titleText.text = infotext
            countDownTimer = object : CountDownTimer(3000,1000){
                override fun onTick(millisUntilFinished: Long) {
                    if (type==2) {
                        val adOutTime = (millisUntilFinished / 1000).toInt()
                        baseBind.info.text = "弹窗将于${adOutTime}秒后自动关闭"
                    }
                }
                override fun onFinish() {
                    dismissDialog()
                }
            }.apply { start() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here keeps a running timer from writing into the binding or calling
        // dismissDialog again once the dialog is gone, and nulling it makes a second dismissal a
        // no-op.
        countDownTimer?.let {
            it.cancel()
            countDownTimer=null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cash
    }
}
