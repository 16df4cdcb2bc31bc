/*
 * Shows a prompt with close, cancel and confirm buttons; close and cancel only dismiss, while
 * confirm dismisses and then calls the optional callback from the secondary constructor, which
 * stays null with the no-argument constructor.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogOpenGoldModeBinding

/**
 * 未开启
 */
class OpenGoldModeDialog() : BaseDialogFragment<DialogOpenGoldModeBinding>() {

    private var onclick: (() -> Unit)? = null

    constructor(
        onclick: (() -> Unit)?,
    ) : this() {
        this.onclick = onclick
    }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener { dismissDialog() }
        baseBind.cancel.setOnClickListener { dismissDialog() }
        baseBind.commit.setOnClickListener {
            dismissDialog()
            onclick?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_gold_mode
    }

}
