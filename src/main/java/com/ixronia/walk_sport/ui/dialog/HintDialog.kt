/*
 * Generic two-button confirmation. Title and info fill the text views, cancel just closes, and
 * commit closes before invoking the callback.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogHintBinding

//提示弹框：标题、说明，确定后执行
class HintDialog() : BaseDialogFragment<DialogHintBinding>() {
    private var title: String? = ""
    private var info: String? = ""
    private var onClick: (() -> Unit)? = null

    /**
     * After the system recreates the dialog through the no-argument constructor, title and info
     * are empty and commit only dismisses.
     */
    constructor(title: String, info: String, onClick: () -> Unit) : this() {
        this.title = title
        this.info = info
        this.onClick = onClick
    }

    override fun initView(view: View) {
        baseBind.titleV.text = title
        baseBind.infoV.text = info
        baseBind.cancel.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener {
            dismissDialog()
            onClick?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_hint
    }
}
