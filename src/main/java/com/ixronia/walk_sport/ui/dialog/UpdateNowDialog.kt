/*
 * Dialog that shows a version title, which keeps its default text unless the one-argument
 * constructor replaces it, and closes through dismissDialog when the confirm button is pressed.
 */
package com.ixronia.walk_sport.ui.dialog

import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.databinding.DialogUpdateNowBinding

/*
*  立即更新弹窗
*/
class UpdateNowDialog constructor() : BaseDialogFragment<DialogUpdateNowBinding>() {
    var title = "版本 V1.0";

    constructor(title: String) : this() {
        this.title = title;
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_now;
    }

    override fun initView(view: View?) {
        baseBind.title.text = title;
        baseBind.commit.setOnClickListener {
            dismissDialog()
        }
    }

}
