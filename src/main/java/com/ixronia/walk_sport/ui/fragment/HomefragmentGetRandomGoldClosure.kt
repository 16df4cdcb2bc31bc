/*
 * Handles a successful random-gold claim by copying the returned use_coin and use_money into the
 * shared NetConstant.userinfoBean. It then hides the view it was given, shows a GetGoldDialog with
 * the awarded coin, and posts a GoldMsg on the default EventBus.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog

import org.greenrobot.eventbus.EventBus

/**
 *  随机金币领取
 */
class HomefragmentGetRandomGoldClosure(
    private val view: View,
    private val fragment: Homefragment,
    context: Context

) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {

        NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
        NetConstant.userinfoBean.user.use_money = bean.data.use_money
        NetConstant.userinfoBean = NetConstant.userinfoBean
        // The view to hide comes from the constructor rather than the fragment's binding.
        view.visibility = View.GONE

        GetGoldDialog("恭喜获得金币奖励", bean.data.coin).show(fragment.childFragmentManager)
        EventBus.getDefault().post(GoldMsg())

    }
}
