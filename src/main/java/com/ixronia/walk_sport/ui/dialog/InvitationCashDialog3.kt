/*
 * Shows an invitation popup with the nickname and avatar from a StartInvitationBean and a
 * once-per-second countdown that closes the dialog when it runs out. Outside touches and the back
 * key are swallowed, so only the close button or the commit button ends it; commit also opens
 * InvitationHuodongActivity. countdownTime is seeded in initView and decremented by the interval
 * subscription.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import com.bumptech.glide.Glide
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.bean.StartInvitationBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogInvitationCash3Binding
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.InvitationHuodongActivity
import com.rxjava.rxlife.life

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 弹框3
 */
class InvitationCashDialog3(): BaseDialogFragment<DialogInvitationCash3Binding>() {

    /**
     * 邀请倒计时
     */
    private var huodongDisposable: Disposable? = null

    /**
     * 时间
     */
    private var countdownTime: Long = 0L

    /**
     * 邀请数据
     */
    private var bean: StartInvitationBean? = null

    constructor(bean: StartInvitationBean?): this() {
        this.bean = bean
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_invitation_cash3

    override fun initView(view: View) {
        getDialog()?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes it; every other key passes on.
        getDialog()?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        baseBind.close.setOnClickListener { dismissDialog() }
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View) {
                dismissDialog()
                startActivity(Intent(context, InvitationHuodongActivity::class.java))
            }
        })
        // A null bean leaves name, avatar and timer unset, and the countdown starts only when
        // difftime is above zero.
        bean?.let {
            baseBind.name.text = it.data.nickname
            Glide.with(context).load(it.data.headimgurl).into(baseBind.mineIcon)
            if (it.data.difftime.toLong() > 0) {
                countdownTime = it.data.difftime.toLong()
                setCountdown()
            }
        }
    }

    private fun setCountdown() {
        // Any earlier timer is disposed so two intervals never decrement the same counter.
        if (huodongDisposable != null) {
            huodongDisposable!!.dispose()
            huodongDisposable = null
        }

        // Each tick decrements before showing, so difftime 3 shows 2, 1 and 0, and the fourth tick
        // finds 0 and dismisses.
        huodongDisposable = Observable.interval(1, TimeUnit.SECONDS).compose(RxScheduler.Obs_io_main()).life(this).subscribe {
            if (countdownTime == 0L) {
                huodongDisposable?.dispose()
                huodongDisposable = null
                dismissDialog()
            } else {
                countdownTime--
                baseBind.time.text = DateUtils.transformTimeHour(countdownTime.toString(), true) + "后失效"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val windowParams = window!!.attributes
        // Width is set in onStart, once the dialog window exists, as 360 dp converted to pixels.
        windowParams.width = ScreenUtils.dp2px(context, 360F)
        window.attributes = windowParams
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer if the dialog is destroyed before the countdown ends.
        huodongDisposable?.dispose()
    }
}
