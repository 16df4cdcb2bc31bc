/*
 * Handles the reply to claiming a step-target gold reward: it shows the reward dialog, updates the
 * cached balances, marks the claimed tier in the activity's config and recomputes the day's total.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog

class StepGoldCoinObserver(
    private val activity: StepGoldActivity,
    context: Context
) :
    BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        GetGoldDialog("恭喜获得目标步数金币奖励", bean.data.coin, OnClickLstenerInterface.OnThingClickInterface {}).show(
            activity.supportFragmentManager
        )
        NetConstant.updateGold(bean.data.use_coin, bean.data.use_money)
        // Requires mConfig to be loaded and target to be a valid index into its data.
        activity.mConfig!!.data[activity.target].isreceive = 1
        // Sums coin over the claimed tiers; for example, claimed tiers worth 10 and 30 show 40.
        var dayGold = 0
        for (data in activity.mConfig!!.data) {
            if (data.isreceive == 1) {
                dayGold += data.coin!!
            }
        }
        activity.baseBind.dayGold.text = dayGold.toString()
        activity.updateNowStep()
    }

}
