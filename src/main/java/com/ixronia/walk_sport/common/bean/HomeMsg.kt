/*
 * Message holding an integer type, a day-switch flag and a step change. The constructors set the
 * type and optionally the flag, and changeStep stays 0.
 */
package com.ixronia.walk_sport.common.bean

/**
 * @Description: 更新首页数据
 */
class HomeMsg {
    var type = 0
    var isChangeDay =
        false //是否是切换日期    true：切换日期，刷新所有界面；false:只刷新当前消息涉及到的界面（如添加体重，只需要刷新体重界面就行）
    var changeStep //切换步数 , 更新就在原步数基础上增加改数     >0:减去步数   <0:不动
            = 0

    constructor() {}
    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, changeDay: Boolean) {
        this.type = type
        isChangeDay = changeDay
    }
}
