/*
 * Works like the plain training prompt, except that the continue label names the coin amount.
 * Close and commit share the same dismiss-then-callback action, while cancel dismisses and
 * finishes the host activity.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogActionBackGoldBinding

//训练中返回（未领训练金币）：cancel 放弃金币结束训练，close/commit 继续训练
class ActionBackGoldDialog() : BaseDialogFragment<DialogActionBackGoldBinding>() {
    private var coin: String? = ""
    private var onClick: (() -> Unit)? = null

    /**
     * coin is inserted into the commit label as given. With the no-argument constructor coin stays
     * empty and onClick stays null, so continuing only dismisses.
     */
    constructor(coin: String?, onClick: () -> Unit) : this() {
        this.coin = coin
        this.onClick = onClick
    }

    override fun initView(view: View) {
        // The dialog is not cancelable, so a back press or an outside tap cannot skip the choice.
        isCancelable = false
        baseBind.cancel.text = "放弃金币"
        baseBind.commit.text = "继续训练领${coin}金币"
        baseBind.close.setOnClickListener {
            dismissDialog()
            onClick?.invoke()
        }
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
        return R.layout.dialog_action_back_gold
    }
}
