/*
 * Applies an edited weight to a day entry, both in the list and in storage, then refreshes
 * dependent state.
 */
package com.ixronia.walk_sport.ui.activity.weight

import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.DateUtils

import org.greenrobot.eventbus.EventBus

internal class WeightEditCallback(
    private val item: WeightDataBean,
    private val activity: WeightActivity
) : (String) -> Unit {
    override fun invoke(num: String) {
        item.num = num
        activity.weightDayAdapter.notifyDataSetChanged()
        // A new bean stores the row. Its updateTime is the edited day's date parsed as yyyy-MM-dd,
        // not the current time, so the record keeps its day's position.
        val wBean = WeightDataBean().apply {
            this.num = num
            date = item.date
            updateTime = DateUtils.getStringToDate(item.date, "yyyy-MM-dd").toString()
        }
        // The row is matched by date, so editing updates that day's row, or inserts one if none
        // exists.
        wBean.saveOrUpdate("date=?", item.date)
        activity.updateInfo()
        EventBus.getDefault().post(HomeMsg(2))
        activity.doTask()
    }
}
