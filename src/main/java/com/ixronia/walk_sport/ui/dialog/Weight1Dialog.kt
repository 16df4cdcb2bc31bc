/*
 * Bottom dialog with a caller-set title that lets the user pick a weight on a scale view, mirrors
 * the live value in weightNum and returns it to onClick as a one-decimal string on commit.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.databinding.DialogWeight1Binding

import java.text.DecimalFormat

class Weight1Dialog : BaseBottomDialogFragment<DialogWeight1Binding> {
    private var title ="修改理想体重"
    private var data: String? = null
    private var onClick: ((type: String) -> Unit)? = null

    constructor() : super()
    constructor(title:String,data: String?, onClick: (type: String) -> Unit) {
        this.title = title
        this.data = data
        this.onClick = onClick
    }
    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        baseBind.commit.setOnClickListener {
            dismiss()
            val nowIndex =baseBind.scaleView.nowIndex
            onClick?.let {
                // "0.0" keeps exactly one decimal, e.g. 62.37 becomes "62.4".
                it(DecimalFormat("0.0").format(nowIndex))
            }
        }
        baseBind.title.text = title
        baseBind.scaleView.setOnScaleChangeListener { number ->
            baseBind.weightNum.text = DecimalFormat("0.0").format(number)
        }
        if (!data.isNullOrBlank()) baseBind.scaleView.setNowIndex(data!!.toDouble())
    }

    override fun getLayoutId(): Int = R.layout.dialog_weight1
}
