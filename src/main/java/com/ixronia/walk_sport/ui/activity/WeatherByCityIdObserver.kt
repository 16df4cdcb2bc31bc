/*
 * Handles a successful weather response for a known city id. It pushes the result into
 * WeatherActivity's state and views, saves the response through HnPrefUtils, and then saves a city
 * record keyed by the id the request was made with.
 */
package com.ixronia.walk_sport.ui.activity

import android.content.Context

import com.ixronia.walk_sport.common.bean.CityManageBean
import com.ixronia.walk_sport.common.bean.WeatherBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.net.BaseObserver

/** Shows the loaded weather and stores the city under the requested city id. */
class WeatherByCityIdObserver(private val weatherActivity: WeatherActivity, val cityId: String, val nowDingwei: Boolean,context: Context) :
    BaseObserver<WeatherBean>(context) {
    override fun toNext(bean: WeatherBean) {
        weatherActivity.weatherBean = bean
        weatherActivity.day15Adapter.setList(bean.data)
        // The first element of data drives the header, so the response must hold at least one day.
        weatherActivity.initData(bean.data[0], bean.basic.location, bean.basic.city_code, true)

        HnPrefUtils.setBean(bean)

        val cityBean = CityManageBean()
        // replace drops every "CN", so "CN123" becomes "123".
        cityBean.cityCode = (cityId).replace("CN", "")
        cityBean.cityName = bean.basic.location
        cityBean.dingwei = nowDingwei
        cityBean.updateTime = System.currentTimeMillis()
        HnPrefUtils.setBean(cityBean)
    }
}
