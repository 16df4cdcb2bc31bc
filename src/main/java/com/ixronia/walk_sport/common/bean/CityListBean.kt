/*
 * City entry with id, city, province and district names reached through explicit getters and
 * setters. Two entries are equal when both are CityListBean and their city_id values match,
 * including when both are null. hashCode uses only city_id, and a null id hashes to 0, so it stays
 * consistent with equals.
 */
package com.ixronia.walk_sport.common.bean

class CityListBean {
    private var city_id: String? = null
    private var city_cn: String? = null
    private var province_cn: String? = null
    private var district_cn: String? = null
    fun getCity_id() = city_id
    fun setCity_id(city_id: String?) { this.city_id = city_id }
    fun getCity_cn() = city_cn
    fun setCity_cn(city_cn: String?) { this.city_cn = city_cn }
    fun getProvince_cn() = province_cn
    fun setProvince_cn(province_cn: String?) { this.province_cn = province_cn }
    fun getDistrict_cn() = district_cn
    fun setDistrict_cn(district_cn: String?) { this.district_cn = district_cn }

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
        return city_id.hashCode()
    }
}
