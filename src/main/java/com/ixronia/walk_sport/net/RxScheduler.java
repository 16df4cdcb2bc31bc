/*
 * Supplies a reusable transformer that, when applied with compose, moves the subscription work
 * onto the io pool and delivers every emission on the Android main thread.
 */
package com.ixronia.walk_sport.net;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 线程切换：io线程请求，主线程回调
 */
public class RxScheduler {

    public static <T> ObservableTransformer<T, T> Obs_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
