/*
 * Shows who collected the user's feed: it loads their avatar with Glide, writes their nickname and
 * the amount into userInfo, and reveals layMsg for 3000 ms.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.ixronia.walk_sport.common.bean.RaisingStealMsgBean
import com.ixronia.walk_sport.net.BaseObserver

class RaisingInitMsgObserver(
    val fragment: RaisingFragment,
    context: Context
) :
    BaseObserver<RaisingStealMsgBean>(context) {
    /**
     * This does not call super, so BaseObserver's error handling is skipped and a failure shows
     * nothing.
     */
    override fun onError(e: Throwable) {

    }

    override fun toNext(bean: RaisingStealMsgBean) {
        Glide.with(fragment.context).load(bean.data.headimgurl).into(fragment.baseBind.userIcon)
        fragment.baseBind.userInfo.text = "${bean.data.nickname} 收取了您${bean.data.feednum}g肥料"
        fragment.baseBind.layMsg.visibility = View.VISIBLE
        fragment.baseBind.layMsg.postDelayed({
            fragment.baseBind.layMsg.visibility = View.INVISIBLE
        },3000)
    }
}
