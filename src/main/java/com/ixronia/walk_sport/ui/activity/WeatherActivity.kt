/*
 * Shows weather for one city and keeps it current. On start it renders the last cached WeatherBean
 * from preferences, then requests fresh data by city code, using the saved city or a fixed default
 * code. Each render goes through initData, which fills the header, the 24-hour strip and the
 * life-index grid from one DataBean; tapping a day in the 15-day grid re-renders from that day.
 * EventBus WeatherMsg events trigger either a fetch by city code or an AMap location fix, which
 * resolves a city through the local city database when it has been imported, or else fetches by
 * province, city and adCode.
 */
package com.ixronia.walk_sport.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseApplication
import com.ixronia.walk_sport.common.bean.CityManageBean
import com.ixronia.walk_sport.common.bean.WeatherBean
import com.ixronia.walk_sport.common.bean.WeatherIndexBean
import com.ixronia.walk_sport.common.bean.WeatherInfoBean
import com.ixronia.walk_sport.common.bean.WeatherMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.ImportDB
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.ActivityWeatherBinding
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.adapter.WeatherHour24Adapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import java.util.Calendar

class WeatherActivity : BaseActivity<ActivityWeatherBinding>() {

    /**
     * Each adapter is built by its initializer on first access, which happens in initView when it
     * is attached to its RecyclerView.
     */
    private val hour24Adapter: WeatherHour24Adapter by lazy(Hour24AdapterFactory)
    internal val day15Adapter: Day15Adapter by lazy(Day15AdapterFactory)
    private val lifeIndexAdapter: LifeIndexAdapter by lazy(LifeIndexAdapterFactory)
    /**
     * Lookup table of weather conditions; initData matches its code field against the condition
     * text to pick an icon name and a display name.
     */
    private val mWeatherInfoList: List<WeatherInfoBean> by lazy(WeatherInfoListLoader)
    /**
     * Set from the cached bean when it has data; the day-click handler reads basic.location and
     * city_code from it, so clicks do nothing while it is null.
     */
    internal var weatherBean: WeatherBean? = null

    var mLocationClient: AMapLocationClient? = null

    /**
     * Set when the user taps the snackbar action; onResume clears it and starts a location request
     * once location service is on.
     */
    private var isDingwei = false

    /**
     * One-shot flag: set before a location request started by an event or by onResume, and cleared
     * in the first location callback, so the position toast shows once per request.
     */
    private var isShowToast = false

