/*
 * General prompt dialog whose title, body and button text replace the layout defaults only when
 * non-empty. Close just dismisses.
 */
package com.ixronia.walk_sport.ui.dialog

import android.text.TextUtils
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogConfirmBinding

//通用插弹框 提示语
class ConfirmDialog() : BaseDialogFragment<DialogConfirmBinding>() {
    private var titleText: String? = ""
    private var infoText: String? = ""
    private var btnText: String? = ""
    private var onClick: ((String) -> Unit)? = null

    constructor(
        titleText: String?,
        infoText: String?,
        btnText: String?,

        onClick: ((String) -> Unit)?,

        ) : this() {
        this.titleText = titleText
        this.infoText = infoText
        this.btnText = btnText
        this.onClick = onClick
    }

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener {
            // Here the callback runs before dismissDialog and always receives an empty string.
            onClick?.let { it1 -> it1("") }
            dismissDialog()
        }
        // Null or empty values keep the layout's own text.
        if (!TextUtils.isEmpty(titleText)) baseBind.title.setText(titleText)
        if (!TextUtils.isEmpty(infoText)) baseBind.info.setText(infoText)
        if (!TextUtils.isEmpty(btnText)) baseBind.commit.setText(btnText)

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }
}
