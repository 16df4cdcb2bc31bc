/*
 * Shows the fruit tree level-up dialog, with content chosen by the level given to the constructor.
 * Both the close and the commit button only dismiss the dialog.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogRaisingUpdateBinding

class RaisingUpdateDialog : BaseDialogFragment<DialogRaisingUpdateBinding> {
    /**
     * Defaults to 1 for the no-argument constructor; the `when` below changes nothing for 1 or any
     * value other than 2 and 3, so the layout stays as inflated.
     */
    private var level = 1

    constructor()

    constructor(level: Int) : this() {
        this.level = level
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_raising_update
    }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener { v: View? -> dismissDialog() }
        baseBind.commit.setOnClickListener { v: View? -> dismissDialog() }
        // Level 2 fills the before and after stage images and labels, while level 3 hides that row
        // and shows the maximum-stage image.
        when (level) {
            2 -> {
                baseBind.info.text = "果树升级至开花期，加油施肥吧"
                baseBind.upImg1.setImageResource(R.drawable.img_raising_up_2)
                baseBind.upText1.text = "成长期"
                baseBind.upImg2.setImageResource(R.drawable.img_raising_up_3)
                baseBind.upText2.text = "开花期"
            }

            3 -> {
                baseBind.info.text = "恭喜果树升级到结果期！"
                baseBind.layUp.visibility = View.GONE
                baseBind.imgMax.visibility = View.VISIBLE
            }
        }
    }
}
