/*
 * Shows a bottom wheel picker of water amounts and returns the chosen amount as a number string
 * through onClick. initView builds and styles the wheel, fills it via getWaterList, then
 * preselects the entry equal to data; mList is only filled by getWaterList, so that lookup must
 * come after it.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.databinding.DialogWaterTargetBinding
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

class WaterTargetDialog : BaseBottomDialogFragment<DialogWaterTargetBinding> {

    private var data: String? = null
    private var onClick: ((type: String) -> Unit)? = null

    /**
     * Used when the system recreates the fragment; data and onClick then stay null, so commit only
     * dismisses.
     */
    constructor() : super()
    constructor(data: String?, onClick: (type: String) -> Unit) {
        this.data = data
        this.onClick = onClick
    }

    private lateinit var wheel1: WheelView<String>

    override fun initView(view: View) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        baseBind.commit.setOnClickListener {
            dismiss()
            // Strips the unit from the label, e.g. "1500ml" becomes "1500".
            onClick?.let { it(wheel1.getSelectionItem().toString().replace("ml", "")) }
        }


        wheel1 = view.findViewById(R.id.wheel1)
        val adapter = ArrayWheelAdapter<String>(context)
        wheel1.setWheelAdapter(adapter) // 文本数据源
        wheel1.setSkin(WheelView.Skin.None)

        val style = getStyle()
        wheel1.setStyle(style)
        wheel1.setWheelSize(5)
        wheel1.setWheelData(getWaterList())
        if(!data.isNullOrBlank()){
            // data must carry the unit, as in "1500ml", to match; an index of 0, or -1 when not
            // found, leaves the wheel's selection untouched.
            val index = mList.indexOf(data)
            if (index > 0) {
                wheel1.setSelection(index)
            }
        }

    }

    private val mList: ArrayList<String> = ArrayList()

    /**
     * Clears first so repeated calls don't duplicate entries, then yields 11 labels, 1000ml to
     * 2000ml in steps of 100.
     */
    private fun getWaterList(): List<String> {
        mList.clear()
        var i = 1000
        while (i <= 2000) {
            mList.add(i.toString() + "ml")
            i += 100
        }
        return mList
    }


    private fun getStyle(): WheelView.WheelViewStyle {
        val style: WheelView.WheelViewStyle = WheelView.WheelViewStyle()
        style.textColor = ContextCompat.getColor(context, R.color.color_CCCCCC)

        style.selectedTextColor = Color.parseColor("#499EF7")
        style.textSize = 14
        style.selectedTextSize = 18


        style.textAlpha = 1f
        style.backgroundColor = Color.TRANSPARENT
        return style
    }


    override fun getLayoutId(): Int = R.layout.dialog_water_target
}
