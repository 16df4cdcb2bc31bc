/*
 * Observes the task-report request and ignores its outcome.
 */
package com.ixronia.walk_sport.ui.activity.weight

import android.content.Context

import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.net.BaseObserver

class WeightInitTaskObserver(context: Context) : BaseObserver<BaseBean>(context) {

    public override fun toNext(bean: BaseBean) {}

    /**
     * The empty override replaces the base class's error handling, so failures pass silently.
     */
    public override fun onError(e: Throwable) {}

}
