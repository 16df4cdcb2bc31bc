package com.ixronia.walk_sport.common.bean

import java.io.Serializable

/**
 *Description 当前地图信息
 */
class NowMapMsg(var mapId: Int, var maxMileage: Int, var nowMileage: Int, var progress: Int) :
    Serializable {

}
