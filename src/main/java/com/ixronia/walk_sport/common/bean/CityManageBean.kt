/*
 * City-weather entry that can be put in a Parcel. writeToParcel writes a single int only. The
 * Creator reads that int and returns a new bean with default values, so no field value survives
 * parcelling. The cityCode getter's JVM name is changed to cityCodeValue so it does not clash with
 * the explicit getCityCode().
 */
package com.ixronia.walk_sport.common.bean

import android.os.Parcel
import android.os.Parcelable

class CityManageBean : Parcelable {
    var dingwei //是否是定位
            = false
    fun isDingwei() = dingwei
    var isSelect //是否是当前选择的城市
            = false
    var updateTime: Long = 0
    var cityName: String? = ""
    @get:JvmName("cityCodeValue")
    var cityCode: String? = ""
    fun getCityCode() = cityCode
    var tmpMax: String? = "0"
    var tmpMin: String? = "0"
    var weatherCode: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<CityManageBean?> {
        override fun createFromParcel(parcel: Parcel): CityManageBean? {
            parcel.readInt()
            return CityManageBean()
        }

        override fun newArray(i: Int): Array<CityManageBean?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityManageBean?> = Creator()
    }
}
