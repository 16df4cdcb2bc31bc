/*
 * Bottom sheet that lets the user pick a value on a scale view and returns it through the callback
 * as a whole-number string. The label tracks the scale while it moves.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.databinding.DialogHeightBinding

import java.text.DecimalFormat

//身高选择（cm）
class HeightDialog : BaseBottomDialogFragment<DialogHeightBinding> {
    private var data: String? = null
    private var onClick: ((type: String) -> Unit)? = null

    constructor() : super()
    constructor(data: String?, onClick: (type: String) -> Unit) {
        this.data = data
        this.onClick = onClick
    }

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        baseBind.commit.setOnClickListener {
            dismiss()
            val nowIndex = baseBind.scaleView.nowIndex
            onClick?.let {
                // DecimalFormat("0") rounds to an integer string, so 170.6 gives "171". The dialog
                // is dismissed before the callback runs.
                it(DecimalFormat("0").format(nowIndex))
            }
        }
        baseBind.scaleView.setOnScaleChangeListener { number ->
            baseBind.weightNum.text = DecimalFormat("0").format(number)
        }
        if (!data.isNullOrBlank()) baseBind.scaleView.setNowIndex(data!!.toDouble())
    }

    override fun getLayoutId(): Int = R.layout.dialog_height
}
