// Stand-in for the Pangle live plugin's com.bytedance.android.live.base.api.IOuterLiveRoomService: the live-room
// service a host reports window events to.
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {
    Object callExpandMethod(String method, Object... args);
}
