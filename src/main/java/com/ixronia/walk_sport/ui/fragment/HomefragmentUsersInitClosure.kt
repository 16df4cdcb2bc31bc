/*
 * Initialises user state from a UsersBean by storing bean.data as NetConstant.userinfoBean and
 * setting USER_IS_LOGIN in preferences. It then looks up today's StepDataBean in LitePal. The
 * fragment's updateGoldInfo is called only when NetConstant.ISADV equals 1, and errors are
 * ignored.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.bean.UsersBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver

import org.joda.time.LocalDate
import org.litepal.LitePal

/**
 * 初始用户信息
 */
class HomefragmentUsersInitClosure(
    private val fragment: Homefragment,
    context: Context
) : BaseObserver<UsersBean>(context) {
    override fun toNext(bean: UsersBean) {
        NetConstant.userinfoBean = bean.data

        HnPrefUtils.setBoolean("USER_IS_LOGIN", true)
        var nowStep = 0

        // LocalDate().toString() yields an ISO yyyy-MM-dd string, so the date column must hold
        // dates in that form to match.
        val today: StepDataBean? = LitePal.where(
            "date=?",
            LocalDate().toString()
        ).findFirst(StepDataBean::class.java)
        if (today != null) {
            nowStep = today.num
        }

        if (NetConstant.ISADV == 1)
            fragment.updateGoldInfo()
    }

    override fun onError(e: Throwable) {

    }
}
