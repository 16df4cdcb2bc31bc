/*
 * Base Rx observer for network calls. Subclasses handle a value in toNext, while this class
 * disposes itself, hides the BaseActivity progress indicator and sorts errors by type.
 */
package com.ixronia.walk_sport.net

import android.content.Context
import android.widget.Toast

import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.util.HnLogUtils

import io.reactivex.rxjava3.observers.DisposableObserver

import java.io.IOException

import retrofit2.HttpException

/**
 * 网络请求观察者基类
 */
abstract class BaseObserver<T>(var mContext: Context) : DisposableObserver<T>(){
    /**
     * Stays null unless onError receives an ApiException, and is never reset afterwards.
     */
    var exception:ApiException?=null
    override fun onComplete() {
        dispose()
    }

    /**
     * Only an ApiException shows a Toast, posted through runOnUiThread and only when the context
     * is a BaseActivity. HTTP and IO failures are just logged.
     */
    override fun onError(e: Throwable) {
        dispose()
        if(mContext is BaseActivity<*>){
            (mContext as BaseActivity<*>).dismissProgress()
        }
        if (e is HttpException) {     //   HTTP错误
            HnLogUtils.d("网络错误",e.message)
        } else if (e is IOException) {   //   IO错误
            HnLogUtils.d("网络连接错误",e.message)
        } else if (e is ApiException) {
            exception = e
            HnLogUtils.d("网络错误", e.message)
            if(mContext is BaseActivity<*>){
                (mContext as BaseActivity<*>).runOnUiThread {
                    Toast.makeText(mContext,e.message,Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            HnLogUtils.e("其他错误",e.message)
        }
    }

    override fun onNext(bean: T) {
        // Disposing before toNext cancels the upstream after the first value, so this observer
        // handles a single result.
        dispose()
        if(mContext is BaseActivity<*>){
            (mContext as BaseActivity<*>).dismissProgress()
        }
        toNext(bean)
    }

    abstract fun toNext(bean:T)
}
