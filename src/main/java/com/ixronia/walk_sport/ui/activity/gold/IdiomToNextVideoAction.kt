/*
 * Plays a reward video, then marks hasVideo on the activity and moves to the next question.
 */
package com.ixronia.walk_sport.ui.activity.gold

import com.ixronia.walk_sport.common.util.TTAdUtil

class IdiomToNextVideoAction(private val activity: IdiomActivity) : () -> Unit {
    override fun invoke() {
        //视频广告
        val ttAdUtil = TTAdUtil(activity)
        ttAdUtil.initRewardVideo {
            activity.hasVideo = true
            activity.toNext()
        }
    }
}
