// Stand-in for the Pangle live plugin's com.bytedance.android.openliveplugin.LivePluginHelper. The live plugin is
// not installed in this build, so there is no live-room service.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

public final class LivePluginHelper {
    private LivePluginHelper() {
    }

    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
