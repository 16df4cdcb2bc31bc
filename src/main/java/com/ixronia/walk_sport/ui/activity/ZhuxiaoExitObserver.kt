/*
 * Handles the userInit response that follows account deletion. It hides the progress, marks the
 * user as logged in, and stores the returned user data both in NetConstant and in preferences. It
 * then closes ZhuxiaoActivity and posts UserMsg on EventBus, notifying any UserMsg subscribers.
 */
package com.ixronia.walk_sport.ui.activity

import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.bean.UsersBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver

import org.greenrobot.eventbus.EventBus

class ZhuxiaoExitObserver(private val zhuxiaoActivity: ZhuxiaoActivity) : BaseObserver<UsersBean>(zhuxiaoActivity) {
    override fun toNext(bean: UsersBean) {
        zhuxiaoActivity.dismissProgress()
        // Reverses the false flag that ZhuxiaoCancelObserver set before calling exit.
        HnPrefUtils.setBoolean("USER_IS_LOGIN", true)
        NetConstant.setUserinfoBean(bean.data)
        HnPrefUtils.setBean(bean.data)
        // The event is posted after finish has been requested.
        zhuxiaoActivity.finish()
        EventBus.getDefault()
            .post(UserMsg())
    }
}
