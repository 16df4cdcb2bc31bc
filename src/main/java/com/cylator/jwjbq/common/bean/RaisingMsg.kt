package com.cylator.jwjbq.common.bean

/**
 * @Description: 果树页刷新   0:刷新数据  1:分享完成
 */
class RaisingMsg(var type: Int)
