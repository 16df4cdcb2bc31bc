/*
 * Handles a feed response for RaisingFragment: it copies the feed totals into the shared index
 * bean on RaisingFragment's companion, shows the light, disables feeding and plays the sound.
 * After 1400 ms it re-enables feeding, then either adds eggs or checks for a level-up and
 * refreshes the info view.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View
import com.ixronia.walk_sport.common.bean.DoFeedBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.tree.RaisingUpdateDialog

class RaisingFeedObserver(
    val fragment: RaisingFragment,
    context: Context
) :
    BaseObserver<DoFeedBean>(context) {
    override fun toNext(bean: DoFeedBean) {
        RaisingFragment.raisingIndexBean?.let {
            it.data.feednum = "${bean.data.total_feed}"
            it.data.surplus = bean.data.surplus
            it.data.feedcount = bean.data.feedcount
            it.data.dofruit = bean.data.dofruit
        }
        fragment.showTalk()
        fragment.baseBind.imgLight.visibility = View.VISIBLE
        fragment.baseBind.raisingFeed.isEnabled = false
        fragment.mSoundPool.play(fragment.voiceId, 1f, 1f, 1, 0, 1f)
        // The delay is posted on imgChicken. If the shared bean is null, the button is still
        // re-enabled but no egg or level logic runs.
        fragment.baseBind.imgChicken.postDelayed({
            fragment.baseBind.imgLight.visibility = View.GONE
            fragment.baseBind.raisingFeed.isEnabled = true
            RaisingFragment.raisingIndexBean?.let {
                if (bean.data.isfruit != null && bean.data.isfruit.toInt() == 1) {
                    //刷新鸡蛋情况
                    it.data.level = bean.data.level
                    // Counts are stored as strings, so they are summed as ints: a stored 3 plus a
                    // response of 2 becomes "5".
                    it.data.fruitnum = "${it.data.fruitnum.toInt() + bean.data.fruitnum.toInt()}"
                    fragment.showEggGif(bean.data.fruitnum.toInt())

                } else {
                    // Levels are compared as ints, so a response level of "4" against a stored "3"
                    // stores 4 and opens RaisingUpdateDialog with 4.
                    if (bean.data.level.toInt() > it.data.level.toInt()) {//升级了
                        it.data.level = bean.data.level
                        RaisingUpdateDialog(bean.data.level.toInt()).show(fragment.childFragmentManager)
                    }

                    fragment.updateInfo(it)
                }

            }
        }, 1400)
    }
}
