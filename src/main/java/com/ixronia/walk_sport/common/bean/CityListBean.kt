package com.ixronia.walk_sport.common.bean

class CityListBean {
    var city_id: String? = null
    var city_cn: String? = null
    var province_cn: String? = null
    var district_cn: String? = null

    public override fun equals(other: Any?): Boolean {
        var b = false
        if (other != null
            && javaClass == other.javaClass
        ) {
            other as CityListBean
            b = city_id == other.city_id || city_id.equals(other.city_id)
        }
        return b
    }

    public override fun hashCode(): Int {
        var result = city_id.hashCode()
        result = 31 * result + city_cn.hashCode()
        result = 31 * result + province_cn.hashCode()
        result = 31 * result + district_cn.hashCode()
        return result
    }
}
