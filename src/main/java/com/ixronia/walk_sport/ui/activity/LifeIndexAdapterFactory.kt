/*
 * Function object, usable with lazy, that builds a fresh LifeIndexAdapter per call.
 */
package com.ixronia.walk_sport.ui.activity

internal object LifeIndexAdapterFactory : () -> WeatherActivity.LifeIndexAdapter {
    override fun invoke(): WeatherActivity.LifeIndexAdapter {
        return WeatherActivity.LifeIndexAdapter()
    }
}
