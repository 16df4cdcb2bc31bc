package com.ixronia.walk_sport.common.bean

/**
 * @Description: 邀请活动状态   0:活动结束，隐藏入口
 */
class InvitationMsg {
    var type = 0
}
