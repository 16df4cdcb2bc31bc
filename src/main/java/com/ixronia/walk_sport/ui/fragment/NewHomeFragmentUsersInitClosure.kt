/*
 * After the user-info request succeeds, stores the user globally and records the login flag. It
 * shows the coin balance and starts loading the map. It then fetches the OAID and passes it to
 * showInvitationDialog.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.common.base.BaseApplication
import com.ixronia.walk_sport.common.bean.UsersBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.umeng.commonsdk.UMConfigure

class NewHomeFragmentUsersInitClosure(private val fragment: NewHomeFragment, context: Context) : BaseObserver<UsersBean>(
    context
) {
    override fun toNext(bean: UsersBean) {
        NetConstant.setUserinfoBean(bean.data)
        HnPrefUtils.setBoolean("USER_IS_LOGIN", true)
        fragment.baseBind.goldNum.text =
            "" + NetConstant.getUserinfoBean().user.use_coin + "\u91d1\u5e01"
        fragment.initMap()
        // The invitation check starts in the OAID callback, after initMap has been called. A null
        // OAID is passed on as an empty string.
        UMConfigure.getOaid(BaseApplication.getContext()) { oaid ->
            fragment.showInvitationDialog(
                oaid ?: ""
            )
        }
    }

    /**
     * super.onError runs first so the base handling is kept; the stack trace is printed after it.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        e.printStackTrace()
    }
}
