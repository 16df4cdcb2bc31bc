/*
 * A restartable countdown that calls onNext with the time left at each interval and onFinishNow
 * once the deadline passes. All ticks come from one Runnable posted to a main-looper Handler. Time
 * is measured with elapsedRealtime, so time spent in device sleep still counts. start runs the
 * first tick at once on the calling thread, and cancel drops any pending tick.
 */
package com.ixronia.walk_sport.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：每隔 countDownInterval 回调 onNext，到时回调 onFinishNow
 */
public abstract class MyCountDownTimer {
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCancelled) return;
            long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinishNow();
                return;
            }
            onNext(millisLeft);
            // The delay is capped by the time left, so the last wait ends at the deadline. For
            // example, 2500 ms with a 1000 ms interval calls onNext at about 2500, 1500 and 500
            // left, and then finishes.
            mHandler.postDelayed(this, Math.min(millisLeft, mCountdownInterval));
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onNext(long millisUntilFinished);

    public abstract void onFinishNow();

    public synchronized final MyCountDownTimer start() {
        mCancelled = false;
        // A pending tick is removed first so that a restart cannot leave two tick chains running.
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mTick.run();
        return this;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }
}
