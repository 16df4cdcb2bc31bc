// Stand-in for the RxLife library for RxJava 3 (not served by any registry here): the `life`
// extension that binds an Observable to a LifecycleOwner.
@file:JvmName("RxLife")

package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** Delivers on the main thread and disposes the subscription when [owner] is destroyed. */
fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner)