    override fun getLayoutId(): Int {
        return R.layout.activity_weather
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        // Registered here and unregistered in onDestroy, so updateWeather is only delivered while
        // the activity exists.
        EventBus.getDefault().register(this)
        baseBind.back.setOnClickListener { onBackPressed() }
        baseBind.scrollView.setOnScrollListener {
            // Once the scroll passes 60dp, the top bar turns opaque white so the title stays
            // readable over the content.
            if (it > ScreenUtils.dp2px(context, 60f)) {
                baseBind.layTop.setBackgroundColor(Color.WHITE)
            } else {
                baseBind.layTop.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        baseBind.recView1.layoutManager = GridLayoutManager(context, 5)
        baseBind.recView1.adapter = day15Adapter

        baseBind.rec24hour.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        baseBind.rec24hour.adapter = hour24Adapter

        baseBind.recLifeIndex.layoutManager = GridLayoutManager(context, 4)
        baseBind.recLifeIndex.adapter = lifeIndexAdapter
        // The cached data is rendered first so the screen is filled before the network reply
        // arrives.
        val bean = HnPrefUtils.getBean(WeatherBean::class.java)
        val cityBean = HnPrefUtils.getBean(CityManageBean::class.java)
        bean?.let {
            if (it.data != null) {
                weatherBean = it
                day15Adapter.setList(it.data)
                // Index 0 is today, so it is rendered with isNow true to use the current condition
                // rather than the day/night pair.
                val dataBean = it.data!![0]
                initData(dataBean, it.basic.location, it.basic.city_code, true)
            }
        }
        if (cityBean != null) {
            initweather(cityBean.getCityCode(), cityBean.isDingwei())
        } else {
            initweather("CN101010100", false)
        }
        // Setting index makes the adapter redraw every item with the new selection; only position
        // 0 counts as "now".
        day15Adapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = day15Adapter.getItem(position)
            day15Adapter.index = position
            weatherBean?.let {
                initData(dataBean, it.basic.location, it.basic.city_code, position == 0)
            }

        }
        baseBind.homeTitle.setOnClickListener {
            openActivity(CitySearchActivity::class.java)
        }

    }

    private fun initweather(cityId: String?, nowDingwei: Boolean) {
        // A null city code sends no request.
        cityId?.let {
            HttpMain.weather(it)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(WeatherByCityIdObserver(this, it, nowDingwei, context))
        }
    }

    private fun initweather(province: String?, city: String?, adCode: String?, nowDingwei: Boolean) {
        HttpMain.weather(province, city, adCode)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(WeatherByPlaceObserver(this, nowDingwei, context))
    }

    /**
     * Synchronized on the activity. The whole body sits in one try, so if a field is missing, the
     * views set before the failure keep the new values and the rest keep the old ones.
     */
    @Synchronized
    internal fun initData(dataBean: WeatherBean.DataBean, district: String?, cityId: String, isNow: Boolean) {
        try {
            baseBind.scrollView.scrollTo(0, 0)
            baseBind.rec24hour.scrollToPosition(0)
            baseBind.homeTitle.text = district
            // When air quality text is the missing-data placeholder, the air quality label and its
            // divider are hidden instead of showing an empty value.
            if (dataBean.aqi_txt.equals("缺数据")) {
                baseBind.info2.text = "空气质量："
                baseBind.line1.visibility = View.GONE
                baseBind.info2.visibility = View.GONE
            } else {
                baseBind.info2.text = "空气质量：${dataBean.aqi_txt}"
                baseBind.line1.visibility = View.VISIBLE
                baseBind.info2.visibility = View.VISIBLE
            }
            baseBind.homeTemperature.text =
                if (!dataBean.now.isNullOrBlank()) dataBean.now else "${dataBean.tmp_min}~${dataBean.tmp_max}"
            baseBind.info3.text = "${dataBean.tmp_min}~${dataBean.tmp_max}"
            if (isNow) {
                // If no entry matches the condition text, the icon and condition label keep their
                // previous values.
                val bean = mWeatherInfoList.firstOrNull { it.code.equals(dataBean.now_cond_txt) }
                bean?.let {
                    // getIdentifier returns 0 when no drawable has that name.
                    val res = context.resources.getIdentifier(it.img, "drawable", context.packageName)
                    baseBind.iconWeather.setImageResource(res)
                    baseBind.info1.text = it.name
                }
            } else {
                val bean1 = mWeatherInfoList.firstOrNull { it.code.equals(dataBean.cond_txt_d) }
                bean1?.let {
                    val res = context.resources.getIdentifier(it.img, "drawable", context.packageName)
                    val bean2 = mWeatherInfoList.firstOrNull { it.code.equals(dataBean.cond_txt_n) }
                    bean2?.let {

                        // Equal day and night conditions show one name; otherwise the label is the
                        // day name, 转, then the night name.
                        if (bean1.name.equals(bean2.name)) {
                            baseBind.info1.text = bean1.name
                        } else {
                            baseBind.info1.text = "${bean1.name}转${bean2.name}"
                        }
                        baseBind.iconWeather.setImageResource(
                            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 18) {
                                val res2 =
                                    context.resources.getIdentifier(bean2.img, "drawable", context.packageName)
                                res2
                            } else res
                        )
                    }
                }
            }
            // Humidity is followed by a "%" sign drawn at an absolute size of 11.
            baseBind.num1.text =
                SpannableStringUtils.getBuilder(dataBean.humidity)
                    .append("%")
                    .setAbsoluteSize(11).create()
            baseBind.num2.text = dataBean.uv
            baseBind.num3.text = dataBean.astro
            // A null or empty hourly list hides the whole 24-hour block instead of showing an
            // empty strip.
            if (dataBean.hourly.isNullOrEmpty()) {
                baseBind.lay24.visibility = View.GONE
            } else {
                baseBind.lay24.visibility = View.VISIBLE
                hour24Adapter.setList(dataBean.hourly)
            }

            // Only the drsg, aqi and uv entries feed the three summary texts; if a type repeats,
            // the last one wins. Every entry still goes to the grid below.
            dataBean.lifestyle.forEach {
                when (it.type) {
                    "drsg" -> baseBind.lifeInfo3.text = it.text
                    "aqi" -> baseBind.lifeInfo2.text = it.text
                    "uv" -> baseBind.lifeInfo1.text = it.text
                }
            }
            lifeIndexAdapter.setList(dataBean.lifestyle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWeather(msg: WeatherMsg) {
        //在主线程执行
        if (msg.type == 0) {
            initweather(msg.cityId, false)
        } else {
            isShowToast = true
            initLocation()
        }
    }

    /**
     * showDialog defaults to false. When it is true, every fallback fetch is skipped and only a
     * database hit loads weather.
     */
    private fun initLocation(showDialog: Boolean = false) {
        //判断开启了定位
        if (!Utils.isLocServiceEnable(context)) {
            //判断没有请求过权限
            if (!HnPrefUtils.getBoolean("ISApplayDingwei", false)) {
                HnPrefUtils.setBoolean("ISApplayDingwei", true)
                initweather("CN101010100", false)
                showSnackbar()
            }
        } else {
            HnPrefUtils.setBoolean("ISApplayDingwei", true)
            // The AMap privacy flags are set before the client is constructed.
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            // The client and its listener are created once and reused; later calls only reapply
            // options and restart it.
            if (null == mLocationClient) {
                mLocationClient = AMapLocationClient(BaseApplication.getContext())
                //设置定位回调监听
                mLocationClient?.setLocationListener { aMapLocation ->
                    mLocationClient?.stopLocation()
                    if (aMapLocation != null) {
                        HnLogUtils.d(
                            "定位",
                            aMapLocation.province + ":" + aMapLocation.city + ":" + aMapLocation.district + ":" + aMapLocation.adCode
                        )
                        if (isShowToast) {
                            isShowToast = false
                            HnToastUtils.showToastLong("当前定位：" + aMapLocation.city + aMapLocation.district)
                        }
                        // Only error code 0 is treated as a valid position; any other code or a
                        // null result falls back to the default city.
                        if (aMapLocation.errorCode == 0) {
                            //判断是否导入城市串数据库
                            if (ImportDB.isExist() && HnPrefUtils.getBoolean("cityDb", false)) {
                                //查询本县城是否有天气
                                val importDB = ImportDB(context)
                                // The imported city database maps the AMap adCode to a City_ID;
                                // the first matching row is used, and with no match the weather is
                                // fetched by place names.
                                val database = importDB.openDatabase()
                                val query = database.query(
                                    "citys_list", null, "AD_code = ?",
                                    arrayOf(aMapLocation.adCode), null, null, null
                                )
                                if (query.moveToFirst()) {
                                    initweather(
                                        query.getString(query.getColumnIndexOrThrow("City_ID")),
                                        true
                                    )
                                } else {
                                    if (!showDialog) {
                                        initweather(
                                            aMapLocation.province,
                                            aMapLocation.city,
                                            aMapLocation.adCode,
                                            true
                                        )
                                    }
                                }
                                query.close()
                                database.close()
                            } else {
                                if (!showDialog) {
                                    initweather(
                                        aMapLocation.province,
                                        aMapLocation.city,
                                        aMapLocation.adCode,
                                        true
                                    )
                                }
                            }
                        } else {
                            //定位错误
                            HnLogUtils.e(
                                "定位错误",
                                "location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo
                            )
                            if (!showDialog) {
                                initweather("CN101010100", false)
                            }
                        }
                    } else {
                        if (!showDialog) {
                            initweather("CN101010100", false)
                        }
                    }
                }
            }
            //设置定位参数
            val option = AMapLocationClientOption()
            // A single high-accuracy fix is requested, matching the one-result handling in the
            // listener.
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isOnceLocation = true
            mLocationClient?.setLocationOption(option)
            mLocationClient?.startLocation()
        }
    }

    private fun showSnackbar() {
        // Shown on the main layout, with an action that opens system location settings.
        val snackbar = Snackbar.make(baseBind.layMain, "您未开启定位服务", Snackbar.LENGTH_LONG)
        snackbar.setAction("开启") {
            isDingwei = true
            //去打开GPS权限
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // NEW_TASK lets the settings screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs after returning from settings. If the service is still off, the flag stays set and
        // the check repeats on the next resume.
        if (isDingwei) {
            if (Utils.isLocServiceEnable(context)) {
                isDingwei = false
                isShowToast = true
                initLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped, destroyed and nulled, so no location callback reaches this
        // activity after it is gone.
        EventBus.getDefault().unregister(this)//解除注册
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }


    /**
     * Items are styled by whether their position equals index, the day the user selected.
     */
    internal class Day15Adapter : BaseQuickAdapter<WeatherBean.DataBean, BaseViewHolder>(R.layout.item_new_day15) {

        /**
         * Any assignment redraws all items so the old and new selections both restyle, even when
         * the value is unchanged.
         */
        var index = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: WeatherBean.DataBean) {
            // The selected item gets the white rounded background, a visible marker line and
            // darker text; the others use the default background and gray text.
            holder.setBackgroundResource(
                R.id.lay_content,
                if (index == holder.layoutPosition) R.drawable.solid_white_rad10 else R.drawable.bk_day15
            )
            holder.setVisible(R.id.xian, index == holder.layoutPosition)
            holder.setTextColor(
                R.id.week,
                ContextCompat.getColor(
                    context, if (index == holder.layoutPosition) R.color.text_black else R.color.text_gray
                )
            )
            holder.setTextColor(
                R.id.day,
                ContextCompat.getColor(
                    context, if (index == holder.layoutPosition) R.color.color_666666 else R.color.text_gray
                )
            )
            val localDate = LocalDate(item.date)
            // Positions 0 and 1 get fixed labels for today and tomorrow; later days show the short
            // weekday name ("E") of the default locale, and every item shows a zero-padded
            // month/day.
            when (holder.layoutPosition) {
                0 -> holder.setText(R.id.week, "今天")
                1 -> holder.setText(R.id.week, "明天")
                else -> holder.setText(R.id.week, localDate.toString("E"))
            }
            holder.setText(R.id.day, localDate.toString("MM/dd"))
        }
    }

    /**
     * Grid of life-index entries, each drawn with the icon and name of its type and the entry's
     * brief text.
     */
    class LifeIndexAdapter : BaseQuickAdapter<WeatherBean.DataBean.LifestyleBean, BaseViewHolder>(R.layout.item_life_index) {

        /**
         * Reference table for life-index types, built on first use, that supplies icon names and
         * display names.
         */
        val mResList: List<WeatherIndexBean> by lazy(LifeIndexListLoader)

        override fun convert(holder: BaseViewHolder, item: WeatherBean.DataBean.LifestyleBean) {
            // When no reference entry matches the type, the image and name are left as the
            // recycled view had them; the brief text is always set.
            val bean = mResList.firstOrNull { it.type.equals(item.type) }
            bean?.let {
                holder.setImageResource(
                    R.id.img,
                    context.resources.getIdentifier(it.img, "drawable", context.packageName)
                )
                holder.setText(R.id.name, it.name)
            }
            holder.setText(R.id.info, item.brf)
        }

    }

}
