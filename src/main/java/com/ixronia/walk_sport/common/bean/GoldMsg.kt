package com.ixronia.walk_sport.common.bean

/**
 * @Description: 金币变化，刷新金币
 */
class GoldMsg
