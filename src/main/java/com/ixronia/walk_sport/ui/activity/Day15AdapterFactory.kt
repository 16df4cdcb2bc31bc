/*
 * Function object, usable with lazy, that creates a new Day15Adapter on each call.
 */
package com.ixronia.walk_sport.ui.activity

internal object Day15AdapterFactory : () -> WeatherActivity.Day15Adapter {
    override fun invoke(): WeatherActivity.Day15Adapter {
        return WeatherActivity.Day15Adapter()
    }
}
