/*
 * Drives the home screen: it shows today's step count, distance, calories and water intake, tracks
 * progress along a route map, and lets the user claim coin rewards at step thresholds and map
 * points. Step counts come from the local LitePal store and are combined with the server map state
 * held in initMapBean. updateNowStep then redraws the counters, the progress bar, the five reward
 * markers and the map. Network calls go through HttpMain with results handed to separate observer
 * classes. EventBus messages trigger refreshes, and a bound StepService plus a drag listener
 * complete the screen.
 */
package com.ixronia.walk_sport.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.common.base.BaseLazyFragment
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.HomeMapBean
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.InitMapBean
import com.ixronia.walk_sport.common.bean.InvitationMsg
import com.ixronia.walk_sport.common.bean.NowMapMsg
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.bean.WaterDataBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.FragmentNewHomeBinding
import com.ixronia.walk_sport.databinding.LayMapGoldBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.service.StepService
import com.ixronia.walk_sport.ui.activity.StepRecordActivity
import com.ixronia.walk_sport.ui.activity.WaterActivity
import com.ixronia.walk_sport.ui.activity.gold.CashActivity
import com.ixronia.walk_sport.ui.dialog.HintDialog
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.MapChangeDialog
import com.ixronia.walk_sport.ui.dialog.gold.SceneryGoldDialog
import com.rxjava.rxlife.life

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.sqrt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class NewHomeFragment : BaseLazyFragment<FragmentNewHomeBinding>(), View.OnClickListener {
    /**
     * Binding callback for StepService: once connected, the binder is cast to
     * StepService.StepBinder and its service is kept in stepService.
     */
    private val conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // 获取服务对象
            val stepBinder = service as StepService.StepBinder
            stepService = stepBinder.service
        }

        // The reference in stepService is kept as is when the service disconnects.
        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }
    /**
     * Server-side map state (map id, route id, server step total, system and upload times, step
     * reward list). While it is null, updateNowStep, uploadStep and most click handlers do
     * nothing.
     */
    var initMapBean: InitMapBean? = null
    /**
     * Checked in onResume: when true and the activity-recognition permission is now granted, the
     * flag is cleared and the step service is bound.
     */
    var isApply = false
    var stepService: StepService? = null
    /**
     * Records whether bindService succeeded, so onDestroy unbinds only a connection that was
     * actually made.
     */
    private var isServiceBound = false
    /**
     * Local step count used as the baseline for steps added since the server total was read; -1
     * means no baseline has been taken yet.
     */
    var oldStep: Int = -1
    /**
     * Step total on the map: the server's step value plus local steps gained past oldStep. Map
     * distance and progress are derived from it.
     */
    private var nowStep = 0
    /**
     * Seconds left on the invitation countdown; setCountdown lowers it once per tick.
     */
    var countdownTime = 0L
    private var hasShowHuodong = false
    private var huodongDisposable: Disposable? = null
    /**
     * The five reward marker bindings, in the same index order as initMapBean.data.steplist.
     * updateMapGoldPro and addMapGoldClick depend on that order.
     */
    private var mapGoldViews = mutableListOf<LayMapGoldBinding>()
    override fun getLayoutId() =
        com.ixronia.walk_sport.R.layout.fragment_new_home

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // messages only while the fragment exists.
        EventBus.getDefault().register(this)
        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(requireActivity())
        // Deletes step records whose updateTime is at or after the start of tomorrow, so rows
        // dated in the future cannot feed today's totals.
        LitePal.deleteAll(
            StepDataBean::class.java,
            "updateTime >=?",
            LocalDate().plusDays(1).toDate().time.toString()
        )
        // With the gold feature off, the coin and map-step panels are hidden, the plain step panel
        // is shown, and distance and calories start at zero.
        if (NetConstant.ISOPENGOLD != 1) {
            baseBind.layGold.visibility = View.GONE
            baseBind.layMapStep.visibility = View.GONE
            baseBind.layStep.visibility = View.VISIBLE
            baseBind.dayDistance.text =
                SpannableStringUtils.getBuilder("0")
                    .append(" km")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setAbsoluteSize(11)
                    .create()
            baseBind.dayKcal.text =
                SpannableStringUtils.getBuilder("0")
                    .append(" kcal")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setAbsoluteSize(11)
                    .create()
        }
        // The route geometry for homeMap is read from a bundled JSON asset. homeMapBean is later
        // expected to be non-null with a non-empty path list.
        baseBind.homeMap.setMap(
            GsonUtil.paraJson(
                AssentDateReadUtil.getJsonFromAssetsFile(
                    Utils.getContext(),
                    "map_shanghai_info.json",
                    "utf-8"
                ), HomeMapBean::class.java
            )
        )
        updateWater()
        baseBind.layWater.setOnClickListener(this)
        // Tapping a coin point on the map view claims it through getMapGold.
        baseBind.homeMap.setGoldClick {
            getMapGold(it)
        }
        addMapGoldView()
        // Positioning is deferred with post because it needs the measured width of proMap, which
        // is zero before layout.
        baseBind.layMapGold.post {
            updateMapGoldLocation()
        }
        FastClickHelper.setOnClickListener(baseBind.sceneryMap, this)
        FastClickHelper.setOnClickListener(baseBind.switchMap, this)
        FastClickHelper.setOnClickListener(baseBind.layTitle, this)
        FastClickHelper.setOnClickListener(baseBind.layStep, this)
        FastClickHelper.setOnClickListener(baseBind.layStep1, this)
        FastClickHelper.setOnClickListener(baseBind.layGold, this)

        // Loads user data from the server. The result goes to a separate observer that receives
        // this fragment.
        usersInit()
    }

    /**
     * Creates the five reward markers as children of layMapGold. They start disabled and dimmed
     * (alpha 122 of 255) with placeholder labels until updateMapGoldPro applies real thresholds.
     */
    private fun addMapGoldView() {
        for (i in 0 until 5) {
            val view = LayMapGoldBinding.inflate(layoutInflater, baseBind.layMapGold, true)
            view.imgGold.imageAlpha = 122
            view.get.isEnabled = false
            when (i) {
                0 -> {
                    view.get.text = "100"
                }
                1 -> {
                    view.get.text = "200"
                }
                2, 3 -> {
                    view.get.text = "宝箱"
                    view.imgGold.setImageResource(com.ixronia.walk_sport.R.drawable.img_map_pro_box)
                }
                4 -> {
                    view.get.text = "????"
                }
            }
            mapGoldViews.add(view)
        }
    }

    /**
     * Places the markers evenly along the progress bar: 51dp is the start, and each following
     * marker sits a quarter of the bar width further on, centred by subtracting half its width.
     * For a bar 800px wide, marker 2 is at 51dp + 400 - width/2. Click listeners are attached only
     * after this layout step.
     */
    private fun updateMapGoldLocation() {
        val progressWidth = baseBind.proMap.width
        mapGoldViews.forEachIndexed { index, layMapGoldBinding ->
            val view = layMapGoldBinding.root
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            if (index == 0) {
                layoutParams.setMargins(
                    ScreenUtils.dp2px(context, 51f) - layoutParams.width / 2,
                    0,
                    0,
                    0
                )
            } else {
                layoutParams.setMargins(
                    ScreenUtils.dp2px(context, 51f) + (progressWidth / 4) * index - layoutParams.width / 2,
                    0,
                    0,
                    0
                )
            }
            view.layoutParams = layoutParams
        }
        addMapGoldClick()
    }

    //初始化用户信息
    fun usersInit() {
        HttpMain.userInit()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentUsersInitClosure(
                    this, context
                )
            )
    }

    fun showInvitationDialog(oaid: String) {
        HttpMain.do_start(
            oaid
        )
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentShowInvitationDialogClosure(
                    this, context
                )
            )
    }

    /**
     * Any earlier countdown is disposed first, so repeated calls never leave two timers
     * decrementing countdownTime.
     */
    fun setCountdown() {
        if (huodongDisposable != null) {
            huodongDisposable?.dispose()
            huodongDisposable = null
        }
        huodongDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe {
                // Stops and hides the label once the count reaches zero. Starting from 3, the
                // label shows 2, 1 and 0, and the next tick hides it.
                if (countdownTime == 0L) {
                    if (huodongDisposable != null) {
                        huodongDisposable!!.dispose()
                    }
                    huodongDisposable = null
                    baseBind.huodongInvitation.visibility = View.GONE
                } else {
                    countdownTime -= 1
                    baseBind.huodongInvitation.text =
                        DateUtils.transformTimeHour(countdownTime.toString(), true) + "后失效"
                }
            }
    }

    /**
     * Fetches the current map. isUpdate is passed to the result observer, which tells a refresh
     * apart from the first load.
     */
    fun initMap(isUpdate: Boolean = false) {
        HttpMain.initMap()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentInitMapClosure(
                    this,
                    isUpdate,
                    context
                )
            )
    }

    /**
     * Adds up every water record for today's date string. A total of 0 shows the empty
     * placeholder, otherwise "已饮Nml" is shown.
     */
    private fun updateWater() {
        var sum = 0
        val temp = LitePal.where("date=?", LocalDate().toString())
            .find(WaterDataBean::class.java)
        temp.forEach {
            sum += it.num
        }
        if (sum == 0) {
            baseBind.waterEmpty.visibility = View.VISIBLE
            baseBind.waterNum.visibility = View.GONE
        } else {
            baseBind.waterEmpty.visibility = View.GONE
            baseBind.waterNum.visibility = View.VISIBLE
            baseBind.waterNum.text = "已饮${sum}ml"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateNowStep() {
        try {
            val data = LitePal.where("date=?", LocalDate().toString())
                .findFirst(StepDataBean::class.java)
            val stepNum = data?.num ?: 0
            if (initMapBean != null) {
                val localDate = LocalDate(initMapBean!!.data.systime)
                // First call after the map loads: this sets the baseline. If the server's last
                // upload (uptime, in seconds) falls on an earlier day while the server date is
                // today, all of today's local steps are added to the server total and uploaded
                // right away. Otherwise the current local count becomes the baseline, so only
                // later steps are added.
                if (oldStep == -1) {
                    if (LocalDate() == localDate) {
                        val dataTime = initMapBean!!.data.uptime.toLong() * 1000
                        val oldTime = LocalDate(dataTime)
                        if (oldTime.toString() != LocalDate().toString()) {
                            oldStep = 0
                            nowStep = initMapBean!!.data.step.toInt() + (stepNum - oldStep)
                            uploadStep()
                        } else {
                            oldStep = stepNum
                            nowStep = initMapBean!!.data.step.toInt()
                        }
                    } else {
                        oldStep = stepNum
                        nowStep = initMapBean!!.data.step.toInt()
                    }
                } else {
                    // If the local count has not grown past the baseline, for example after a
                    // sensor reset, the baseline is moved to it so the added amount never goes
                    // negative. Example: server step 3000, baseline 1200, local 1500 gives nowStep
                    // 3300.
                    if (stepNum - oldStep <= 0) {
                        oldStep = stepNum
                    }
                    nowStep = initMapBean!!.data.step.toInt() + (stepNum - oldStep)
                }
                baseBind.stepNum.text = stepNum.toString()
                // Distance uses 0.7 m per step, shown in km with at most one decimal and rounded
                // down. 1234 steps gives 0.8638, which is shown as "0.8".
                val numberFormat = NumberFormat.getInstance()
                numberFormat.minimumFractionDigits = 0
                numberFormat.maximumFractionDigits = 1
                numberFormat.roundingMode = RoundingMode.DOWN
                if (NetConstant.ISOPENGOLD == 1) {
                    baseBind.nowDistance.text =
                        SpannableStringUtils.getBuilder(numberFormat.format(stepNum * 0.7f / 1000))
                            .append("km")
                            .setAbsoluteSize(10)
                            .create()
                    // Calories are stepNum × 0.7 × 0.8214 × 60 / 1000, truncated. 1000 steps gives
                    // 34.4988, which is shown as 34.
                    baseBind.nowKcal.text =
                        SpannableStringUtils.getBuilder(((stepNum * 0.7) * 0.8214 * 60 / 1000).toInt().toString())
                            .append("kcal")
                            .setAbsoluteSize(10)
                            .create()
                    // Map distance in metres comes from nowStep, not today's local count. The
                    // route length m is the distance of the last path point.
                    val nowDistance = ((nowStep) * 0.7f).toInt()
                    val m = baseBind.homeMap.homeMapBean!!.path.last().distance.toInt()
                    setMapProgress(stepNum)
                    // The claim badge is shown when any rewarded point (type other than 0) that is
                    // not yet clocked lies strictly behind the current distance.
                    val hasGet =
                        baseBind.homeMap.homeMapBean!!.path.filter { it.type != 0 }.any() {
                            if (it.isIsclock) {
                                false
                            } else {
                                nowDistance > it.distance.toInt()
                            }
                        }
                    baseBind.needGet.visibility = if (hasGet) View.VISIBLE else View.GONE
                    // Integer percentage, capped at 100. 3500 m on a 7000 m route gives 50%. At
                    // 100% the route-change icons appear.
                    var nowProgress = nowDistance * 100 / m
                    if (nowProgress >= 100) {
                        nowProgress = 100
                    }
                    baseBind.mapProgress.text = "${nowProgress}%"
                    if (nowProgress == 100) {
                        baseBind.imgChange1.visibility = View.VISIBLE
                        baseBind.imgChange2.visibility = View.VISIBLE
                    } else {
                        baseBind.imgChange1.visibility = View.GONE
                        baseBind.imgChange2.visibility = View.GONE
                    }
                    baseBind.homeMap.updateStep(nowStep)
                    updateMapGoldPro(stepNum)
                } else {
                    // Gold feature off: only the plain counters and map percentage are updated.
                    // The progress bar and reward markers are skipped.
                    baseBind.dayStep.text = stepNum.toString()
                    baseBind.dayDistance.text =
                        SpannableStringUtils.getBuilder(numberFormat.format(stepNum * 0.7f / 1000))
                            .append(" km")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .setAbsoluteSize(11)
                            .create()
                    baseBind.dayKcal.text =
                        SpannableStringUtils.getBuilder(((stepNum * 0.7) * 0.8214 * 60 / 1000).toInt().toString())
                            .append(" kcal")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .setAbsoluteSize(11)
                            .create()
                    val m = baseBind.homeMap.homeMapBean!!.path.last().distance.toInt()
                    var nowProgress = (nowStep * 0.7f).toInt() * 100 / m
                    if (nowProgress > 100) {
                        nowProgress = 100
                    }
                    baseBind.mapProgress.text = "${nowProgress}%"
                    if (nowProgress == 100) {
                        baseBind.imgChange1.visibility = View.VISIBLE
                        baseBind.imgChange2.visibility = View.VISIBLE
                    } else {
                        baseBind.imgChange1.visibility = View.GONE
                        baseBind.imgChange2.visibility = View.GONE
                    }
                    baseBind.homeMap.updateStep(nowStep)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Maps today's steps onto the bar across the steplist thresholds. Each gap between thresholds
     * gets 100/(size-1) percent, with linear interpolation inside the gap. With thresholds 1000,
     * 3000, 5000, 8000 and 10000 and 4000 steps, the result is 25×1 + 1000×100/2000/4 = 37. Below
     * the first threshold it is 0, and at or past the last it is 100.
     */
    private fun setMapProgress(stepNum: Int) {
        val stepList = initMapBean?.data?.steplist
        if (stepList != null) {
            var pointNum = -1
            val progressPer = 100 / (stepList.size - 1)
            // pointNum ends as the last index whose threshold is reached, which assumes the
            // thresholds ascend.
            stepList.forEachIndexed { index, stepListBean ->
                if (stepNum >= stepListBean.step) {
                    pointNum = index
                }
            }
            val progress = if (pointNum >= 0) {
                if (pointNum < stepList.size - 1) {
                    progressPer * pointNum + (stepNum - stepList[pointNum].step) * 100 / (stepList[pointNum + 1].step - stepList[pointNum].step) / (stepList.size - 1)
                } else {
                    100
                }
            } else {
                0
            }
            baseBind.proMap.setProgress(progress)

        }
    }

    /**
     * Syncs each marker with its steplist entry. A reached threshold enables the marker at full
     * opacity and shows "领取" unless isreceive is 1, in which case the label is hidden. An
     * unreached threshold is dimmed and disabled and shows the coin amount for indices 0 and 1,
     * "????" for index 4, and "宝箱" for the rest.
     */
    private fun updateMapGoldPro(step: Int) {
        try {
            val stepList = initMapBean?.data?.steplist
            if (stepList != null) {
                // Each steplist index is looked up in mapGoldViews. Any exception, such as an
                // index past the five markers, is caught and printed.
                stepList.forEachIndexed { index, pathBean ->
                    val view = mapGoldViews[index]
                    view.distance.text = "${pathBean.step}步"
                    if (step >= pathBean.step) {
                        view.get.isEnabled = true
                        view.imgGold.imageAlpha = 255
                        if (pathBean.isreceive == null || pathBean.isreceive != 1) {
                            view.get.visibility = View.VISIBLE
                            view.get.text = "领取"
                        } else {
                            view.get.visibility = View.INVISIBLE
                        }
                    } else {
                        view.get.isEnabled = false
                        view.imgGold.imageAlpha = 122
                        view.get.visibility = View.VISIBLE
                        when (index) {
                            0, 1 -> {
                                view.get.text = "${pathBean.coin}"
                            }
                            4 -> {
                                view.get.text = "????"
                            }
                            else -> {
                                view.get.text = "宝箱"
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marker taps re-read today's local step count instead of trusting the marker's enabled state.
     * The claim request is sent only when the threshold is reached and isreceive is not 1.
     */
    private fun addMapGoldClick() {
        mapGoldViews.forEachIndexed { index, layMapGoldBinding ->
            FastClickHelper.setOnClickListener(layMapGoldBinding.root) {
                try {
                    val stepList = initMapBean?.data?.steplist
                    if (stepList != null) {
                        val stepBean = stepList[index]
                        val data = LitePal.where("date=?", LocalDate().toString())
                            .findFirst(StepDataBean::class.java)
                        val stepNum = data?.num ?: 0
                        if (stepNum >= stepBean.step) {
                            if (stepBean.isreceive == null || stepBean.isreceive != 1) {
                                getStepGold(stepBean, stepNum)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Claims the step reward for one threshold, sending its id and the current step count. The
     * observer receives the bean so it can update the claimed state.
     */
    private fun getStepGold(
        pathBean: InitMapBean.DataBean.StepListBean,
        step: Int
    ) {
        HttpMain.do_mapCoin(pathBean.id, step)
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentGetStepGoldClosure(
                    this,
                    pathBean,
                    context
                )
            )
    }

    /**
     * Claims a single map point tapped on the map view, using the route id and that point's
     * clockid.
     */
    private fun getMapGold(pathBean: HomeMapBean.PathBean) {
        HttpMain.do_mapClock(
            initMapBean!!.data.id,
            pathBean.clockid
        ).compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentGetMapGoldClosure(
                    this,
                    pathBean,
                    context
                )
            )
    }


    /**
     * Sends nowStep to the server for the current route. Nothing is sent while the total is 0 or
     * no map is loaded. Called from onResume, onPause and the first-baseline case of
     * updateNowStep.
     */
    private fun uploadStep() {
        if (nowStep == 0) return
        if (initMapBean != null) {
            HttpMain.update_mapStep(initMapBean!!.data.id, nowStep)
                .compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(
                    UploadStepObserver(context)
                )
        }
    }

    override fun onClick(view: View?) {
        if (view == baseBind.layWater) {
            openActivity(WaterActivity::class.java)
        } else if (view == baseBind.sceneryMap) {
            // With the badge showing, every un-clocked point at or behind the current distance is
            // claimed in one request. Their clockids are joined with commas, for example "3,5,7".
            // Unlike the badge check, this filter does not exclude type 0 points.
            if (baseBind.homeMap.homeMapBean != null && initMapBean != null) {
                if (baseBind.needGet.visibility == View.VISIBLE) {
                    val nowDistance = ((nowStep) * 0.7f).toInt()
                    val getPathBean =
                        baseBind.homeMap.homeMapBean?.path?.filter {
                            if (it.isIsclock) {
                                false
                            } else {
                                it.distance.toInt() <= nowDistance
                            }
                        }
                    val stringBuilder = StringBuilder()
                    getPathBean?.forEachIndexed { _, pathBean ->
                        if (stringBuilder.isEmpty()) {
                            stringBuilder.append(pathBean.clockid)
                        } else {
                            stringBuilder.append(",${pathBean.clockid}")
                        }
                    }

                    HttpMain.do_mapClock(initMapBean!!.data.id, stringBuilder.toString())
                        .compose(RxScheduler.Obs_io_main())
                        .life(this)
                        .subscribe(
                            SceneryGoldObserver(
                                this,
                                getPathBean,
                                context
                            )
                        )
                } else {
                    // Without a pending claim, the scenery dialog lists the rewarded points. Its
                    // callback recomputes the badge using the same rule as updateNowStep.
                    val pathList =
                        baseBind.homeMap.homeMapBean!!.path.filter { it.type != 0 }
                    SceneryGoldDialog(initMapBean!!.data.id, nowStep, pathList.toMutableList()) {
                        val nowDistance = ((nowStep) * 0.7f).toInt()
                        val hasGet = pathList.any {
                            if (it.isIsclock) {
                                false
                            } else {
                                nowDistance > it.distance.toInt()
                            }
                        }
                        baseBind.needGet.visibility = if (hasGet) View.VISIBLE else View.GONE
                    }.show(childFragmentManager)
                }
            }
        } else if (view == baseBind.switchMap) {
            if (initMapBean != null) {
                // Route dialog callback: a blank result reloads the current route, and any other
                // value is treated as a route id to switch to.
                MapChangeDialog(
                    initMapBean!!.data.mapid,
                    "查看路线",
                    baseBind.mapProgress.text.toString()
                ) {
                    if (it.isBlank()) {
                        toReloadMap()
                    } else {
                        toChangeMap(it)
                    }
                }.show(childFragmentManager)
            }
        } else if (view == baseBind.layTitle) {
            if (initMapBean != null) {
                // Same dialog and callback as the switchMap branch, with a different title.
                MapChangeDialog(
                    initMapBean!!.data.mapid,
                    "切换路线",
                    baseBind.mapProgress.text.toString()
                ) {
                    if (it.isBlank()) {
                        toReloadMap()
                    } else {
                        toChangeMap(it)
                    }
                }.show(childFragmentManager)
            }
        } else if (view == baseBind.layStep || view == baseBind.layStep1) {
            // The step record screen gets the current map summary only when getMapInfo succeeds.
            val intent = Intent(context, StepRecordActivity::class.java)
            val mapInfo = getMapInfo()
            if (mapInfo != null) {
                intent.putExtra("mapMsg", mapInfo)
            }
            startActivity(intent)
        } else if (view == baseBind.layGold) {
            // Tourists get the login dialog instead of the cash screen.
            if (NetConstant.isNotTourist()) {
                openActivity(CashActivity::class.java)
            } else {
                LoginDialog().show(childFragmentManager)
            }
        }
    }

    private fun toReloadMap() {
        HnLogUtils.d("测试","toReloadMap")
        HttpMain.reload_map()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentToReloadMapClosure(
                    this, context
                )
            )
    }

    private fun toChangeMap(id: String) {
        HttpMain.change_map(
            id
        )
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(
                NewHomeFragmentToChangeMapClosure(
                    this, context
                )
            )
    }

    /**
     * Builds the map summary from nowStep, the route length, the map id (defaulting to 1) and the
     * percentage parsed back from the label ("37%" becomes 37). Any parse or null failure returns
     * null.
     */
    fun getMapInfo(): NowMapMsg? {
        return try {
            val nowDistance = ((nowStep) * 0.7f).toInt()
            val totalDistance = baseBind.homeMap.homeMapBean!!.path.last().distance.toInt()
            val mapId = (initMapBean?.data?.mapid ?: "1").toInt()
            val progress =
                baseBind.mapProgress.text.toString().replace("%", "").toInt()
            NowMapMsg(mapId, totalDistance, nowDistance, progress)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGold(msg: GoldMsg) {
        if (isLogin()) {
            baseBind.goldNum.text = "${NetConstant.userinfoBean.user.use_coin}金币"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHome(msg: HomeMsg) {
        if (msg.type == 0) {
            if (msg.isChangeDay) {
                HnLogUtils.d("测试", "修改日期")
                initMap(true)
            } else {
                updateNowStep()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        initMap(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInvitation(msg: InvitationMsg) {
        if (msg.type == 0) {
            baseBind.huodongInvitation.visibility = View.GONE
            huodongDisposable?.dispose()
        }
    }

    /**
     * Drag handler for a view placed with end and bottom margins inside a RelativeLayout. Moving
     * right or down shrinks those margins. A press that travels less than 15px is passed through
     * as a tap.
     */
    internal class MoveListener(
        val view: View,
        val parentView: View,
        var mLayoutParams: RelativeLayout.LayoutParams?
    ) : View.OnTouchListener {
        private var x = 0
        private var y = 0
        private var x2 = 0f
        private var y2 = 0f
        private var x1 = 0f
        private var y1 = 0f
        private var isFirst = true

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                    x1 = event.rawX
                    y1 = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - x
                    val movedY = nowY - y
                    x = nowX
                    y = nowY
                    val layoutParams = mLayoutParams
                    // Margins are clamped between 0 and the bounds computed from the screen width
                    // and the parent height, so the view cannot be dragged off screen. Nothing
                    // moves when mLayoutParams is null.
                    layoutParams?.run {
                        marginEnd = marginEnd - movedX
                        bottomMargin = bottomMargin - movedY
                        if (marginEnd < 0) {
                            marginEnd = 0
                        }
                        if (bottomMargin < 0) {
                            bottomMargin = 0
                        }
                        val maxX = ScreenUtils.getScreenWidth(view.context) - view.width
                        val maxY = parentView.height - view.width
                        if (marginEnd > maxX) {
                            marginEnd = maxX
                        }
                        if (bottomMargin > maxY) {
                            bottomMargin = maxY
                        }
                        view.layoutParams = this
                    }
                }
                MotionEvent.ACTION_UP -> {
                    isFirst = true
                    x2 = event.rawX
                    y2 = event.rawY
                    // Compares the down and up points. From (100,200) to (108,206) the distance is
                    // 10, so false is returned and a click can fire; longer drags return true and
                    // consume the event.
                    if (sqrt(
                            (abs(x1 - x2) * abs(x1 - x2) + abs(y1 - y2) * abs(y1 - y2)).toDouble()
                        )
                        < 15
                    ) {
                        return false
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Returning from another screen refreshes water. If a permission request was pending (isApply)
     * and has now been granted on a device with the sensor, the service is bound. Steps are
     * uploaded on every resume and every pause.
     */
    override fun onResume() {
        super.onResume()
        updateWater()
        if (isApply) {
            if (isSupportStepCountSensor(context)) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    isApply = false
                    setupService()
                }
            }
        }
        uploadStep()
    }

    override fun onPause() {
        super.onPause()
        uploadStep()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unbinds only when bindService succeeded, because unbinding a connection that was never
        // bound throws.
        if (isServiceBound) {
            context.unbindService(conn)
            isServiceBound = false
        }
    }

    /**
     * From Android 10, ACTIVITY_RECOGNITION is a runtime permission. Without it, an explanation
     * dialog is shown once (unless hasApplyStep reports an earlier request), then the permission
     * is requested. Older versions only need the sensor check.
     */
    fun toStartStep() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (isSupportStepCountSensor(context)) {
                    setupService()
                } else {
                    HnLogUtils.d("计步", "不支持")
                }
            } else {
                if (!NetConstant.hasApplyStep()) {
                    HintDialog("权限管理", "计步需要获取（健身运动）权限，请先开启权限。") {
                        checkPermission(
                            arrayOf(
                                Manifest.permission.ACTIVITY_RECOGNITION
                            ),
                            StepPermissionCallback(this@NewHomeFragment)
                        )
                    }.show(childFragmentManager)
                }
            }
        } else {
            if (isSupportStepCountSensor(context)) {
                setupService()
            } else {
                HnLogUtils.d("计步", "不支持")
            }
        }

    }


    /**
     * 判断当前手机是否有加速度传感器
     */
    fun isSupportStepCountSensor(context: Context): Boolean {
        // The result depends only on whether an accelerometer is present.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取加速度传感器
        val detector =
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // 获取 API 自带的计步传感器 `TYPE_STEP_COUNTER`，结果未使用
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        return detector != null
    }

    /**
     * Returns early when StepService is already running, in which case no binding is made and
     * stepService keeps its current value.
     */
    fun setupService() {
        if (isServiceRunning(StepService::class.java.name, context)) return
        val intent = Intent(context, StepService::class.java)
        isServiceBound = context.bindService(
            intent,
            conn, Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Scans up to 100 running services from ActivityManager and matches by fully qualified class
     * name.
     */
    fun isServiceRunning(serviceName: String, context: Context): Boolean {
        val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningService =
            myManager.getRunningServices(100)
        for (i in runningService.indices) {
            if (runningService[i].service.className == serviceName) {
                return true
            }
        }
        return false
    }
}
