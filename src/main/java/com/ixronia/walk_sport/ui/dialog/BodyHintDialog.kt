/*
 * Hint dialog whose only behaviour is closing on the close button; all its content comes from the
 * layout.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogBodyHintBinding

class BodyHintDialog() : BaseDialogFragment<DialogBodyHintBinding>() {
    override fun initView(view: View?) {


        baseBind.close.setOnClickListener {
            dismissDialog()
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_body_hint
    }
}
