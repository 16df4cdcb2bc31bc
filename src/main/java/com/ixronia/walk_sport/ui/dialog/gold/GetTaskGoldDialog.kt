/*
 * Shows a coin-reward dialog that the user cannot cancel, closed only through its commit button,
 * with no ad. The title and coin count come from the constructor and are copied into arguments.
 * initView reads them back, so a system-recreated instance shows the same values. onDismiss then
 * tells the optional callback that the dialog closed.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnThingClickInterface
import com.ixronia.walk_sport.databinding.DialogGettaskgoldBinding
import com.ixronia.walk_sport.global.NetConstant

class GetTaskGoldDialog : BaseDialogFragment<DialogGettaskgoldBinding> {
    private var onThingClick: OnThingClickInterface? = null
    private var titletext: String = ""
    private var num: String = ""

    constructor() : super()

    constructor(
        titletext: String,
        num: String,
        onThingClick: OnThingClickInterface? = null
    ) : this() {
        this.titletext = titletext
        this.num = num
        this.onThingClick = onThingClick
        // The callback is not saved here, so a recreated dialog has none.
        arguments = Bundle().apply { putString("titletext", titletext); putString("num", num) }
    }

    override fun initView(view: View) {
        //系统重建弹窗时标题与金币数从arguments恢复
        arguments?.let {
            titletext = it.getString("titletext", titletext)
            num = it.getString("num", num)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed and outside touches are off, so only commit dismisses.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true
                } else {
                    return false
                }
            }
        })
        baseBind!!.commit.setOnClickListener {
            dismissDialog()
        }
        baseBind!!.title.setText(titletext)
        baseBind!!.goldNum.setText("+" + num)
        // A non-integer num throws. From 100 coins, num / rate / 100 is shown; for example, 150 at
        // a rate of 10 gives 150金币 ≈ 0.15元.
        if (Integer.parseInt(num) >= 100) {
            baseBind!!.info.setText(
                num + "金币 ≈ " + String.format(
                    "%.2f",
                    num.toFloat() / NetConstant.getUserinfoBean().getCoin_exchange_money() / 100
                ) + "元"
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends an empty string purely as a closed signal.
        if (onThingClick != null) {
            onThingClick!!.getThing("")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_gettaskgold
    }
}
