// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdConstant (only the scene names the app passes).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
