package com.ixronia.walk_sport.ui.activity

internal object WeatherActivityLifeIndexAdapterClosure2 : () -> WeatherActivity.LifeIndexAdapter {
    override fun invoke(): WeatherActivity.LifeIndexAdapter {
        return WeatherActivity.LifeIndexAdapter()
    }
}
