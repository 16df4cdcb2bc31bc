/*
 * Fills the step-gold screen from the loaded config: it stores the config on the activity, labels
 * four tiers with their step targets and coin rewards, adds the coins of tiers already received
 * into the day total, then refreshes the current step display.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.common.bean.StepGoldConfig
import com.ixronia.walk_sport.net.BaseObserver

class StepGoldInitObserver(
    private val activity: StepGoldActivity,
    context: Context
) : BaseObserver<StepGoldConfig>(context) {
    override fun toNext(bean: StepGoldConfig) {
        // Fewer than four entries, or a null coin on a received tier, throws; the catch only
        // prints the trace, leaving mConfig stored and any labels already set.
        try {
            activity.mConfig = bean
            activity.baseBind.step1.text = "${bean.data[0].step}步"
            activity.baseBind.step2.text = "${bean.data[1].step}步"
            activity.baseBind.step3.text = "${bean.data[2].step}步"
            activity.baseBind.step4.text = "${bean.data[3].step}步"
            activity.baseBind.gold1.text = "+" + bean.data[0].coin
            activity.baseBind.gold2.text = "+" + bean.data[1].coin
            activity.baseBind.gold3.text = "+" + bean.data[2].coin
            activity.baseBind.gold4.text = "+" + bean.data[3].coin
            // For coins 10, 20, 30 and 40 with the first two received, dayGold is 30.
            var dayGold = 0
            if (bean.data[0].isreceive != null && bean.data[0].isreceive == 1) {
                dayGold += bean.data[0].coin!!
            }
            if (bean.data[1].isreceive != null && bean.data[1].isreceive == 1) {
                dayGold += bean.data[1].coin!!
            }
            if (bean.data[2].isreceive != null && bean.data[2].isreceive == 1) {
                dayGold += bean.data[2].coin!!
            }
            if (bean.data[3].isreceive != null && bean.data[3].isreceive == 1) {
                dayGold += bean.data[3].coin!!
            }
            activity.baseBind.dayGold.text = dayGold.toString()
            activity.updateNowStep()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

}
