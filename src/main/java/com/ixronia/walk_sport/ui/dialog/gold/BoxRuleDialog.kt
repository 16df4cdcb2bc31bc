/*
 * Shows the box rule layout as a dialog; the close image is the only control wired here, and
 * tapping it dismisses the dialog.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogBoxRuleBinding

class BoxRuleDialog : BaseDialogFragment<DialogBoxRuleBinding>() {
    override fun initView(view: View) {
        baseBind.closeImg.setOnClickListener { dismissDialog() }

    }

    override fun getLayoutId(): Int = R.layout.dialog_box_rule
}
