/*
 * Observer for a request that returns BaseBean; both the error and success callbacks ignore their
 * input, so the result is dropped.
 */
package com.ixronia.walk_sport.ui.activity

import android.content.Context

import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.net.BaseObserver

class DrinkWaterObserver(context: Context) : BaseObserver<BaseBean>(context) {
    override fun onError(e: Throwable) {
    }

    override fun toNext(bean: BaseBean) {
    }
}
