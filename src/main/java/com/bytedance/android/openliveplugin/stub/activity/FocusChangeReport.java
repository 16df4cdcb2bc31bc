/*
 * Reports a window focus change to the live room service. It only acts when both the service and
 * the stub's target activity exist. It reads the stub's mToken field reflectively and passes it to
 * callExpandMethod under the key report_window_focus_change, along with the target activity's
 * canonical class name.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.f;

class FocusChangeReport implements Runnable {

    final StubActivity.SuperActivity superActivity;

    FocusChangeReport(StubActivity.SuperActivity superActivity) {
        this.superActivity = superActivity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService liveService = LivePluginHelper.getLiveRoomService();
        if (liveService != null && superActivity.mTargetActivity != null) {
            try {
                // The activity token is read reflectively from the stub activity
                Object token = JavaCallsUtils.getField(superActivity, "mToken");
                liveService.callExpandMethod("report_window_focus_change", token,
                        superActivity.mTargetActivity.getClass().getCanonicalName());
            } catch (Throwable ex) {
                // Any Throwable from the reflective read or from the service call is caught here,
                // so run never throws to whoever posts it.
                f.iu(ex);
            }
        }
    }
}
