/*
 * Subscribes to a gold-change request but discards both its result and any error, because toNext
 * and onError have empty bodies.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.net.BaseObserver

/**
 * 忽略结果与错误的观察者
 */
class AnswerChallengeFinishObserver(context: Context) : BaseObserver<ChangeGoldBean>(context) {

    override fun onError(e: Throwable) {
    }

    override fun toNext(baseResp: ChangeGoldBean) {
    }
}
