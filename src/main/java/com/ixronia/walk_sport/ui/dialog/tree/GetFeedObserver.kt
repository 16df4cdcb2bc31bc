/*
 * Handles the doubled-feed response. It copies total_feed into RaisingFragment's cached feednum
 * and shows a new type-1 GetFeedDialog for the returned feednum. It then dismisses the parent
 * dialog and posts RaisingMsg(0). The new dialog is shown through the parent's activity, so it
 * must be opened before the parent is dismissed.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.content.Context
import com.cylator.jwjbq.common.bean.RaisingMsg
import com.ixronia.walk_sport.common.bean.GetFeedBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.fragment.RaisingFragment
import org.greenrobot.eventbus.EventBus

class GetFeedObserver(private val parentDialog: GetFeedDialog, context: Context) :
    BaseObserver<GetFeedBean>(context) {
    override fun toNext(data: GetFeedBean) {
        val raisingIndexBean = RaisingFragment.raisingIndexBean
        if (raisingIndexBean != null) {
            // The cached index data is updated only when RaisingFragment already holds a copy.
            raisingIndexBean.data.feednum = data.data.total_feed.toString()
        }
        // An empty logid means the follow-up dialog offers no second doubling.
        val getFeedDialog = GetFeedDialog(data.data.feednum.toInt(), 1, "")
        getFeedDialog.show(parentDialog.activity?.supportFragmentManager)
        parentDialog.dismissDialog()
        EventBus.getDefault().post(RaisingMsg(0))
    }
}
