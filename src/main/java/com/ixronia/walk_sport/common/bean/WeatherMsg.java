/*
 * Pairs an int type with a cityId; an unset type reads as 0, the by-city-id case, even while
 * cityId is still null.
 */
package com.ixronia.walk_sport.common.bean;

/**
 * 切换天气城市   type 0:按城市id  1:定位
 */
public class WeatherMsg {
    private int type;
    private String cityId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
