/*
 * Records a claimed step-tier reward. The value in nowStep becomes config_step_num and the coin
 * totals are updated. A reward dialog and a GoldMsg event follow, and updateGoldButton then moves
 * the button to the next tier.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog

import java.util.concurrent.atomic.AtomicReference

import org.greenrobot.eventbus.EventBus

/**
 *  标准步数打卡
 */
class HomeStandardGoldObserver(
    private val nowStep: AtomicReference<Int?>,
    private val fragment: Homefragment,
    context: Context

) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {

        // updateGoldButton picks the first tier whose step exceeds this value. With 3000 here and
        // tiers of 1000, 3000 and 5000, the button moves to the 5000 tier. nowStep must be
        // non-null.
        NetConstant.userinfoBean.config_step_num = nowStep.get()!!
        NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
        NetConstant.userinfoBean.user.use_money = bean.data.use_money
        NetConstant.userinfoBean = NetConstant.userinfoBean
        GetGoldDialog("恭喜获得步数打卡金币奖励", bean.data.coin).show(fragment.childFragmentManager)
        EventBus.getDefault().post(GoldMsg())
        fragment.updateGoldButton()
    }
}
