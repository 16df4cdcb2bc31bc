package com.ixronia.walk_sport.common.bean

/**
 *Description 微信授权信息
 */
class WXInfoMsg(var wxUseinfo: WXUseinfo?)
