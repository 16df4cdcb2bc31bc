/*
 * Fixed-message notice, shown by the step exchange observer when the exchange yields zero coins.
 * Both the close image and the commit button only dismiss it.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogStepBinding

//步数兑换：可兑换的步数不足
class StepDialog : BaseDialogFragment<DialogStepBinding>() {

    override fun initView(view: View) {
        baseBind.info.text = "当前步数不足，多走几步再来兑换金币吧~"
        baseBind.closeImg.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener {
            dismissDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_step
    }
}
