package com.ixronia.walk_sport.service

/**
 *  服务使用的常量
 */
class ConstantData {
    companion object{
        /**
         * NOTIFY_ID is numeric and CHANNEL_ID is a string, so the two never clash.
         */
        const val NOTIFY_ID = 110 //通知的id
        const val CHANNEL_ID = "120" //渠道id
        const val CHANNEL_NAME = "StepService" //渠道name
        //绑定服务的key
        const val MSG_FROM_CLIENT = 0 //客户端发送消息的what
        const val MSG_FROM_SERVER = 1  //服务端发送消息的what
    }
}
