/*
 * Applies the server's answer to a step-for-coin exchange. A zero coin result opens StepDialog.
 * Otherwise the global user info takes the new totals, the exchangeable-coin label is recomputed,
 * a reward dialog opens, and a GoldMsg event tells EventBus subscribers to refresh.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.databinding.LayoutHomefragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.ixronia.walk_sport.ui.dialog.gold.StepDialog

import java.util.concurrent.atomic.AtomicReference

import org.greenrobot.eventbus.EventBus

/**
 *  步数兑换金币
 */
class HomeExchangeStepsObserver(
    private val fragment: Homefragment,
    private val step: AtomicReference<Int?>,
    context: Context,

) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        if (bean.data.coin.toInt() == 0)
            StepDialog().show(fragment.childFragmentManager)
        else {
            NetConstant.userinfoBean.exchange_step = bean.data.total_step
            NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
            NetConstant.userinfoBean.user.use_money = bean.data.use_money
            NetConstant.userinfoBean.exchange_step = bean.data.total_step
            NetConstant.userinfoBean = NetConstant.userinfoBean
            (fragment.baseBind as LayoutHomefragmentBinding).goldChange.text =
                ((step.get()!! - NetConstant.userinfoBean.exchange_step.toInt()) / NetConstant.userinfoBean.step_exchange_coin).toString()

            GetGoldDialog("恭喜获得步数兑换奖励", bean.data.coin).show(fragment.childFragmentManager)
            EventBus.getDefault().post(GoldMsg())

        }
    }
}
