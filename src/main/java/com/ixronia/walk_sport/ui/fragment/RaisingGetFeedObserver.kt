/*
 * On a successful feed claim, hides and re-enables the tapped view, shows GetFeedDialog with the
 * amount and reloads the fragment's data; on error it only re-enables the view.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View
import com.ixronia.walk_sport.common.bean.GetFeedBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.tree.GetFeedDialog

class RaisingGetFeedObserver(
    val view: View?,
    val fragment: RaisingFragment,
    context: Context
) :
    BaseObserver<GetFeedBean>(context) {
    override fun toNext(bean: GetFeedBean) {
        view?.visibility = View.INVISIBLE
        view?.isEnabled = true
        // The logid is passed only when isdouble equals 1; otherwise an empty string goes in.
        GetFeedDialog(
            bean.data.feednum.toInt(),
            1,
            if (bean.data.isdouble != null && bean.data.isdouble.toInt() == 1) bean.data.logid else ""
        ).show(fragment.childFragmentManager)
        fragment.initData()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        view?.isEnabled = true
    }
}
