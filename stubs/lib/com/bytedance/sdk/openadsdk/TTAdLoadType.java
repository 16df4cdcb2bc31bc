// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdLoadType (purpose of an ad request).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
