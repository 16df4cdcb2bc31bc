/*
 * Bottom sheet with a five-row wheel of step targets from 3000 to 20000 in steps of 1000, which
 * preselects the caller's current value when it matches an entry. Confirming strips the 步 suffix
 * from the selected entry and hands the number to onClick as a string.
 */
package com.ixronia.walk_sport.ui.dialog

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.databinding.DialogStepTargetBinding
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

/*
*  运动-目标修改弹窗
*/
class StepTargetDialog constructor() :
    BaseBottomDialogFragment<DialogStepTargetBinding>() {
    private lateinit var wheel1: WheelView<String>;
    /**
     * mList holds the same entries that are handed to the wheel, so the preselection lookup can
     * find their indices; getStepList fills it.
     */
    private val mList = ArrayList<String>()
    private var data: String? = null;
    private var onClick: ((String) -> Unit)? = null

    constructor(data: String?, onClick: (String) -> Unit) : this() {
        this.data = data;
        this.onClick = onClick
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_step_target;
    }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        baseBind.commit.setOnClickListener {
            dismiss()
            // Wheel items look like "8000步", so selecting that entry passes "8000"; wheel1 is
            // assigned further down but is only read here on click, after initView has run.
            var sportday= wheel1.selectionItem.toString().replace("步","");
            onClick?.invoke(sportday)

        }
        wheel1 = view.findViewById<WheelView<String>>(R.id.wheel1);
        var wheelAdapter = ArrayWheelAdapter<String>(context)
        wheel1.setWheelAdapter(wheelAdapter);
        wheel1.setSkin(WheelView.Skin.None);
        wheel1.setStyle(getStyle())
        wheel1.setWheelSize(5);
        wheel1.setWheelData(getStepList());
        if (!data.isNullOrBlank()) {
            // data is compared against whole entries such as "8000步"; a miss returns -1, and only
            // indices above 0 move the selection.
            var index = mList.indexOf(data!!);
            if (index > 0) {
                wheel1.setSelection(index);
            }
        }

    }


    //获取步数列表
    private fun getStepList(): List<String> {
        mList.clear()
        // The inclusive range yields 18 entries, "3000步" through "20000步"; clearing first keeps
        // repeated calls from duplicating them.
        for (i in 3000..20000 step 1000) {
            mList.add(i.toString()+"步")
        }
        return mList
    }


    private fun getStyle(): WheelView.WheelViewStyle {
        val style: WheelView.WheelViewStyle = WheelView.WheelViewStyle()
        style.textColor = ContextCompat.getColor(context, R.color.color_CCCCCC)
        style.selectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
        style.textSize = 14
        style.selectedTextSize = 18
        style.textAlpha = 1.0f
        style.backgroundColor = Color.TRANSPARENT
        return style
    }
}
