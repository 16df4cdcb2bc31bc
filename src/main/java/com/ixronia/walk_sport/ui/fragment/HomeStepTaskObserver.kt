/*
 * Sets NetConstant.hasCompleteStep when the step-completion report succeeds.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver

/**
 * 完成步数
 */
class HomeStepTaskObserver(
    context: Context
) : BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {
        NetConstant.hasCompleteStep = true
    }
    /**
     * Overridden without calling super, so a failure leaves hasCompleteStep unchanged and skips
     * BaseObserver's own error handling.
     */
    override fun onError(e: Throwable) {
    }
}
