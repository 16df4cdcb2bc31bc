/*
 * Function object that reads life_index_info.json from the app assets as UTF-8 and parses it into
 * a list of WeatherIndexBean through GsonUtil. Each invoke rereads and reparses the file, so
 * wrapping it in lazy loads it only once.
 */
package com.ixronia.walk_sport.ui.activity

import com.ixronia.walk_sport.common.bean.WeatherIndexBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.Utils

internal object LifeIndexListLoader : () -> List<WeatherIndexBean> {
    override fun invoke(): List<WeatherIndexBean> {
        return GsonUtil.paraListJson(
                AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(),
                        "life_index_info.json",
                        "utf-8"
                ),
                WeatherIndexBean::class.java
        )
    }
}
