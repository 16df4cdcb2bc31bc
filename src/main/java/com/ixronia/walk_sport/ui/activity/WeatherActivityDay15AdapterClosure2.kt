package com.ixronia.walk_sport.ui.activity

internal object WeatherActivityDay15AdapterClosure2 : () -> WeatherActivity.Day15Adapter {
    override fun invoke(): WeatherActivity.Day15Adapter {
        return WeatherActivity.Day15Adapter()
    }
}
