/*
 * Bottom dialog with a wheel picker of labels from "1岁" to "100岁". The optional constructor takes
 * the current label and a callback. initView wires close and commit, configures the wheel with the
 * list and style, and preselects the given label.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.databinding.DialogAgeBinding
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

class AgeDialog() : BaseBottomDialogFragment<DialogAgeBinding>() {
    private lateinit var wheel1: WheelView<String>;
    /**
     * Built at construction: 100 entries, index 0 is "1岁".
     */
    private val mList = getAgeList();
    private  var data: String? = null
    private var onClick:((String) -> Unit)? = null
    constructor( data:String?,onClick:(String) -> Unit ): this() {
         this.data = data
        this.onClick = onClick
    }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        // Dismisses first, then hands the selected item's text to the callback. wheel1 is assigned
        // below, before any click can occur.
        baseBind.commit.setOnClickListener {
            dismiss()
            val s = wheel1.selectionItem.toString()
            onClick?.let { it1 -> it1(s) }
        }
        wheel1 = view.findViewById(R.id.wheel1)
        val wheelAdapter = ArrayWheelAdapter<String>(context)
        wheel1.wheelAdapter = wheelAdapter
        wheel1.skin = WheelView.Skin.None
        wheel1.style = getStyle()
        wheel1.wheelSize = 5
        wheel1.wheelData = mList
        // indexOf returns -1 for an unknown label. The > 0 test also skips index 0 ("1岁"), so both
        // cases leave the wheel at its default position.
        if (!data.isNullOrBlank()) {
            val indexOf = mList.indexOf(data)
            if (indexOf > 0)
            wheel1.setSelection(indexOf)
        }
    }

    private fun getAgeList(): List<String> {
        val list = ArrayList<String>()
        // 1 until 101 covers 1 through 100.
        for (i in 1 until 101) {
            list.add("$i"+"岁")
        }
        return list

    }
    /**
     * Selected items are orange at size 18, other items grey at 14, on a transparent background.
     */
    private fun getStyle(): WheelView.WheelViewStyle? {
        val style = WheelView.WheelViewStyle()
        style.textColor = ContextCompat.getColor(context, R.color.color_CCCCCC)
        style.selectedTextColor = Color.parseColor("#F86D10")
        style.textSize = 14
        style.selectedTextSize= 18
        style.textAlpha=1.0f
        style.backgroundColor= Color.TRANSPARENT
        return style
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_age
    }

}
