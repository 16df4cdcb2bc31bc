/*
 * Handles a successful step reward response. It shows the reward dialog with the returned coins,
 * marks the step entry as claimed, refreshes the step display and stores the new balances
 * globally.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.InitMapBean
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog

class NewHomeFragmentGetStepGoldClosure(private val fragment: NewHomeFragment, private val pathBean:InitMapBean.DataBean.StepListBean, context: Context) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        //领取金币
        GetGoldDialog("\u606d\u559c\u83b7\u5f97\u6b65\u6570\u91d1\u5e01\u5956\u52b1",bean.data.coin).show(fragment.childFragmentManager)
        // The step entry is changed in place before updateNowStep runs, so the refresh already
        // sees it as claimed; in this Int field 1 means received.
        pathBean.isreceive = 1;
        fragment.updateNowStep()
        NetConstant.updateGold(bean.data.use_coin,bean.data.use_money)
    }

}
