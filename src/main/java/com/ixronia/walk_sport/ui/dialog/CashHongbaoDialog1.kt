/*
 * Shows a withdrawal amount in bold, followed by a size-16 "元". It also shows the name and
 * identity fields of NetConstant.userinfoBean.user, masked by privacyStr and getAccount.
 */
package com.ixronia.walk_sport.ui.dialog

import android.text.TextUtils
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogCashHongbao1Binding
import com.ixronia.walk_sport.global.NetConstant

//提现红包
class CashHongbaoDialog1() : BaseDialogFragment<DialogCashHongbao1Binding>() {
    private var num: String = "0"
    constructor(num: String) : this() {
        this.num = num
    }
    override fun initView(view: View?) {
        baseBind.num.setText(
            SpannableStringUtils.getBuilder(num).setBold().append("元")
                .setAbsoluteSize(16).create()
        )

        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        // Reads the global user info directly, so it must be populated before the dialog is shown.
        baseBind.name.setText(privacyStr(NetConstant.userinfoBean.user.aliname))
        baseBind.account.setText(getAccount(NetConstant.userinfoBean.user.identity))
    }
    /**
     * 名字替换 如 张三 *三
     */
    fun privacyStr(showName: String): String {
        // Every character but the last becomes *, e.g. "abc" gives "**c". Empty input gives an
        // empty string.
        val tempName = StringBuilder()
        if (!TextUtils.isEmpty(showName) && showName.length > 0) {
            for (i in showName.indices) {
                val curChar = showName[i]
                if (i != showName.length - 1) {
                    tempName.append('*')
                } else {
                    tempName.append(curChar)
                }
            }
        }
        return tempName.toString()
    }
    /**
     * 特殊符号截取
     */
    fun getAccount ( account:String):String{
        val sb = StringBuilder()
        if (account.contains("@")) {

            val list  =account.split("@")
            sb.append( account[0])
            sb.append( "****")
            sb.append( "@")
            sb.append( list[1])

        } else {    //截取输入手机号或其他字符串中间4位
            // Otherwise indices 3 to 6 are masked, e.g. "12345678901" gives "123****8901". Strings
            // of three characters or fewer are unchanged.
            for (i in account.indices) {
                if (i >=3&&i<7) {
                    sb.append("*")
                } else {
                    sb.append(account[i])
                }
            }
        }
        return sb.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cash_hongbao1
    }
}
