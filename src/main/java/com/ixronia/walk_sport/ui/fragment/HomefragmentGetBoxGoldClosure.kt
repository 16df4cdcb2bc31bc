/*
 * Handles a successful box-gold claim by clearing istreasure in the shared
 * NetConstant.userinfoBean and copying in the returned use_coin and use_money. It then hides the
 * home binding's goldBox, shows a HomeBoxDialog with the awarded coin, and posts a GoldMsg on the
 * default EventBus.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.databinding.LayoutHomefragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.HomeBoxDialog

import org.greenrobot.eventbus.EventBus

/**
 *  宝箱金币领取
 */
class HomefragmentGetBoxGoldClosure(
    private val fragment: Homefragment,
    context: Context

) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {

        NetConstant.userinfoBean.istreasure = 0
        NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
        NetConstant.userinfoBean.user.use_money = bean.data.use_money
        // Assigning the same object back goes through the userinfoBean property setter after all
        // three fields are set.
        NetConstant.userinfoBean = NetConstant.userinfoBean
        (fragment.baseBind as LayoutHomefragmentBinding).goldBox.visibility = View.GONE

        HomeBoxDialog(bean.data.coin).show(fragment.childFragmentManager)
        EventBus.getDefault().post(GoldMsg())

    }
}
