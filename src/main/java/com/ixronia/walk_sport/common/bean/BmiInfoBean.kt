/*
 * Defaults are sex 1, age "20" and height "170", with age and height kept as strings.
 */
package com.ixronia.walk_sport.common.bean

/**
 *Description bmi个人信息
 */
class BmiInfoBean {
    var sex = 1
    var age = "20"
    var height = "170"
}
