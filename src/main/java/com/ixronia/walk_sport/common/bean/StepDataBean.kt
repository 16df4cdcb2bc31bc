/*
 * LitePal-persisted record of one day's steps. The four-argument constructor sets every field
 * except sensorNum, which stays 0. target defaults to 3000.
 */
package com.ixronia.walk_sport.common.bean

import org.litepal.crud.LitePalSupport

class StepDataBean() : LitePalSupport() {
    var sensorNum: Long = 0 //手机计步日记录
    var num = 0 //计步
    var date = ""
    var updateTime = "" //更新时间
    var target = 3000

    constructor(num: Int, date: String, updateTime: String, target: Int) : this() {
        this.num = num
        this.date = date
        this.updateTime = updateTime
        this.target = target
    }
}
