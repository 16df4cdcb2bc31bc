/*
 * Collects a payout account and name, submits them through HttpMain.do_boostAliplay and reports
 * the result through onClick. initView fills the fields from the cached user info. On commit it
 * checks the trimmed fields, shows the host's progress and calls toCash. An accepted reply updates
 * balances, account and name in the shared user info, posts a GoldMsg on EventBus, closes the
 * dialog and reports success. A rejection or an error leaves the dialog open and reports failure.
 */
package com.ixronia.walk_sport.ui.dialog

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils.dp2px
import com.ixronia.walk_sport.databinding.DialogInvitationCash5Binding
import com.ixronia.walk_sport.global.NetConstant.getUserinfoBean
import com.ixronia.walk_sport.global.NetConstant.setUserinfoBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import org.greenrobot.eventbus.EventBus

class InvitationCashDialog5() : BaseDialogFragment<DialogInvitationCash5Binding>() {
    /**
     * Receives 1 and the returned money on success, or 0 and an empty string on failure. It stays
     * null when the no-argument constructor is used, so nothing is called then.
     */
    private var onClick : ((Int,String)->Unit)? = null
    constructor(onClick : (Int,String)->Unit):this(){
        this.onClick = onClick
    }
    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Back-key events are consumed and other keys pass through. With outside touches also off,
        // the dialog closes only through close or a successful submit.
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode== KeyEvent.KEYCODE_BACK}//屏蔽返回键

        // The account comes from identity and the name from aliname, filled only when an account
        // was stored before.
        if(getUserinfoBean().user.identity.isNotBlank()){
            baseBind.editAccount.setText(getUserinfoBean().user.identity)
            baseBind.editName.setText(getUserinfoBean().user.aliname)
        }


        baseBind.close.setOnClickListener {
            dismissDialog()
        }
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Text is trimmed first, so spaces alone count as empty. The name is checked
                // before the account.
                if(TextUtils.isEmpty(baseBind.editName.text.toString().trim())){
                    HnToastUtils.showCenterToast("姓名不能为空")
                    return
                }
                if(TextUtils.isEmpty(baseBind.editAccount.text.toString().trim())){
                    HnToastUtils.showCenterToast("账号不能为空")
                    return
                }
                (activity as BaseActivity<*>?)?.showProgress("")
                toCash(baseBind.editAccount.text.toString().trim(),baseBind.editName.text.toString().trim())
            }
        })
    }

    private fun toCash(account:String,name:String){
        HttpMain.do_boostAliplay(account,name)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                    override fun toNext(bean: ChangeGoldBean) {
                        try {
                            baseBind.commit.isClickable = true
                            // A use_coin of "-1" marks a rejected request: the server's msg is
                            // shown and the dialog stays open.
                            if (bean.data.use_coin.equals("-1")) {
                                HnToastUtils.showCenterToast(bean.msg)
                                onClick?.invoke(0,"")
                            } else {
                                // The cached user is changed in place, then passed to
                                // setUserinfoBean so the new balances are stored.
                                getUserinfoBean().user.use_money = bean.data.use_money
                                getUserinfoBean().user.use_coin = bean.data.use_coin
                                setUserinfoBean(getUserinfoBean())
                                updateinfo(bean)
                                EventBus.getDefault().post(GoldMsg())
                                dismissDialog()
                                onClick?.invoke(1,bean.data.money)
                            }

                        } catch (e: Exception) {
                            HnLogUtils.d("测试",e.message)
                            HnToastUtils.showCenterToast(e.message)
                            onClick?.invoke(0,"")
                        }
                    }

                    override fun onError(e: Throwable) {
                        (activity as BaseActivity<*>?)?.dismissProgress()
                        baseBind.commit.isClickable = true
                        HnToastUtils.showCenterToast(e.message)
                        onClick?.invoke(0,"")
                    }
                })
    }


    private fun updateinfo(bean: BaseBean){
        getUserinfoBean().user.identity = baseBind.editAccount.text.toString().trim()
        getUserinfoBean().user.aliname = baseBind.editName.text.toString().trim()
        setUserinfoBean(getUserinfoBean())
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_invitation_cash5
    }

    /**
     * The window width becomes 300 dp, converted to pixels by dp2px.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        val params = dialogWindow!!.attributes
        params.width = dp2px(context, 300f)
        dialogWindow.attributes = params
    }
}
