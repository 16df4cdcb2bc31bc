/*
 * Message with an integer type and an isReceive value that defaults to 1 unless passed.
 */
package com.ixronia.walk_sport.common.bean

class ActionMsg {
    var type = 0
    var isReceive = 1

    constructor() {}
    constructor(isReceive: Int) {
        this.isReceive = isReceive
    }
}
