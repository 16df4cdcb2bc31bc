/*
 * Fills the home screen's weather area from a WeatherBean and then saves the bean with
 * HnPrefUtils. Each response re-reads weather_info.json from assets as WeatherInfoBean entries and
 * shows the location. It then matches an entry's code against the first day's now_cond_txt, and
 * that entry supplies the icon name and the label shown with min~max temperature.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.bean.WeatherBean
import com.ixronia.walk_sport.common.bean.WeatherInfoBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.LayoutHomefragmentBinding
import com.ixronia.walk_sport.net.BaseObserver

class HomefragmentUpdateWeatherClosure(
    private val fragment: Homefragment,
    context: Context
) : BaseObserver<WeatherBean>(context) {
    override fun toNext(bean: WeatherBean) {
        val list = GsonUtil.paraListJson(
            AssentDateReadUtil.getJsonFromAssetsFile(
                Utils.getContext(),
                "weather_info.json", "utf-8"
            ), WeatherInfoBean::class.java
        )

        (fragment.baseBind as LayoutHomefragmentBinding).address.text = bean.basic.location
        // Only bean.data[0] is read; an empty data list throws here, so setBean below is not
        // reached.
        val findLast = list.find {
            it.code.equals(bean.data[0].now_cond_txt)
        }
        // With no matching code, the icon and text keep their previous values, but the bean is
        // still saved.
        if (findLast != null) {
            // getIdentifier returns 0 when no drawable has that name.
            val icon: Int = fragment.context.resources.getIdentifier(
                findLast.main_img,
                "drawable",
                fragment.context.packageName
            )
            (fragment.baseBind as LayoutHomefragmentBinding).iconWeather.setImageResource(icon)
            (fragment.baseBind as LayoutHomefragmentBinding).weatherInfo.text =
                findLast.name + " " +
                        bean.data[0].tmp_min + "~" + bean.data[0].tmp_max + "°"

        }

        HnPrefUtils.setBean(bean)


    }

}
