/*
 * Confirmation dialog: commit calls onClick's getThing with an empty string and then dismisses,
 * while close only dismisses; with onClick left null, commit just dismisses.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.databinding.DialogZhuxiaoBinding

class ZhuxiaoDialog(var onClick: OnClickLstenerInterface.OnThingClickInterface? = null) : BaseDialogFragment<DialogZhuxiaoBinding>() {

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener {
            // The callback runs before dismissal, while the dialog is still showing.
            onClick?.getThing("")
            dismissDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_zhuxiao
}
