/*
 * Shows a non-cancelable message dialog with back and next buttons. The next button can carry a
 * custom label, and it triggers an optional callback after the dialog is dismissed.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.databinding.DialogCash1Binding

class Cash1Dialog(var type:Int=1, var infotext: CharSequence="", var onThingClick: OnClickLstenerInterface.OnThingClickInterface?=null) : BaseDialogFragment<DialogCash1Binding>() {
    private var countDownTimer: CountDownTimer?=null
    /**
     * btnText is set only by the four-argument constructor; when it is null, the next button keeps
     * the label from the layout.
     */
    var btnText:String?=null
    constructor(type:Int, infotext: CharSequence,btnText:String,onThingClick: OnClickLstenerInterface.OnThingClickInterface?=null) : this(type,infotext,onThingClick) {
        this.btnText=btnText
    }
    override fun initView(view: View) {
        dialog!!.setCanceledOnTouchOutside(false)
        // Back-key presses are consumed, so only the back and next buttons close the dialog.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.info.text = infotext
        btnText?.let {
            baseBind.next.text=btnText
        }
        baseBind.back.setOnClickListener {
            dismissDialog()
        }
        baseBind.next.setOnClickListener {
            dismissDialog()
            // The callback receives an empty string and fires after dismissDialog; with no
            // callback, next only dismisses.
            if (onThingClick!=null){
                onThingClick!!.getThing("")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.let {
            it.cancel()
            countDownTimer=null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cash1
    }
}
