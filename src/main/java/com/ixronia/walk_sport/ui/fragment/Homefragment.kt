/*
 * Drives the step-and-coin screen. initView lists the latest seven daily step records and, for
 * logged-in users, fills the coin area from NetConstant's user info. updateGoldInfo and
 * updateGoldButton both read today's steps from LitePal through todayStep and compare them with
 * server values. The reward observers call back into them after a claim, and the permission
 * callbacks use isSupportStepCountSensor and setupService to bind StepService.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseLazyFragment
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.databinding.LayoutHomefragmentBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.service.StepService

import org.joda.time.LocalDate
import org.litepal.LitePal

/**
 * 旧版首页（MainActivity 现用 NewHomeFragment）：金币入口与计步服务
 */
class Homefragment : BaseLazyFragment<LayoutHomefragmentBinding>() {
    /**
     * Both callbacks are empty. The connection is held only so that BIND_AUTO_CREATE keeps
     * StepService created while this fragment stays bound.
     */
    private val conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }
    /**
     * The permission callbacks set this to true when the request is denied.
     */
    var isApply = false
    private val homeStepAdapter by lazy(HomeStepAdapterFactory)

    override fun getLayoutId(): Int {
        return R.layout.layout_homefragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        baseBind.recView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        baseBind.recView.adapter = homeStepAdapter
        // Rows are ordered by date descending, so the newest of up to seven days comes first in
        // the horizontal list.
        homeStepAdapter.setList(LitePal.order("date desc").limit(7).find(StepDataBean::class.java))
        if (isLogin()) updateGoldInfo()
    }

    /**
     * 金币、时段金币、宝箱、步数可兑换金币
     */
    fun updateGoldInfo() {
        val info = NetConstant.getUserinfoBean() ?: return
        baseBind.goldNum.text = info.user.use_coin
        val timeVisible = if (info.inc_coin > 0) View.VISIBLE else View.GONE
        baseBind.goldTime.text = info.inc_coin.toString()
        baseBind.goldTime.visibility = timeVisible
        baseBind.goldTimeText.visibility = timeVisible
        baseBind.goldBox.visibility = if (info.istreasure == 1) View.VISIBLE else View.GONE
        // The rate check avoids division by zero. Integer division drops the remainder and
        // negative results clamp to 0: with 5230 steps today, 3000 exchanged and a rate of 100 the
        // label shows 22, and with 6000 exchanged it shows 0. A missing or non-numeric
        // exchange_step counts as 0.
        if (info.step_exchange_coin > 0) {
            baseBind.goldChange.text =
                ((todayStep() - (info.exchange_step?.toIntOrNull() ?: 0)) / info.step_exchange_coin).coerceAtLeast(0).toString()
        }
        updateGoldButton()
    }

    /**
     * 标准步数打卡：下一档步数和金币，步数达到才可领取
     */
    fun updateGoldButton() {
        val info = NetConstant.getUserinfoBean() ?: return
        // Takes the first tier in list order whose step exceeds config_step_num, the value
        // HomeStandardGoldObserver sets after a claim.
        val next = info.set_step_coin?.firstOrNull { it.step.toInt() > info.config_step_num }
        // A null tier list, or no tier above the claimed value, means every tier is done.
        if (next == null) {
            baseBind.getGold.text = "已完成"
            baseBind.getGold.isEnabled = false
        } else {
            baseBind.getGold.text = "${next.step}步领${next.coin}金币"
            // With tiers of 1000 and 3000 and a config_step_num of 1000, the button names the 3000
            // tier and enables once today reaches 3000 steps.
            baseBind.getGold.isEnabled = todayStep() >= next.step.toInt()
        }
    }

    private fun todayStep(): Int {
        // LocalDate().toString() gives the ISO date, yyyy-MM-dd, which must match how the rows
        // store date. When no row exists for today the result is 0.
        return LitePal.where("date=?", LocalDate().toString())
            .findFirst(StepDataBean::class.java)?.num ?: 0
    }

    /**
     * 判断当前手机是否有加速度传感器
     */
    fun isSupportStepCountSensor(context: Context): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    fun setupService() {
        // BIND_AUTO_CREATE starts StepService if it is not running. The same conn object is needed
        // for any later unbind.
        context.bindService(Intent(context, StepService::class.java), conn, Context.BIND_AUTO_CREATE)
    }

    /**
     * 近几日步数，进度为当日步数/目标
     */
    class HomeStepAdapter : BaseQuickAdapter<StepDataBean, BaseViewHolder>(R.layout.item_mine_step) {
        override fun convert(holder: BaseViewHolder, item: StepDataBean) {
            // max is set before progress so the value is measured against that day's target, and
            // ProgressBar caps any progress above max.
            holder.getView<ProgressBar>(R.id.proBar).max = item.target
            holder.getView<ProgressBar>(R.id.proBar).progress = item.num
        }
    }
}
