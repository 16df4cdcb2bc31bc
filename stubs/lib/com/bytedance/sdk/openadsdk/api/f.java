// Stand-in for the Pangle ad SDK's internal logger com.bytedance.sdk.openadsdk.api.f (obfuscated name kept):
// iu(Throwable) logs an error.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public final class f {
    private f() {
    }

    public static void iu(Throwable t) {
        Log.e("TTAdSdk", "error", t);
    }
}
