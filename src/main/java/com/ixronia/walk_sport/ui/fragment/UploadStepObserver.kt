/*
 * Discards successful responses and only prints the stack trace of errors, replacing the base
 * observer's error handling.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.net.BaseObserver

class UploadStepObserver(context: Context) : BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
