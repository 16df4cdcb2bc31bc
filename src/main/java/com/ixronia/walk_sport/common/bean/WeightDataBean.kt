/*
 * LitePal-persisted weight record that keeps its value as a string, with "0" as the default.
 */
package com.ixronia.walk_sport.common.bean

import org.litepal.crud.LitePalSupport

class WeightDataBean : LitePalSupport() {
    var num = "0"
    var date = ""
    var updateTime = "" //更新时间
}
