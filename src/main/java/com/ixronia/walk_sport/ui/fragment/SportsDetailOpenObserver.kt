/*
 * Handles the result of a sports-detail request. On success it calls dismissProgress on the host
 * activity, writes the response values into the SportsBean it was given, and opens
 * SportsDetailActivity with that bean as the "bean" extra. The bean is changed in place, so the
 * caller's reference also sees the new values.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.content.Intent

import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.SportsBean
import com.ixronia.walk_sport.common.bean.SportsSingleBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.activity.SportsDetailActivity

class SportsDetailOpenObserver(
    private val goldFragment: GoldFragment,
    private val data: SportsBean,
    context: Context,
) : BaseObserver<SportsSingleBean>(context) {
    override fun toNext(bean: SportsSingleBean) {
        (goldFragment.activity as BaseActivity<*>?)?.dismissProgress()
        this.data.coin = bean.data.coin
        this.data.personNum = bean.data.peoplenum
        // Only an istrain of 1 gives true; any other number, or null, gives false.
        this.data.isSign = bean.data.istrain?.let { it == 1 } ?: false
        this.data.isReceive = bean.data.isreceive.toInt()
        this.data.signNum = bean.data.num.toInt()
        val intent = Intent(goldFragment.context, SportsDetailActivity::class.java)
        intent.putExtra("bean", this.data)
        goldFragment.startActivity(intent)
    }

    override fun onError(e: Throwable) {
        // The base error handling runs first, and then the progress is dismissed, so the progress
        // closes on both the success and the error path.
        super.onError(e)
        (goldFragment.activity as BaseActivity<*>?)?.dismissProgress()
    }
}
