/*
 * Follows the download of an app advertised in a video and keeps util.mHasShowDownloadActive in
 * step. Every active-progress callback logs the byte counts, but the downloading message is logged
 * only on the first active callback after idle. Idle clears the flag again.
 */
package com.ixronia.walk_sport.common.util

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

internal class VideoAppDownloadListener(var util: TTAdUtil) : TTAppDownloadListener {
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        Log.d("DML", "onDownloadActive==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
        // The flag lives on util, so it is shared with anything else built on the same TTAdUtil.
        if (!util.mHasShowDownloadActive) {
            util.mHasShowDownloadActive = true
            Log.d("下载", "下载中，点击下载区域暂停")
        }
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
    override fun onInstalled(fileName: String, appName: String) {}

    override fun onIdle() {
        util.mHasShowDownloadActive = false
    }
}
