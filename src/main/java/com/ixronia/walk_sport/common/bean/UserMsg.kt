package com.ixronia.walk_sport.common.bean

/**
 * @Description: 用户信息变化（登录/注销），刷新界面
 */
class UserMsg
