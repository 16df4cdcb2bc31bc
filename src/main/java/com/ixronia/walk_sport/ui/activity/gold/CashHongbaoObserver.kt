/*
 * Handles the server reply to a red-envelope withdrawal started from CashActivity. On success it
 * writes the new balances into the shared NetConstant user info, notifies listeners with GoldMsg,
 * reloads the red-envelope section and shows the amount received. A reply that flags an unbound
 * account opens BindDialog instead. Errors close the progress indicator and choose between an
 * insufficient-balance dialog and a toast.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.common.bean.CashHongbaoBean
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog1
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog2
import com.ixronia.walk_sport.ui.dialog.gold.BindDialog

import org.greenrobot.eventbus.EventBus

class CashHongbaoObserver(private val activity: CashActivity, private val bean: CashHongbaoBean.DataBean.ListBean, context: Context
) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        activity.dismissProgress()
        try {
            // A use_coin of "-1" marks an account that must be bound first, and returning here
            // leaves the stored balances untouched.
            if(bean.data.use_coin == "-1"){
                BindDialog("-1",bean.msg).show(activity.supportFragmentManager)
                return
                //绑定弹窗
            }
            //更新数据
            NetConstant.userinfoBean.user.use_money = bean.data.use_money
            NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
            // The self-assignment sends the same object through the property setter after its
            // fields were changed.
            NetConstant.userinfoBean = NetConstant.userinfoBean
            EventBus.getDefault().post(GoldMsg())
            activity.initHongbao()

            activity.baseBind.cashBalance.text = bean.data.use_money
            CashHongbaoDialog1(bean.data.money).show(activity.supportFragmentManager)

        }catch (e: Exception){
            // Any failure in the success path still posts GoldMsg and shows the exception message
            // as a toast.
            HnLogUtils.d("测试",e.message)
            EventBus.getDefault().post(GoldMsg())
            HnToastUtils.showToastShort(e.message)
        }
    }

    override fun onError(e: Throwable) {
        activity.dismissProgress()
        // With a null message the ?. call yields null, which fails == true, so the toast branch
        // runs.
        if(e.message?.startsWith("余额不足") == true){
            // Shows the amount from the tapped list item, not from the reply.
            CashHongbaoDialog2(bean.money).show(activity.supportFragmentManager)
        }else{
            HnToastUtils.showToastShort(e.message)
        }
    }
}
