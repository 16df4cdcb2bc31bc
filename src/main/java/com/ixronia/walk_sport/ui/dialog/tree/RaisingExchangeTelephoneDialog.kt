/*
 * Collects a phone number for an exchange. It uses the same constructor arguments as the plain
 * exchange dialog, and only the callback is read here. On commit, blank input shows a centred
 * toast and keeps the dialog open. Otherwise the dialog is dismissed and the trimmed number is
 * passed to the callback.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.text.TextUtils
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.databinding.DialogRaisingExchangePhoneBinding

class RaisingExchangeTelephoneDialog : BaseDialogFragment<DialogRaisingExchangePhoneBinding> {
    private var num:String=""
    private var type=0
    private var exchangenum=0

    private var onClick: OnClickLstenerInterface.OnThingClickInterface? = null
    constructor()
    constructor(type: Int, num:String,exchangenum:Int, onClick: OnClickLstenerInterface.OnThingClickInterface?) : this() {
        this.type = type
        this.num = num
        this.exchangenum = exchangenum
        this.onClick = onClick
    }

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The text is trimmed before the emptiness check, so input made only of spaces
                // counts as empty.
                if(TextUtils.isEmpty(baseBind.edPhone.text.toString().trim())){
                    HnToastUtils.showCenterToast("请先输入手机号码！")
                    // Returning here skips both the dismiss and the callback.
                    return
                }
                dismissDialog()
                if (onClick != null) {
                    // The trimmed text is read again from the field, so leading and trailing
                    // spaces are never passed on.
                    onClick!!.getThing(baseBind.edPhone.text.toString().trim())
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_raising_exchange_phone
    }
}
