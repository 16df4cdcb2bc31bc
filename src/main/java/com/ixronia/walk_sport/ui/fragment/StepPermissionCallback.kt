/*
 * Reacts to the result of a permission request. On grant it calls setupService, but only if the
 * fragment reports a step count sensor; otherwise it just logs. On denial it sets isApply.
 */
package com.ixronia.walk_sport.ui.fragment

import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.PermissionUtil

//体育运动权限回调，开启计步
class StepPermissionCallback(private val fragment:NewHomeFragment) : PermissionUtil.PermissionCallBack {
    override fun permissionAllowed() {
        if (fragment.isSupportStepCountSensor(fragment.context)) {
            fragment.setupService()
        } else {
            HnLogUtils.d("\u8ba1\u6b65", "\u4e0d\u652f\u6301")
        }
    }
    override fun permissionDisallowed(disallowedPermission: MutableList<String>?) {
        // This callback only ever sets the flag to true; it never clears it.
        fragment.isApply = true
    }
}
