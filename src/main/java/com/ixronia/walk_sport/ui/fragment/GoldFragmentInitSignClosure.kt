package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.ixronia.walk_sport.common.bean.GoldSignBean
import com.ixronia.walk_sport.net.BaseObserver

import org.joda.time.LocalDate

class GoldFragmentInitSignClosure(
    private val goldFragment: GoldFragment,
    context: Context,
) : BaseObserver<GoldSignBean>(context) {
    override fun toNext(bean: GoldSignBean) {
        // Set before `setList` so the server date is in place when the new sign list is bound.
        goldFragment.signAdapter.nowLocalDate = LocalDate(bean.data.systime)
        goldFragment.signAdapter.setList(bean.data.signlist)
        goldFragment.actionAdapter.setList(bean.data.trainlist)
    }
}
