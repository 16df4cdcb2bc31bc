/*
 * Takes the server's lottery draw reply, stores it on the activity and spins the wheel to a
 * position picked by its stop value; errors clear isrotating.
 */
package com.ixronia.walk_sport.ui.activity.gold

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.net.BaseObserver

class LotteryDrawObserver(private val activity: LotteryActivity) :
    BaseObserver<ChangeGoldBean>(activity) {
    override fun toNext(bean: ChangeGoldBean) {
        activity.changeGoldBean = bean
        // Map the server's stop result to a wheel position
        when (bean.data.stop) {
            0 -> activity.baseBind.wheelSurfView.startRotate(2)
            1 -> activity.baseBind.wheelSurfView.startRotate(1)
            2 -> activity.baseBind.wheelSurfView.startRotate(3)
            else -> activity.baseBind.wheelSurfView.startRotate(2)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.isrotating = false
    }
}
