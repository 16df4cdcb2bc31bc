/*
 * Function object that reads weather_info.json from the assets as UTF-8 and parses it into
 * WeatherInfoBean items through GsonUtil. The file is read again on every invoke unless the object
 * is wrapped in lazy.
 */
package com.ixronia.walk_sport.ui.activity

import com.ixronia.walk_sport.common.bean.WeatherInfoBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.Utils

internal object WeatherInfoListLoader : () -> List<WeatherInfoBean> {
    override fun invoke(): List<WeatherInfoBean> {
        return GsonUtil.paraListJson(
                AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(),
                        "weather_info.json",
                        "utf-8"
                ),
                WeatherInfoBean::class.java
        )
    }
}
