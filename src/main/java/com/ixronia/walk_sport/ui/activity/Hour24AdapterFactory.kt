/*
 * Function object that creates a new WeatherHour24Adapter on each invoke, so it can serve as a
 * lazy initializer.
 */
package com.ixronia.walk_sport.ui.activity

import com.ixronia.walk_sport.ui.adapter.WeatherHour24Adapter

internal object Hour24AdapterFactory : () -> WeatherHour24Adapter {
    override fun invoke(): WeatherHour24Adapter {
        return WeatherHour24Adapter()
    }
}
