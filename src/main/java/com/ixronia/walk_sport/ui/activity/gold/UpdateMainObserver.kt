/*
 * After the server accepts a WeChat account link, copies the WeChat nickname, openid and avatar
 * URL into the shared user info and refreshes the cash list.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.bean.WXUseinfo
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver

class UpdateMainObserver(
    private val activity: CashActivity,
    private val useinfo: WXUseinfo,
    context: Context
) : BaseObserver<BaseBean>(context) {

    /**
     * The reply body is not read, and only its arrival triggers the update.
     */
    override fun toNext(bean: BaseBean) {
        activity.dismissProgress()
        //更新数据
        NetConstant.userinfoBean.user.wx_nickname = useinfo.nickname
        NetConstant.userinfoBean.user.mobile_openid = useinfo.openid
        NetConstant.userinfoBean.user.headimgurl = useinfo.headimgurl

        // Sends the edited object back through the property setter.
        NetConstant.userinfoBean = NetConstant.userinfoBean

        //刷新列表
        activity.updateCashlist()

    }
}
