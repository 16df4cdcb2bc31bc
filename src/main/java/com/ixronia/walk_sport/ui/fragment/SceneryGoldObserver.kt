/*
 * On a successful reward response, shows the coin dialog and hides the needGet marker. It then has
 * the home map update every given path entry and stores the new coin and money totals through
 * NetConstant.updateGold.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.HomeMapBean
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog

class SceneryGoldObserver(private val fragment: NewHomeFragment, private val sceneryList:List<HomeMapBean.PathBean>?, context: Context) : BaseObserver<ChangeGoldBean>(context) {
    override fun toNext(bean: ChangeGoldBean) {
        //领取金币
        GetGoldDialog("\u606d\u559c\u83b7\u5f97\u666f\u70b9\u6253\u5361\u5956\u52b1",bean.data.coin).show(fragment.childFragmentManager)
        fragment.baseBind.needGet.visibility = View.GONE
        // A null list skips the map update, but the other steps still run.
        sceneryList?.forEach {
            fragment.baseBind.homeMap.updateGoldMap(it)
        }
        NetConstant.updateGold(bean.data.use_coin,bean.data.use_money)
    }

}
