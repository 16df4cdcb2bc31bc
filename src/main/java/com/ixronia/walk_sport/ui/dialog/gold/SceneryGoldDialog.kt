/*
 * Shows the scenery check-in reward dialog. initView hands the step count and scenery list to the
 * sign view, and a gold click on an entry sends a check-in request for it. On success the dialog
 * shows the reward, marks the entry clocked, redraws the view and updates the stored gold balance.
 * It then posts a home message if every entry is clocked, or calls onClick otherwise. updateInfo
 * fills the distance and count labels from nowStep, and onStart sizes the window.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Dialog
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.HomeMapBean
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogSceneryGoldBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life
import java.math.RoundingMode
import java.text.NumberFormat
import org.greenrobot.eventbus.EventBus

/**
 * 领取景点任务金币
 */
class SceneryGoldDialog(private var mapId: String = "", private var nowStep: Int = 0, var sceneryList : MutableList<HomeMapBean.PathBean> = mutableListOf(), var onClick: (() -> Unit)? = null) :
    BaseDialogFragment<DialogSceneryGoldBinding>() {

    override fun initView(view: View) {
        baseBind.close.setOnClickListener {
            dismissDialog()
        }

        // The sign view gets this same list instance, so setting isIsclock in scenerySign appears
        // on its next redraw.
        baseBind.scenerySignView.setSceneryList(nowStep, sceneryList)
        baseBind.scenerySignView.setGoldClick {
            scenerySign(it)  }
        updateInfo()
    }

    /**
     * 景点打卡领取金币
     */
    private fun scenerySign(pathBean: HomeMapBean.PathBean) {
        // The request runs on io and is observed on main, bound to this dialog's lifecycle through
        // life(this); only the success path is handled here.
        HttpMain.do_mapClock(mapId, pathBean.clockid)
            .compose(RxScheduler.Obs_io_main()).life(this)
            .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                override fun toNext(bean: ChangeGoldBean) {
                    var gold = bean.data.coin
                    GetGoldDialog(
                        "恭喜获得景点打卡奖励",
                        gold
                    ).show(childFragmentManager)
                    pathBean.isIsclock = true
                    baseBind.scenerySignView.postInvalidate()
                    // isSignAll stays true only when no entry in sceneryList is still unclocked,
                    // counting the one just marked.
                    var isSignAll = true
                    sceneryList.forEach {
                        if (!it.isIsclock){
                            isSignAll = false
                            return@forEach
                        }
                    }
                    if (isSignAll){
                        EventBus.getDefault().post(HomeMsg(0))
                    }else{
                        onClick?.invoke()
                    }
                    NetConstant.updateGold(
                        bean.data.use_coin,
                        bean.data.use_money
                    )
                }
            })
    }

    private fun updateInfo() {
        // Example: nowStep 1000 gives distance 700. With entry distances 500, 1200 and 2000, num
        // ends as 0, the index of the last reached entry, and minDis as 500, the gap to the first
        // unreached one. If no entry is reached, num also stays 0.
        val distance = (nowStep * 0.7f).toInt()
        var minDis = 0
        var num = 0
        sceneryList.forEachIndexed { index, pathBean ->
            if (distance >= pathBean.distance.toInt()) {
                num = index
            } else if (minDis==0){
                minDis = pathBean.distance.toInt() - distance
            }
        }
        // The value is cut down to at most one decimal, so 500 shows as 0.5km and 1250 as 1.2km;
        // when every entry is reached, minDis stays 0 and shows 0km.
        val format = NumberFormat.getInstance()
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 1
        format.roundingMode = RoundingMode.DOWN
        baseBind.distance.text = "${format.format(minDis / 1000f)}km"
        baseBind.num.text = "${num}"
        if(sceneryList.size == 10){
            baseBind.imgBottom.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart so the dialog and its window exist; the width is fixed at
        // 296dp and the dialog moves up by half of getBottomStatusHeight.
        val dialog: Dialog = dialog!!
        val window = dialog.window
        val params = window!!.attributes
        params.width = ScreenUtils.dp2px(context, 296f)
        params.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        window.attributes = params
    }

    override fun getLayoutId(): Int = R.layout.dialog_scenery_gold
}
