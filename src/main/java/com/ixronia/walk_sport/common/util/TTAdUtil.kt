/*
 * Drives the ad SDK's load flows for one Activity: splash, an express ad used as an interstitial,
 * full-screen and reward video, and feed ads for a list adapter or a ViewGroup. Every public init
 * method first checks NetConstant.ISADV and, when it is 0, either answers the caller's callback at
 * once or, where there is no callback, simply returns. Otherwise it waits for
 * TTAdManagerHolder.init, builds an AdSlot and starts the load, handing results to a listener
 * built with this instance, except for splash, whose listener is inline. mTTAdNative is shared and
 * replaced by each request. The interstitial timer and tobackFail each set isback before invoking
 * the fallback, so whichever runs first reaches the caller.
 */
package com.ixronia.walk_sport.common.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseApplication
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnClickObjectInterface
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnThingClickInterface
import com.ixronia.walk_sport.common.base.TTAdManagerHolder
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.RxScheduler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class TTAdUtil(internal val context: Activity) {
    /**
     * Replaced by a fresh createAdNative result on each request that passes the init code check,
     * and loads are issued on it right after assignment, so it holds the instance from the latest
     * such request.
     */
    private var mTTAdNative: TTAdNative? = null
    /**
     * Flipped to true on the first onDownloadActive seen by the download listener in
     * bindAdListener; nothing in this class sets it back.
     */
    internal var mHasShowDownloadActive = false

    internal var mttRewardVideoAd: TTRewardVideoAd? = null
    internal var mttFullVideoAd: TTFullScreenVideoAd? = null
    /**
     * Read and set by both the initChaPing timer and tobackFail; each sets it to true before
     * calling click(null, null), so only the first of them reaches the callback.
     */
    internal var isback = false//插屏广告返回，害怕重复返回

    /**
     * Requests a full-screen video ad through NewChapingFullScreenVideoAdListener; when ads are
     * off, or init reports "0", the callback gets getThing("") at once and nothing is loaded.
     */
    fun initNewChaping(onClick: OnThingClickInterface? = null){
        if (NetConstant.ISADV == 0) {
            onClick?.getThing("")
            return
        }
        // The SDK is used only inside this callback, so the slot is built and the load started
        // only after init reports a code; any code other than "0" proceeds here, whereas
        // initRewardVideo and initSplash require exactly "1".
        TTAdManagerHolder.init { code ->
            if (code.toString() != "0") {
                //step3:创建广告请求参数AdSlot,具体参数含义参考文档
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                val  slot: AdSlot
                slot  = AdSlot.Builder()
                    .setCodeId("YOUR_TTAD_CHAPING_CODE_ID")
                    .setSupportDeepLink(true)
                    .setOrientation(1)
                    .build()
                mTTAdNative?.loadFullScreenVideoAd(slot, NewChapingFullScreenVideoAdListener(onClick, this))
            }else {
                onClick?.getThing("")
            }
        }
    }
    @JvmOverloads
    fun initChaPing(clickInterface: OnClickObjectInterface, widthDp: Int = 300){
        if (NetConstant.ISADV == 0) {
            clickInterface?.let { it.click(null, null) }
            return
        }
        TTAdManagerHolder.init { code ->
            if (code.toString() != "0") {
                //step3:创建广告请求参数AdSlot,具体参数含义参考文档
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                // Holds the timer's subscription so onNext can dispose it from inside the
                // observer.
                var disposable:Disposable? =null
                //2秒后广告仍未返回时，直接回调
                Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxScheduler.Obs_io_main())
                    .subscribe(object : Observer<Long>{
                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }
                        // Observable.interval(1, SECONDS) emits 0, 1, 2 at about 1 s, 2 s and 3 s
                        // after subscription, so the t == 2 tick, and with it the fallback, comes
                        // roughly three seconds in; disposing there stops further ticks.
                        override fun onNext(t: Long) {
                            if (t == 2L) {
                                disposable?.dispose()
                                // If the ad path has already set isback, this tick only stops the
                                // timer; otherwise the fallback fires here.
                                if (!isback) {
                                    isback = true
                                    clickInterface?.let { it.click(null, null) }
                                }
                            }
                        }
                        // Errors and completion are ignored; interval never completes on its own,
                        // so the disposal at t == 2 is what ends the timer.
                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
                // Scales systemDp by widthDp/360, truncates, then subtracts 20. Example: systemDp
                // 392 with the default widthDp 300 gives 392*300/360 = 326.67, truncated to 326,
                // minus 20, so 306f.
                val expressWidth = ((BaseApplication.systemDp*widthDp/360).toInt() - 20).toFloat()
                val  slot: AdSlot
                slot  = AdSlot.Builder()
                    .setCodeId(NetConstant.TTAD_XINXI_CODE)
                    .setSupportDeepLink(true)

                    .setExpressViewAcceptedSize(expressWidth, 0f)//期望模板广告view的size,单位dp

                    .setAdCount(1) //请求广告数量为1到3条
                    .build()

                //step5:请求广告，对请求回调的广告作渲染处理
                mTTAdNative!!.loadNativeExpressAd(
                    slot, ChaPingNativeExpressAdListener(this, clickInterface)
                )
            }else {
                // Init code "0": the fallback is called directly, without touching isback and
                // without starting the timer.
                clickInterface?.let { it.click(null, null) }
            }
        }
    }
    /**
     * Calls click(null, null) only if the initChaPing timer has not already done so, and sets
     * isback so the timer's later tick skips the callback.
     */
    internal fun tobackFail(clickInterface: OnClickObjectInterface?) {
        if (!isback) {
            isback = true
            clickInterface?.let { it.click(null, null) }
        }
    }
    /**
     * 加载全屏视频
     */
    fun initVideo(clickInterface: OnThingClickInterface?){
        // With ads off the caller gets getThing(""), the same value as the init-failure branch, so
        // the two cases look alike to the caller.
        if (NetConstant.ISADV == 0) {
            clickInterface?.getThing("")
            return
        }
        TTAdManagerHolder.init { code ->
            if (code.toString() != "0") {
                // Requires context to be a BaseActivity; any other Activity throws
                // ClassCastException here, inside the init callback. The progress indicator is
                // shown before the load, and act is handed to VideoFullScreenVideoAdListener
                // together with this.
                val act = context as BaseActivity<*>
                act.showProgress("")
                //创建广告请求参数AdSlot,具体参数含义参考文档
                val slot = AdSlot.Builder()
                    .setCodeId(NetConstant.TTAD_FULLVIDEO_CODE)
                    .setSupportDeepLink(true)
                    .setOrientation(1)//必填参数，期望视频的播放方向：竖版视频
                    .build()
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                mTTAdNative?.loadFullScreenVideoAd(slot, VideoFullScreenVideoAdListener(clickInterface, act, this))//设置广告监听回调
            }else {
                clickInterface?.getThing("")
            }
        }
    }

    /**
     * 加载激励视频
     */
    fun initRewardVideo(clickInterface: OnThingClickInterface?){
        // Unlike the other methods, the immediate answer here is "0" rather than "", both when ads
        // are off and when init returns anything but "1".
        if (NetConstant.ISADV == 0) {
            clickInterface?.getThing("0")
            return
        }
        TTAdManagerHolder.init { code ->
            if (code.toString() == "1") {
                //创建TTAdNative对象
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                //创建广告请求参数AdSlot,具体参数含义参考文档
                val adSlot = AdSlot.Builder()
                    .setCodeId("YOUR_TTAD_REWARD_CODE_ID")
                    .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                    .setSupportDeepLink(true)
                    .setUserID("1")//用户id
                    .setOrientation(1)//期望视频的播放方向：竖版
                    .build()
                // The load result goes to RewardVideoAdListener together with the original
                // callback and this instance.
                mTTAdNative?.loadRewardVideoAd(adSlot, RewardVideoAdListener(clickInterface, this))
            }else {
                clickInterface?.getThing("0")
            }
        }

    }

    /**
     * 请求信息流广告
     */
    fun initListAd(adapter: BaseQuickAdapter<*, *>, widthdp: Int){
        // Feed ads for a list: with ads off, or init code "0", this returns without any callback;
        // otherwise the adapter is passed to ListAdNativeExpressAdListener along with the load.
        if (NetConstant.ISADV == 0) {
            return
        }
        TTAdManagerHolder.init { code ->
            if (code.toString() != "0") {
                //step3:创建TTAdNative对象,用于调用广告请求接口
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)

                //step4:创建广告请求参数AdSlot,具体参数含义参考文档

                val dp = BaseApplication.systemDp
                // Width here is not reduced by 20, unlike initChaPing: systemDp 392 with widthdp
                // 360 gives 392*360/360 = 392, sent as 392f.
                val expressWidth=(dp*widthdp/360).toInt()
                val  slot: AdSlot
                slot  = AdSlot.Builder()
                    //模板广告需要设置期望个性化模板广告的大小,单位dp
                    .setCodeId(NetConstant.TTAD_XINXI_CODE)
                    .setAdCount(1) //请求广告数量为1到3条
                    .setUserID("1234")//用户id
                    .setExpressViewAcceptedSize(expressWidth.toFloat(), 0f)
                    .setOrientation(1)
                    .build()

                //step5:请求广告
                if (mTTAdNative != null) {
                    mTTAdNative!!.loadNativeExpressAd( //此接口既能请求feed广告由能请求NativeExpress广告
                        slot, ListAdNativeExpressAdListener(this, adapter)
                    )
                }
            }
        }
    }

    /**
     * 请求新信息流
     */
    fun initXinxiAd(viewGroup: ViewGroup){
        // Convenience form with widthdp 360, which makes the requested width equal to systemDp,
        // and no callback; the overload it delegates to repeats the ISADV check.
        if (NetConstant.ISADV == 0) {
            return
        }
        initXinxiAd(viewGroup, 360)
    }

    /**
     * Loads one express ad for viewGroup through TTAdUtilNativeExpressAdListener. clickInterface
     * is optional and is called directly only when ads are off; when init returns "0" nothing is
     * called at all.
     */
    fun initXinxiAd(viewGroup: ViewGroup, widthdp: Int, clickInterface: OnThingClickInterface?=null){
        if (NetConstant.ISADV == 0) {
            clickInterface?.getThing("")
            return
        }
        TTAdManagerHolder.init { code ->
            if (code.toString() != "0") {
                //step3:创建TTAdNative对象,用于调用广告请求接口
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)

                //step4:创建广告请求参数AdSlot,具体参数含义参考文档
                val dp = BaseApplication.systemDp
                // Unlike the other sizes, there is no toInt() step and no 20 subtracted before the
                // width goes to the slot.
                val expressWidth=(dp*widthdp/360).toFloat()
                val  slot: AdSlot
                slot  = AdSlot.Builder()
                    .setCodeId(NetConstant.TTAD_XINXI_CODE)
                    .setAdCount(1) //请求广告数量为1到3条
                    .setUserID("1234")//用户id
                    .setExpressViewAcceptedSize(expressWidth, 0f)
                    .setOrientation(1)
                    .build()

                //step5:请求广告
                if (mTTAdNative != null) {
                    mTTAdNative!!.loadNativeExpressAd( //此接口既能请求feed广告由能请求NativeExpress广告
                        slot, TTAdUtilNativeExpressAdListener(clickInterface, this, viewGroup)
                    )
                }
            }
        }
    }

    /**
     * 设置开屏广告
     */
    fun initSplash(viewGroup: ViewGroup, kaiping2: View, clickInterface: OnThingClickInterface?){
        // Splash path: load failure, render failure, a throwing show, click, skip, countdown end
        // and dismiss all end in getThing(""), so the caller gets the same signal whatever
        // happened.
        if (NetConstant.ISADV == 0) {
            clickInterface?.getThing("")
            return
        }
        TTAdManagerHolder.init { code ->
            if (code.toString() == "1") {
                //第一步：创建TTAdNative对象，用于调用广告请求接口
                mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
                //第二步：创建广告请求参数AdSlot,具体参数含义参考文档
                val width = ScreenUtils.getScreenWidth(context) //屏幕宽度（单位：px）
                // Both sizes passed to setImageAcceptedSize come from ScreenUtils; the height is
                // the real screen height reduced by the dp2px result for 120, so the slot is
                // shorter than the real screen.
                val height = ScreenUtils.getRealHeight(context) - ScreenUtils.dp2px(
                    context,
                    120F
                )
                val adSlot = AdSlot.Builder()
                    .setCodeId("YOUR_TTAD_SPLASH_CODE_ID")
                    .setImageAcceptedSize(width, height)
                    .build()
                //第三步：加载广告，超时时间3000毫秒
                if(mTTAdNative != null) {
                    mTTAdNative!!.loadSplashAd(
                        adSlot,
                        object : TTAdNative.CSJSplashAdListener {
                            // Loading alone shows nothing; display and the caller callbacks wait
                            // for onSplashRenderSuccess or one of the fail callbacks.
                            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {

                            }

                            // Load failure: the error message is logged and the caller is released
                            // with getThing("").
                            override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                                HnLogUtils.d("广告错误", csjAdError?.msg)
                                clickInterface?.getThing("")
                            }

                            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                                // kaiping2 is made visible before showSplashView; if showing
                                // throws, the error is logged and getThing("") is called, but
                                // kaiping2 stays visible and the listener below is still attached.
                                if (ad == null) return
                                try {
                                    kaiping2.visibility = View.VISIBLE
                                    //展示splashView
                                    ad.showSplashView(viewGroup)
                                } catch (e: Exception) {
                                    HnLogUtils.d("广告错误", e.message)
                                    clickInterface?.getThing("")
                                }

                                if (ad != null) {
                                    // Attached after showSplashView; each of the four events calls
                                    // getThing("") without telling the caller which event ended
                                    // the splash.
                                    ad?.setSplashAdListener(object :
                                        CSJSplashAd.SplashAdListener {
                                        override fun onSplashClicked(ad: CSJSplashAd?) {
                                            clickInterface?.getThing("")
                                        }

                                        override fun onSplashShowSkip(ad: CSJSplashAd?) {
                                            clickInterface?.getThing("")
                                        }

                                        override fun onSplashCountdownToZero(ad: CSJSplashAd?) {
                                            clickInterface?.getThing("")
                                        }

                                        override fun onSplashDismiss(
                                            ad: CSJSplashAd?,
                                            type: Int
                                        ) {
                                            clickInterface?.getThing("")
                                        }


                                    })
                                }
                            }

                            // Render failure is handled like load failure: log the message, then
                            // getThing("").
                            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                                HnLogUtils.d("广告错误", error?.msg)
                                clickInterface?.getThing("")
                            }
                        },
                        3000
                    )
                }
            }else {
                clickInterface?.getThing("")
            }
        }
    }

    /**
     * 当用户选择不喜欢时 关闭广告
     */
    private fun bindDislike(ad: TTNativeExpressAd, viewGroup: ViewGroup) {
        // Unlike NativeRenderDislikeCallback, this clears the viewGroup it is given rather than
        // the ad view's parent, so no parent check is needed.
        ad.setDislikeCallback(context, object: TTAdDislike.DislikeInteractionCallback {
            //可以不实现
            override fun onShow() {}

            override fun onSelected(i: Int, value: String, b: Boolean) {
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE // 用户选择不喜欢原因后，移除广告展示
            }

            override fun onCancel() {}
        })
    }

    /**
     * 广告回调
     */
    private fun bindAdListener(ad: TTNativeExpressAd, clickInterface: OnClickObjectInterface?) {
        // Only onRenderSuccess does anything: it passes the rendered view to
        // clickInterface.click(view, null); clicks, shows, render failures and dismissal are
        // ignored.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener{
            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                clickInterface?.click(view, null)
            }

            override fun onAdDismiss() {

            }
        })
        //仅下载类广告需要监听下载状态
        if (ad.interactionType != 4) {
            // Download tracking is attached only for ads whose interactionType is 4; any other
            // type returns here with only the interaction listener set.
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

                // Only the first active-download event flips the flag; later progress events see
                // it set and do nothing.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true

                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String
            ) {

            }
        })
    }

    /**
     * Turns a type code into a log label: 0, 1 and 2 map to the three named video kinds and
     * anything else to the unknown label; each label ends with the raw type, so 5 gives
     * 未知类型+type=5.
     */
    private fun getAdType(type: Int): String {
        return when (type) {
            0 -> "普通全屏视频，type=$type"
            1 -> "Playable全屏视频，type=$type"
            2 -> "纯Playable，type=$type"
            else -> "未知类型+type=$type"
        }
    }

}
