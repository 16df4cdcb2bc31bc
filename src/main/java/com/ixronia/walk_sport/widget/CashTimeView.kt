/*
 * Shows a countdown as hours, minutes and seconds and ticks it down once per second. setTime
 * stores the seconds left, renders them at once and starts an Rx interval bound to the given
 * activity through life(activity). Each tick decrements countdownTime and re-renders; a tick that
 * finds it already at zero disposes the subscription and fires the time listener. Any running
 * interval is replaced by the next setTime, and detaching from the window disposes it.
 */
package com.ixronia.walk_sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixronia.walk_sport.databinding.LayCashTimeBinding
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 提现倒计时控件
 */

class CashTimeView : FrameLayout {

    private var disposable: Disposable? = null
    private var timeBind: LayCashTimeBinding? = null

    /**
     * Seconds remaining; it is public, so the next tick works from whatever value it holds then.
     */
    var countdownTime: Long = 0//倒计时

    private var timeListener: (() -> Unit?)? = null
    fun setTimeListener(listener: () -> Unit) { timeListener = listener }

    constructor(context: Context) : super(context) {
        timeBind = LayCashTimeBinding.inflate(LayoutInflater.from(context))
        addView(timeBind?.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        timeBind = LayCashTimeBinding.inflate(LayoutInflater.from(context))
        addView(timeBind?.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        timeBind = LayCashTimeBinding.inflate(LayoutInflater.from(context))
        addView(timeBind?.root)
    }

    fun setTime(time: Long, activity: AppCompatActivity) {
        countdownTime = time
        // Zero only stops ticking: the shown text is left unchanged and the listener is not
        // called.
        if (time == 0L) {
            disposable?.dispose()
            disposable = null
        } else {
            updateTime()
            setCountdown(activity)
        }
    }


    private fun setCountdown(activity: AppCompatActivity) {
        // The previous interval is disposed first so two subscriptions never decrement the same
        // counter.
        disposable?.dispose()
        disposable = null
        disposable =
            Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxScheduler.Obs_io_main())
                .life(activity)
                .subscribe {
                    // The first tick comes one second after subscribing; starting from 2, ticks
                    // show 1 and 0, and the third fires the listener.
                    if (countdownTime == 0L) {
                        disposable?.dispose()
                        timeListener?.invoke()
                    } else {
                        countdownTime--
                        updateTime()
                    }
                }
    }

    /**
     * Example: 3725 seconds renders 01, 02, 05; hours above 99 print with more digits.
     */
    private fun updateTime() {
        val hour = countdownTime / 60 / 60
        val minute: Long = countdownTime / 60 % 60
        val second = countdownTime % 60
        timeBind?.time1?.text = if (hour < 10) "0$hour" else hour.toString()
        timeBind?.time2?.text = if (minute < 10) "0$minute" else minute.toString()
        timeBind?.time3?.text = if (second < 10) "0$second" else second.toString()
    }


    override fun onDetachedFromWindow() {
        disposable?.dispose()
        disposable = null
        super.onDetachedFromWindow()
    }
}
