/*
 * After a new-task reward succeeds, refreshes GoldFragment's user info and task list. It then
 * shows a reward dialog whose callback creates a TTAdUtil for the fragment's activity and calls
 * initNewChaping.
 */
package com.ixronia.walk_sport.ui.fragment

import android.app.Activity
import android.content.Context

import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetTaskGoldDialog

class NewTaskRewardObserver(
    private val goldFragment: GoldFragment,
    context: Context,
) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        goldFragment.updateUseinfo(bean)
        goldFragment.initTask()
        GetTaskGoldDialog(
            "恭喜完成任务获得奖励", bean.data.coin,
            OnClickLstenerInterface.OnThingClickInterface {
                // requireActivity runs only when the dialog callback fires, and it throws if the
                // fragment is no longer attached by then.
                TTAdUtil((goldFragment.requireActivity() as Activity))
                    .initNewChaping()
            }
        ).show(goldFragment.childFragmentManager)
    }
}
