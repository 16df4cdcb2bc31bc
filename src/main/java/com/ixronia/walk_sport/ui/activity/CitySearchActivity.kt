/*
 * Runs a city picker for the weather feature, with a grid of hot cities loaded from the network
 * and a search box that queries a local city database. Every path that picks a city posts a
 * WeatherMsg on the default EventBus and finishes the activity: a chosen city sends its city id,
 * and the locate entry sends type 1. The locate entry first needs location permission; if the
 * device's location service is off, a dialog opens system settings and sets isDingwei, and
 * onResume then checks for the service on return. mLocationClient is created in initLocation and
 * released in onDestroy.
 */
package com.ixronia.walk_sport.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseApplication
import com.ixronia.walk_sport.common.bean.CityListBean
import com.ixronia.walk_sport.common.bean.CityManageBean
import com.ixronia.walk_sport.common.bean.HotCityBean
import com.ixronia.walk_sport.common.bean.WeatherMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.ImportDB
import com.ixronia.walk_sport.common.util.PermissionUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.databinding.ActivityCitySearchBinding
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.DingweiDialog
import com.ixronia.walk_sport.widget.CharFilter
import com.ixronia.walk_sport.widget.EmojiInputFilter

import org.greenrobot.eventbus.EventBus

class CitySearchActivity : BaseActivity<ActivityCitySearchBinding>(){
    /**
     * Set only when the location-settings dialog is confirmed; onResume reads it to know the user
     * left to turn location on.
     */
    var isDingwei=false
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility=View.GONE
        // The cast needs topBar's parent to be a RelativeLayout. The top margin equals the status
        // bar height, so the bar sits below it while the standard title bar is hidden.
        val tParams=baseBind.topBar.layoutParams as RelativeLayout.LayoutParams
        tParams.setMargins(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        baseBind.topBar.layoutParams=tParams
        baseBind.toolbar.setNavigationOnClickListener {
            finish()
        }
        baseBind.cancel.setOnClickListener {
            finish()
        }
        // Assigning filters replaces any filters the layout set on the field, such as a length
        // limit.
        baseBind.edSearch.filters= arrayOf(CharFilter.wnrCharFilter(), EmojiInputFilter());
        baseBind.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString().trim()
                if (TextUtils.isEmpty(trim)){
                    baseBind.relSearchResult.visibility=View.GONE
                    searchResultAdapter.setList(ArrayList())
                }else{
                    // A single Latin letter returns early without touching the panel or the list,
                    // so earlier results stay shown; "b" is ignored, but "be" or one Chinese
                    // character triggers a search.
                    if (trim.length==1){
                        if (trim.matches(Regex("[a-zA-Z]+"))){
                            return
                        }
                    }
                    baseBind.relSearchResult.visibility=View.VISIBLE
                    searchCity(trim)
                }
            }
        });
        baseBind.recHot.layoutManager=GridLayoutManager(this@CitySearchActivity,3)
        baseBind.recHot.adapter= hotCityAdapter
        // Clicks are only delivered for the name view registered here, not for the whole cell.
        hotCityAdapter.addChildClickViewIds(R.id.name)
        hotCityAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(hotCityAdapter.getItem(position).getCity_id())){
                checkPermission(
                    arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION),
                    object : PermissionUtil.PermissionCallBack {
                        override fun permissionAllowed() {
                            var isLocOpen=Utils.isLocServiceEnable(this@CitySearchActivity)
                            if (!isLocOpen){
                                // The dialog's action only sets the flag and opens settings; the
                                // result is handled in onResume when the user comes back.
                                DingweiDialog {
                                    isDingwei=true
                                    val intent =  Intent()
                                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                }.show(supportFragmentManager)
                            }else{
                                var loacl= WeatherMsg()
                                loacl.setType(1)
                                EventBus.getDefault().post(loacl)
                                finish()
                            }
                        }

                        // A refused permission is ignored, so the tap has no visible effect.
                        override fun permissionDisallowed(disallowedPermission: MutableList<String>?) {
                        }
                    })

            }else{
                var loacl= WeatherMsg()
                loacl.setCityId(hotCityAdapter.getItem(position).getCity_id())
                EventBus.getDefault().post(loacl)
                finish()
            }
        }
        baseBind.recSearch.layoutManager=LinearLayoutManager(this)
        baseBind.recSearch.adapter= searchResultAdapter
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            var loacl= WeatherMsg()
            loacl.setCityId(searchResultAdapter.getItem(position).getCity_id())
            EventBus.getDefault().post(loacl)
            finish()
        }
        HttpMain.get_hotcity()
            .compose(RxScheduler.Obs_io_main())
            .doOnNext {
              // Runs before toNext, so the hot city whose id matches the saved city code is
              // already marked selected when the adapter first binds. Only the first match is
              // marked, and nothing is marked when no CityManageBean is stored.
              var manager= HnPrefUtils.getBean(CityManageBean::class.java)
                if (manager!=null){
                    var select= it.getData().firstOrNull {
                        it.getCity_id().equals(manager.getCityCode())
                    }
                    select?.setSelect(true)
                }

            }.subscribe(object : BaseObserver<HotCityBean>(context){
            override fun toNext(bean: HotCityBean) {
                // Added straight into the backing list before addData, so the locate entry sits at
                // position 0, the slot convert styles specially.
                hotCityAdapter.data.add(HotCityBean.DataBean("定位"))
                hotCityAdapter.addData(bean.getData())
            }
        })
    }

    /**
     * Builds results from two queries into an insertion-ordered set, so exact district or province
     * matches come before partial city-name matches. Duplicates are dropped only as far as
     * CityListBean's equality allows. The database is opened and closed on each call, which runs
     * on every text change.
     */
    private fun searchCity(trim: String) {
       var citylist= linkedSetOf<CityListBean>()
        var db=ImportDB(this).openDatabase()
      // SQLite column names are case-insensitive, so the lowercase names here match the mixed-case
      // columns read below.
      var cursor= db.query("citys_list",null,"admin_district_cn = ? or province_cn = ? or Admin_district_EN=? or Province_EN=?",
            arrayOf(trim,trim,trim,trim),null,null,null)
        if (cursor.moveToFirst()){
            do {
                var item=CityListBean()
                item.setCity_cn(cursor.getString(cursor.getColumnIndexOrThrow("City_CN")))
                item.setProvince_cn(cursor.getString(cursor.getColumnIndexOrThrow("Province_CN")))
                item.setDistrict_cn(cursor.getString(cursor.getColumnIndexOrThrow("Admin_district_CN")))
                item.setCity_id(cursor.getString(cursor.getColumnIndexOrThrow("City_ID")))
                // A row is kept if its district equals its province, as for a province-level city,
                // or if its district equals the query. When the query only matches the Chinese
                // province name, the district must also equal the city. Example: a query equal to
                // province P keeps the row with city C and district C, and drops the row with city
                // C and district D.
                if (item.getDistrict_cn().equals(item.getProvince_cn()) || item.getDistrict_cn().equals(trim)){
                    citylist.add(item)
                }else if (item.getProvince_cn().equals(trim)) {
                    if (item.getCity_cn().equals(item.getDistrict_cn())){
                        citylist.add(item)
                    }
                }
            } while (cursor.moveToNext())
        }
        cursor.close()
       // Substring match on the English or Chinese city name; every row found is added with no
       // further filtering.
       var cursor2= db.query("citys_list",null,"City_EN like ? or City_CN like ? ",
          arrayOf("%$trim%","%$trim%"),null,null,null)
        if (cursor2.moveToFirst()) {
            do {
                var item = CityListBean()
                item.setCity_cn(cursor2.getString(cursor2.getColumnIndexOrThrow("City_CN")))
                item.setProvince_cn(cursor2.getString(cursor2.getColumnIndexOrThrow("Province_CN")))
                item.setDistrict_cn(cursor2.getString(cursor2.getColumnIndexOrThrow("Admin_district_CN")))
                item.setCity_id(cursor2.getString(cursor2.getColumnIndexOrThrow("City_ID")))
                citylist.add(item)
            } while (cursor2.moveToNext())
        }
        cursor2.close()
        db.close()
        // The set is copied into an ArrayList because setList takes a list.
        var list=ArrayList<CityListBean>()
        list.addAll(citylist)
        searchResultAdapter.setList(list)
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_city_search
    }
    override fun onResume() {
        super.onResume()
        // If the user came back without turning location on, the flag stays set and each later
        // resume checks again.
        if (isDingwei){
            var isLocOpen=Utils.isLocServiceEnable(this@CitySearchActivity)
            if (isLocOpen){
                isDingwei=false
                var cit= WeatherMsg()
                cit.setType(1)
                EventBus.getDefault().post(cit)
                finish()
            }
        }

    }
    /**
     * Requests a single high-accuracy fix. The listener is attached only when the client is first
     * created, while the options are set again and location is restarted on each call.
     */
    private fun initLocation() {
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = AMapLocationClient(BaseApplication.getContext())
            //设置定位回调监听
            mLocationClient?.setLocationListener { amapLocation ->
                mLocationClient?.stopLocation() //停止定位
                if (amapLocation != null) {
                    if (amapLocation.errorCode == 0) {
                        //可在其中解析amapLocation获取相应内容。
                     HnLogUtils.d("定位",amapLocation.province+":"+amapLocation.city+":"+amapLocation.district+":"+amapLocation.adCode)
                      // A fix with errorCode 0 but no district still counts as failure; only a fix
                      // with a district posts the type-1 message and closes the screen.
                      if (TextUtils.isEmpty(amapLocation.district)){
                          HnToastUtils.showToastShort("定位失败")
                          return@setLocationListener
                      }else{
                          HnToastUtils.showToastShort("当前定位："+amapLocation.city+amapLocation.district)
                          var cit= WeatherMsg()
                          cit.setType(1)
                          EventBus.getDefault().post(cit)
                          finish()
                      }
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        HnLogUtils.e("定位错误", "location Error, ErrCode:"
                                + amapLocation.errorCode + ", errInfo:"
                                + amapLocation.errorInfo);
                        HnToastUtils.showToastShort("定位失败")
                    }
                } else {
                    HnToastUtils.showToastShort("定位失败")
                }
            }
        }
        //初始化AMapLocationClientOption对象
        var mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置只定位一次
        mLocationOption.isOnceLocation = true
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient?.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client if initLocation created one; otherwise nothing needs
        // releasing.
        if (mLocationClient != null) {
            mLocationClient?.onDestroy()
        }
    }

    /**
     * Created on first access in initView, so the listeners set there and the network callback use
     * the same instance.
     */
    private val hotCityAdapter: HotCityAdapter by lazy {
        HotCityAdapter()
    }
    private val searchResultAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter()
    }
    var mLocationClient: AMapLocationClient? = null
    class HotCityAdapter : BaseQuickAdapter<HotCityBean.DataBean, BaseViewHolder>(R.layout.item_hot_city,null) {
       override fun convert(holder: BaseViewHolder, item: HotCityBean.DataBean) {
           // Styling is chosen by layout position, not by the item, so whatever sits at index 0 is
           // drawn as the orange locate label with an icon.
           if (holder.getLayoutPosition()==0){
               holder.setTextColor(R.id.name, Color.parseColor("#FF9100"))
               val drawable = ContextCompat.getDrawable(context, R.drawable.icon_address_yellow)
               if (drawable!=null){
                   // The drawable needs bounds set to its intrinsic size, or the span would draw
                   // it with no size.
                   drawable?.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                   val builder = SpannableStringUtils.getBuilder("定位 ").append(" ").setDrawable(drawable)
                   holder.setText(R.id.name, builder.create())
               }
           }else{
               // The selected flag comes from the doOnNext step; the selected city is orange and
               // the others use the default black.
               if (item.isSelect()){
                   holder.setTextColor(R.id.name, Color.parseColor("#FF9100"))
               }else{
                   holder.setTextColor(R.id.name, ContextCompat.getColor(context, R.color.text_black))
               }
               holder.setText(R.id.name,item.getCity_cn())
           }


        }
    }
    class SearchResultAdapter : BaseQuickAdapter<CityListBean, BaseViewHolder>(R.layout.item_search_result,null) {
       override fun convert(holder: BaseViewHolder, item: CityListBean) {
            // The district is shown as the main line and the city as the secondary line.
            holder.setText(R.id.city,item.getDistrict_cn())
            holder.setText(R.id.address,item.getCity_cn())
        }
    }
}
