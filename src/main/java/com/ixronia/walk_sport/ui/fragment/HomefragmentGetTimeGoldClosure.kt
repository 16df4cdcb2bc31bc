/*
 * Handles a successful time-period gold claim by zeroing inc_coin in the shared
 * NetConstant.userinfoBean and copying in the returned use_coin and use_money. It resets goldTime
 * to "0" and hides it and its goldTimeText label. It then shows a GetGoldDialog with the awarded
 * coin and posts a GoldMsg on the default EventBus.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.databinding.LayoutHomefragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog

import org.greenrobot.eventbus.EventBus

/**
 *  时段金币领取
 */
class HomefragmentGetTimeGoldClosure(
    private val fragment: Homefragment,
    context: Context

) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {

        NetConstant.userinfoBean.inc_coin = 0
        NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
        NetConstant.userinfoBean.user.use_money = bean.data.use_money
        // As in the other claim handlers, the updated object is assigned back through the
        // userinfoBean property setter.
        NetConstant.userinfoBean = NetConstant.userinfoBean
        (fragment.baseBind as LayoutHomefragmentBinding).goldTime.text = "0"
        (fragment.baseBind as LayoutHomefragmentBinding).goldTime.visibility = View.GONE
        (fragment.baseBind as LayoutHomefragmentBinding).goldTimeText.visibility = View.GONE
        GetGoldDialog("恭喜获得时段金币奖励", bean.data.coin).show(fragment.childFragmentManager)
        EventBus.getDefault().post(GoldMsg())

    }
}
