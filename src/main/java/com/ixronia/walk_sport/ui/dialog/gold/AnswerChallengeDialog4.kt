/*
 * Shows a non-cancelable prompt with two buttons. Cancel dismisses the dialog and finishes the
 * host activity. Commit is hidden when isLast is true; otherwise it dismisses the dialog and then
 * runs the optional onClick callback.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogAnswerChallenge4Binding

class AnswerChallengeDialog4(var isLast:Boolean = false,var onClick:(()->Unit)?= null): BaseDialogFragment<DialogAnswerChallenge4Binding>() {
    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming the back key leaves the choice to the two buttons.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.cancel.setOnClickListener {
            dismissDialog()
            activity?.finish()
        }
        if (isLast){
            baseBind.commit.visibility = View.GONE
        }
        baseBind.commit.setOnClickListener {
            // The dialog is dismissed before onClick runs, and a null callback is simply skipped.
            dismissDialog()
            onClick?.invoke()
        }

    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun getLayoutId(): Int = R.layout.dialog_answer_challenge4
}
