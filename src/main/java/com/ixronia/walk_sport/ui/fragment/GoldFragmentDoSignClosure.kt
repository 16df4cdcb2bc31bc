/*
 * Handles a successful sign-in response. It writes the new sign count and sign day into the shared
 * user info and marks the user as signed. It then shows the reward dialog over the fragment's
 * current sign list and refreshes the fragment's user and info displays.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.SignGoldDialog

class GoldFragmentDoSignClosure(
    private val goldFragment: GoldFragment,
    context: Context,
) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        NetConstant.getUserinfoBean().user.sign_num = bean.data.sign_num
        NetConstant.getUserinfoBean().user.sign_day = bean.data.sign_day
        // Updated before the fragment refresh calls below run.
        NetConstant.getUserinfoBean().issign = 1
        SignGoldDialog(
            bean.data.sign_num.toInt(),
            bean.data.coin.toInt(),
            goldFragment.signAdapter.data
        ).show(goldFragment.childFragmentManager)
        goldFragment.updateUseinfo(bean)
        goldFragment.updateInfo()
    }
}
