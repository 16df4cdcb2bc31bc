/*
 * Collects an Alipay name and account to pay out a withdrawal whose amount and id come from intent
 * extras. Submitting sends do_withdrawal with the account, the name, and the "id" and "cashType"
 * extras. On success updateinfo refreshes the cached balances and binding, posts GoldMsg, sets
 * result 2002 and finishes; on failure the button is re-enabled.
 */
package com.cylator.jwjbq.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cylator.jwjbq.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.databinding.ActivityBindpayBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import org.greenrobot.eventbus.EventBus

class BindPayActivity : BaseActivity<ActivityBindpayBinding>() {
    var cashid = 0
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("绑定支付宝提现", R.color.white, true, false)
        cashid = intent.getIntExtra("id", 0)
        baseBind.editNumber.setText(intent.getStringExtra("money") + "元")
        // Each tap checks the name first and then the account; repeat taps during the request are
        // stopped by setting isClickable to false below.
        baseBind.binding.setOnClickListener { view: View? ->
            if (TextUtils.isEmpty(baseBind.editName.text.toString().trim())) {
                toast("姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(baseBind.editAccount.text.toString().trim())) {
                toast("账号不能为空")
                return@setOnClickListener
            }
            showProgress("提现ing")
            baseBind.binding.isClickable = false
            HttpMain.do_withdrawal(
                baseBind.editAccount.text.toString().trim(),
                baseBind.editName.text.toString().trim(),
                intent.getIntExtra("id", 0),
                intent.getIntExtra("cashType", 0)
            ).compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                    override fun toNext(bean: ChangeGoldBean) {
                        this@BindPayActivity.updateinfo(bean)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        baseBind.binding.isClickable = true
                        dismissProgress()
                        // Only error code 1 empties both fields; other failures keep the input.
                        if (exception?.getmErrorCode() == 1) {//错误码为 1 时清空输入框
                            baseBind.editName.setText("")
                            baseBind.editAccount.setText("")
                        }
                    }
                })
        }
    }

    fun updateinfo(bean: ChangeGoldBean) {
        // Balances are taken from the response, while identity and aliname come from the trimmed
        // input.
        NetConstant.getUserinfoBean().user.use_money = bean.data.getUse_money()
        NetConstant.getUserinfoBean().user.use_coin = bean.data.getUse_coin()
        NetConstant.getUserinfoBean().user.identity =
            baseBind.editAccount.text.toString().trim()
        NetConstant.getUserinfoBean().user.aliname =
            baseBind.editName.text.toString().trim()
        NetConstant.setUserinfoBean(NetConstant.getUserinfoBean())
        // GoldMsg is posted after the cached user is updated, so the new balances are already
        // stored when the event goes out.
        EventBus.getDefault().post(GoldMsg())
        dismissProgress()
        baseBind.binding.isClickable = true
        HnToastUtils.showCenterToast(bean.msg)
        setResult(2002)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bindpay
    }
}
