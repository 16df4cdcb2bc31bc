/*
 * Handles an ad's dislike choice by emptying and hiding the ad view's parent; show and cancel do
 * nothing.
 */
package com.ixronia.walk_sport.common.util

import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdDislike

class NativeRenderDislikeCallback(private val view: View) : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() {

    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        // With no parent nothing happens; otherwise every child of the parent, not only this view,
        // is removed before the parent is hidden.
        if(view.parent != null){
            val vp : ViewGroup = view.parent as ViewGroup

            vp.removeAllViews()
            vp.visibility = View.GONE
        }
    }

    override fun onCancel() {

    }
}
