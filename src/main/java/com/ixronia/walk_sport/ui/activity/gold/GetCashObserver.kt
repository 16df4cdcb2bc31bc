/*
 * Handles the server reply to a regular cash withdrawal from CashActivity. Success updates the
 * shared user balances, posts GoldMsg and refreshes the cash list and balance text. It then shows
 * an interstitial ad whose callback opens CashDialog in its success mode. Errors open CashDialog
 * in its failure mode after the same ad. The withdraw button cashZhifubao is re-enabled on the
 * bind, success and error paths.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.BindDialog
import com.ixronia.walk_sport.ui.dialog.gold.CashDialog

import org.greenrobot.eventbus.EventBus

class GetCashObserver(val activity: CashActivity,
                               private val id: String,private val type:Int, context: Context
) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        activity.dismissProgress()
        try {
            if(bean.data.use_coin == "-1"){
                // id must parse as an integer, and a NumberFormatException here ends in the catch
                // block below.
                BindDialog("-1",id.toInt(),type.toInt(),bean.msg).show(activity.supportFragmentManager)
                activity.baseBind.cashZhifubao.isEnabled=true
                return
                //绑定弹窗
            }
            //更新数据
            NetConstant.userinfoBean.user.use_money = bean.data.use_money
            NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
            // Reassigns the edited object through the property setter.
            NetConstant.userinfoBean = NetConstant.userinfoBean

            EventBus.getDefault().post(GoldMsg())
            activity.updateCashlist()

            activity.baseBind.cashBalance.text = bean.data.use_money
            HnToastUtils.showCenterToast(bean.msg)
            activity.baseBind.cashZhifubao.isEnabled=true
            // The result dialog appears only when the ad callback runs.
            TTAdUtil(activity).initNewChaping {
                CashDialog(1, bean.msg).show(activity.supportFragmentManager)
            }

        }catch (e: Exception){
            HnLogUtils.d("测试",e.message)
        }
    }

    override fun onError(e: Throwable) {
        activity.baseBind.cashZhifubao.isEnabled=true
        activity.dismissProgress()
        TTAdUtil(activity).initNewChaping {
            // A null error message becomes the text "null" through toString().
            CashDialog(2, e.message.toString()).show(activity.supportFragmentManager)
        }
    }

}
