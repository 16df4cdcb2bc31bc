/*
 * Dialog that reads a whole number from its text field and, on confirm, closes and passes that
 * number to the listener.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogWaterCustomBinding

class WaterCustomDialog constructor() : BaseDialogFragment<DialogWaterCustomBinding>() {
    private var listener: ((Int) -> Unit)? = null

    constructor(listener: ((Int) -> Unit)?) : this() {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_water_custom;
    }

    override fun initView(view: View?) {
        baseBind.commit.setOnClickListener {
            // Empty, non-numeric or out-of-range input makes toIntOrNull return null, so the click
            // is ignored and the dialog stays open; "250" closes it and delivers 250.
            val num = baseBind.editNum.text.toString().toIntOrNull() ?: return@setOnClickListener
            dismissDialog()
            listener?.invoke(num);
        }
    }

}
