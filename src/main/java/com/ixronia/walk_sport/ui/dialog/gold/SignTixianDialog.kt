/*
 * Offers a cash withdrawal earned by a sign-in streak, showing the amount, its gold cost and the
 * streak days taken from the global user info. The amount is kept both in a field and in the
 * arguments Bundle, so a recreated dialog can restore it. The callback lives only in the field.
 * Commit dismisses the dialog and then calls onClick with 0, and onStart sizes the window to 280dp
 * wide.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.os.Bundle
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogSignTixianBinding
import com.ixronia.walk_sport.global.NetConstant

class SignTixianDialog : BaseDialogFragment<DialogSignTixianBinding> {

    private var num = ""
    private var onClick: ((Int) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_tixian
    }

    constructor()

    constructor(num: String, onClick: ((Int) -> Unit)?) : this() {
        this.num = num
        this.onClick = onClick
        // Only the amount is saved here; after recreation the callback is null, and commit then
        // just dismisses.
        arguments = Bundle().apply { putString("num", num) }
    }

    override fun initView(view: View) {
        //系统重建弹窗时金额从arguments恢复
        arguments?.let { num = it.getString("num", num) }
        (baseBind as DialogSignTixianBinding).signNum.text =
            "已连续签到" + NetConstant.userinfoBean.user!!.sign_day + "天，获得本次提现机会"
        (baseBind as DialogSignTixianBinding).cashGold.text =
            "消耗" + ((num.toDouble()) * 10000).toInt() + "金币"
        (baseBind as DialogSignTixianBinding).closeImg.setOnClickListener(View.OnClickListener { view ->
            dismissDialog()
        })//关闭
        (baseBind as DialogSignTixianBinding).cashNum.text =
            SpannableStringUtils.getBuilder("可提现")
                .append(num).setAbsoluteSize(40).append("元").create()
        (baseBind as DialogSignTixianBinding).commit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog is dismissed first, and the caller's callback runs afterwards.
                dismissDialog()
                onClick?.let {
                    onClick!!.invoke(0)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        lp.width = ScreenUtils.dp2px(context, 280f)
        // A negative y offset of half the height reported by getBottomStatusHeight shifts the
        // window away from its default spot.
        lp.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        dialogWindow.attributes = lp
    }
}
