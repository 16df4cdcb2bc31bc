/*
 * Modal prompt with two outcomes. One button dismisses and finishes the host activity, and the
 * other dismisses and runs the caller's callback.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogActionBackBinding

//训练中返回：cancel 结束训练，commit 继续训练
class ActionBackDialog() : BaseDialogFragment<DialogActionBackBinding>() {
    private var onClick: (() -> Unit)? = null

    /**
     * Android uses the no-argument constructor when it recreates a fragment, so after recreation
     * onClick is null and commit only dismisses.
     */
    constructor(onClick: () -> Unit) : this() {
        this.onClick = onClick
    }

    override fun initView(view: View) {
        // Back presses and outside taps are blocked so the user must pick a button.
        isCancelable = false
        baseBind.cancel.text = "结束训练"
        baseBind.commit.text = "继续训练"
        baseBind.cancel.setOnClickListener {
            dismissDialog()
            activity?.finish()
        }
        baseBind.commit.setOnClickListener {
            dismissDialog()
            onClick?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_action_back
    }
}
