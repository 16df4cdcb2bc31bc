/*
 * Handles the account deletion response. On success it marks the user as logged out, clears the
 * cached user info and starts ZhuxiaoActivity.exit. On error it lets the base class handle the
 * error and hides the progress.
 */
package com.ixronia.walk_sport.ui.activity

import android.content.Context

import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver

class ZhuxiaoCancelObserver(private val zhuxiaoActivity: ZhuxiaoActivity, context: Context) :
    BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {
        HnPrefUtils.setBoolean("USER_IS_LOGIN", false)
        NetConstant.setUserinfoBean(null)
        zhuxiaoActivity.exit("正在退出")
    }

    /**
     * Needed because showProgress ran before the request, and no other path hides it on failure.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        zhuxiaoActivity.dismissProgress()
    }
}
