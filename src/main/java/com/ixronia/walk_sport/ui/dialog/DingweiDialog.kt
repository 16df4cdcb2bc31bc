/*
 * Dialog with close and next buttons. Next dismisses and then calls getThing("") on the listener
 * given to the primary constructor, if there is one.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.DialogInterface
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.databinding.DialogDingweiBinding

class DingweiDialog(val onClick: OnClickLstenerInterface.OnThingClickInterface? = null) :
    BaseDialogFragment<DialogDingweiBinding>() {
    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.next.setOnClickListener {
            dismissDialog()
            this.onClick?.let { it1 -> it1.getThing("") }
        }
    }
    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_dingwei
    }
}
