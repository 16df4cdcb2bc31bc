/*
 * LitePal-persisted water record whose count starts at 0 and target at 1200.
 */
package com.ixronia.walk_sport.common.bean

import org.litepal.crud.LitePalSupport

class WaterDataBean : LitePalSupport() {
    var num = 0
    var date = ""
    var updateTime = "" //更新时间
    var target = 1200 //目标值
}
