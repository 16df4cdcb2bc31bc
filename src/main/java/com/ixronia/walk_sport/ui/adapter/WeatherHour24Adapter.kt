/*
 * Fills hourly forecast cells with a time label, the temperature with a degree sign, and an icon.
 * The icon is found by matching cond_txt against the codes listed in the weather_info.json asset.
 */
package com.ixronia.walk_sport.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.WeatherBean
import com.ixronia.walk_sport.common.bean.WeatherInfoBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.Utils

class WeatherHour24Adapter : BaseQuickAdapter<WeatherBean.DataBean.HourlyBean, BaseViewHolder>(
    R.layout.item_hour24
) {

    /**
     * Parsed once on first use, with the app context from Utils, and reused for every later row.
     */
    private val mWeatherInfoList: List<WeatherInfoBean> by lazy {
        GsonUtil.paraListJson(
            AssentDateReadUtil.getJsonFromAssetsFile(
                Utils.getContext(),
                "weather_info.json",
                "utf-8"
            ), WeatherInfoBean::class.java
        )
    }

    override fun convert(holder: BaseViewHolder, item: WeatherBean.DataBean.HourlyBean) {
        // Position 0 gets a fixed label. Other rows keep the text after the first space, so "day
        // 14:00" gives "14:00". time must contain a space, or index 1 is out of range.
        holder.setText(R.id.time, if (holder.layoutPosition == 0) "现在" else item.time.split(" ")[1])
        holder.setText(R.id.temperature, "${item.tmp}°")
        // With no matching code, the image view is left unchanged.
        mWeatherInfoList.find { it.code == item.cond_txt }
            ?.let {
                holder.setImageResource(
                    R.id.weather_img,
                    context.resources.getIdentifier(it.img, "drawable", context.packageName)
                )
            }
    }
}
