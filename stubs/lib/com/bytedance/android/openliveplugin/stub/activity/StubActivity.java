// Stand-in for the Pangle live plugin's host activity com.bytedance.android.openliveplugin.stub.activity.StubActivity.
// Its nested SuperActivity holds the plugin activity it hosts (mTargetActivity) and that one's window token (mToken).
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;
import android.os.IBinder;

public class StubActivity extends Activity {

    public static class SuperActivity {
        Activity mTargetActivity;
        IBinder mToken;
    }
}
