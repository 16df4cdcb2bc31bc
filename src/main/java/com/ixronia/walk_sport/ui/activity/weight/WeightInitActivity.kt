/*
 * Lets the user pick a target weight on the first scale and a current weight on the second, with
 * each label showing one decimal place. The second scale starts at the most recent recorded
 * weight. Commit stores the target in preferences, saves the current weight as today's record,
 * reports a task to the server, then closes after a short delay. After closing, it notifies
 * listeners through HomeMsg(2).
 */
package com.ixronia.walk_sport.ui.activity.weight

import android.os.Bundle
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.databinding.ActivityWeightInitBinding
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.litepal.LitePal

class WeightInitActivity : BaseActivity<ActivityWeightInitBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_weight_init

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("体重记录")
        baseBind.scaleView1.setOnScaleChangeListener {
            baseBind.weightNum1.text = DecimalFormat("0.0").format(it)
        }
        baseBind.scaleView2.setOnScaleChangeListener {
            baseBind.weightNum2.text = DecimalFormat("0.0").format(it)

        }
        // The newest record by updateTime presets the current-weight scale. With no records, the
        // scale keeps its default.
        val priWeight = LitePal.order("updateTime desc").findFirst(WeightDataBean::class.java)
        if (null != priWeight) {
            baseBind.scaleView2.setNowIndex(priWeight.num.toDouble())
        }
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                val target = baseBind.scaleView1.nowIndex
                HnPrefUtils.setString("target_weight", DecimalFormat("0.0").format(target))
                val nowIndex = baseBind.scaleView2.nowIndex
                // The weight is formatted to one decimal place, matching the labels. The date is
                // today's local date, and updateTime is the current time in milliseconds.
                val wBean = WeightDataBean().apply {
                    num = DecimalFormat("0.0").format(nowIndex)
                    date = LocalDate().toString()
                    updateTime = System.currentTimeMillis().toString()
                }
                // Keyed by today's date, so committing twice on one day overwrites that day's
                // record instead of adding a second one.
                wBean.saveOrUpdate("date=?", LocalDate().toString())
                doTask()
                showProgress("")
                // The progress indicator shows for 300 ms. The event is posted after finish() is
                // called.
                baseBind.commit.postDelayed({
                    dismissProgress()
                    finish()
                    EventBus.getDefault().post(HomeMsg(2))
                }, 300)
            }
        })
    }

    /**
     * 完成任务
     */
    private fun doTask() {
        // life(this) ties the subscription to this activity's lifecycle. The observer ignores both
        // results and errors.
        HttpMain.receive_task("62").compose(RxScheduler.Obs_io_main())
            .life(this).subscribe(WeightInitTaskObserver(context))
    }
}
