/*
 * Shows the day hint layout as a dialog; its close view is the only control wired here, and
 * tapping it dismisses the dialog.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogDayHintBinding

class DayHintDialog: BaseDialogFragment<DialogDayHintBinding>() {
    override fun initView(view: View) {
        baseBind.close.setOnClickListener { dismissDialog() }
    }

    override fun getLayoutId(): Int = R.layout.dialog_day_hint
}
