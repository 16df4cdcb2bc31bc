/*
 * After a successful request it asks the fragment to run initTask again; the response body itself
 * is not read.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.net.BaseObserver

class TaskReloadObserver(
    private val goldFragment: GoldFragment,
    context: Context,
) : BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {
        goldFragment.initTask()
    }

    // Errors are ignored here, without the default handling
    override fun onError(e: Throwable) {}
}
