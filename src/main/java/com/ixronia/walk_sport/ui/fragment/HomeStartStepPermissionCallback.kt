/*
 * Handles the grant the same way as the init-view callback: StepService is bound only where
 * isSupportStepCountSensor finds an accelerometer. On denial Homefragment.isApply becomes true and
 * nothing is bound.
 */
package com.ixronia.walk_sport.ui.fragment

import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.PermissionUtil

class HomeStartStepPermissionCallback(
    private val fragment: Homefragment
) : PermissionUtil.PermissionCallBack {

    override fun permissionAllowed() {

        fragment.apply {
            when {
                isSupportStepCountSensor(context) -> {
                    fragment.setupService()
                }
                else -> {
                    HnLogUtils.d("计步", "不支持")
                }
            }
        }
    }

    override fun permissionDisallowed(disallowedPermission: List<String>?) {
       fragment.apply {
           isApply = true
       }
    }

}
