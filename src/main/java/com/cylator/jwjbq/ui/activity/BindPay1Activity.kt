/*
 * Binds or changes the Alipay account that receives payouts. An existing binding is shown masked
 * and locked, and a bind-status request may disable the button. Submitting checks both fields and
 * opens a BindPayDialog whose callback runs toBind. A successful bind request goes to updateinfo,
 * which caches the values, sets result 2002 and finishes.
 */
package com.cylator.jwjbq.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cylator.jwjbq.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.bean.BindStatusBean
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.KeyBoardUtil
import com.ixronia.walk_sport.databinding.ActivityBindpay1Binding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.BindPayDialog
import com.rxjava.rxlife.life

class BindPay1Activity : BaseActivity<ActivityBindpay1Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("绑定支付宝", R.color.white, true, false)

        // A non-blank identity means an account is already bound, so the masked values are shown
        // read-only and the button switches to the change label.
        if (!NetConstant.getUserinfoBean().user.identity.isNullOrBlank()) {
            baseBind.editAccount.setText(getAccount(NetConstant.getUserinfoBean().user.identity))
            baseBind.editName.setText(privacyStr(NetConstant.getUserinfoBean().user.aliname))
            baseBind.editAccount.isEnabled = false
            baseBind.editName.isEnabled = false
            baseBind.binding.text = "换绑收款账号"
        }
        FastClickHelper.setOnClickListener(baseBind.binding) { view: View? ->
            if (baseBind.binding.text.toString() == "换绑收款账号") {//可以编辑
                baseBind.binding.text = "立即绑定"
                baseBind.editAccount.isEnabled = true
                baseBind.editName.isEnabled = true
                KeyBoardUtil.showInput(context, baseBind.editAccount)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(baseBind.editName.text.toString().trim())) {
                HnToastUtils.showCenterToast("姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(baseBind.editAccount.text.toString().trim())) {
                HnToastUtils.showCenterToast("账号不能为空")
                return@setOnClickListener
            }
            KeyBoardUtil.hideInput(this@BindPay1Activity)
            // Binding is not sent here; the lambda calling toBind is handed to the dialog, so the
            // request starts only if the dialog invokes it.
            BindPayDialog(baseBind.editAccount.text.toString().trim(),
                baseBind.editName.text.toString().trim(),
                {
                    this@BindPay1Activity.toBind()
                }).show(supportFragmentManager)
        }

        initState()
    }

    private fun initState() {
        HttpMain.get_bindStatus().compose(RxScheduler.Obs_io_main())
            .life(this).subscribe(object : BaseObserver<BindStatusBean>(context) {
                override fun toNext(bean: BindStatusBean) {
                    //status 为 1 时禁用绑定按钮
                    if (bean.data.status != null && bean.data.status == 1) {
                        baseBind.binding.isEnabled = false
                        baseBind.binding.setBackgroundResource(R.drawable.bk_cancel_btn)
                    }
                }
            })
    }

    fun toBind() {
        showProgress("")
        // Blocks repeat submits while the request runs; clickability is restored in onError and in
        // updateinfo.
        baseBind.binding.isClickable = false
        HttpMain.bind_alipay(
            baseBind.editAccount.text.toString().trim(),
            baseBind.editName.text.toString().trim()
        ).compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<BaseBean>(context) {
            override fun toNext(bean: BaseBean) {
                this@BindPay1Activity.updateinfo(bean)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                baseBind.binding.isClickable = true
                dismissProgress()
                // exception is read after super.onError(e); only error code 1 empties both fields,
                // and other errors keep the input for a retry.
                if (exception?.getmErrorCode() == 1) {//错误码为 1 时清空输入框
                    baseBind.editName.setText("")
                    baseBind.editAccount.setText("")
                }
            }
        })
    }

    fun updateinfo(bean: BaseBean) {
        // Writes the trimmed input into the cached user and hands the same object back to
        // setUserinfoBean before closing with result code 2002.
        NetConstant.getUserinfoBean().user.identity =
            baseBind.editAccount.text.toString().trim()
        NetConstant.getUserinfoBean().user.aliname =
            baseBind.editName.text.toString().trim()
        NetConstant.setUserinfoBean(NetConstant.getUserinfoBean())
        dismissProgress()
        baseBind.binding.isClickable = true
        HnToastUtils.showCenterToast(bean.msg)
        setResult(2002)
        finish()
    }

    //姓名字符加*
    fun privacyStr(showName: String): String {
        // Keeps only the last character and stars the rest, e.g. "Alice" gives "****e"; an empty
        // name gives an empty string.
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(showName) && showName.isNotEmpty()) {
            for (i in 0 until showName.length) {
                val c = showName[i]
                if (i == showName.length - 1) { //最后一个字符
                    builder.append(c)
                } else {
                    builder.append('*')
                }
            }
        }
        return builder.toString()
    }

    //账号显示处理
    fun getAccount(account: String): String {
        val builder = StringBuilder()
        if (account.contains("@")) {
            val split = account.split("@")
            // With an '@', the first character, four stars and the text after the first '@' are
            // kept, e.g. "ab@cd" gives "a****@cd"; anything after a second '@' is dropped.
            builder.append(account[0]).append("****").append("@").append(split[1])
        } else {
            for (i in 0 until account.length) {
                // Otherwise indexes 3 to 6 become stars, e.g. "13800001111" gives "138****1111"; a
                // string of 3 or fewer characters comes back unchanged.
                builder.append(if (i in 3..6) "*" else account[i])
            }
        }
        return builder.toString()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_bindpay1
    }
}
