/*
 * Hosts the app's bottom-navigation screen and keeps up to five fragments in one container: each
 * switch hides every known fragment, then adds the chosen one on its first visit or shows it on
 * later visits. The chosen tab's index sits in mFragmentTag_index. It is saved in
 * onSaveInstanceState and read back in initView, which first finds the restored fragments by their
 * tags and then calls initFragment to select that tab again. initView also starts the city import
 * service when needed, stores the OAID in preferences and registers a connectivity receiver, which
 * onDestroy unregisters.
 */
package com.ixronia.walk_sport.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseApplication
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.ImportDB
import com.ixronia.walk_sport.databinding.ActivityMainBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.receiver.NetStatusReceiver
import com.ixronia.walk_sport.service.ImportCityService
import com.ixronia.walk_sport.ui.fragment.GoldFragment
import com.ixronia.walk_sport.ui.fragment.Minefragment
import com.ixronia.walk_sport.ui.fragment.NewHomeFragment
import com.ixronia.walk_sport.ui.fragment.RaisingFragment
import com.ixronia.walk_sport.ui.fragment.SportFragment
import com.umeng.commonsdk.UMConfigure

class MainActivity: BaseActivity<ActivityMainBinding>() {
    var homefragment: NewHomeFragment? = null
    var sportFragment: SportFragment? = null
    var goldFragment:GoldFragment?=null
    var raisingFragment: RaisingFragment? = null
    var minefragment: Minefragment? = null
    /**
     * Index into FRAGMENT_TAG, which is not the menu order: home 0, sports 1, mine 2, tree 3, gold
     * 4. The default of 0 opens home.
     */
    var mFragmentTag_index: Int = 0
    private var netReceiver: NetStatusReceiver? = null
    /**
     * Stays true until the first callback with state 0, 1 or 2. That first callback only clears
     * the flag, so the event delivered on registration does not reload any data.
     */
    private var isFirstNet=true

    /**
     * Each fragment is added under one of these tags and found again by the same tag after
     * recreation. A tag's position must match the index used in selectFragment and in the
     * navigation listener.
     */
    private val FRAGMENT_TAG = arrayOf(
        "Homefragment",
        "SportFragment",
        "Minefragment",
        "RaisingFragment",
        "GoldFragment"  //底部索引
    )

    //默认值
    protected var CODE_FRAGMENT_KEY = "fragment_tag"

    override fun getLayoutId(): Int =R.layout.activity_main


    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility=View.GONE

        // After recreation the FragmentManager has already restored the fragments, but these
        // fields start out null. Without finding them again, selectFragment would add a second
        // instance on top of the restored one.
        if (savedInstanceState!=null){
            //重新获取一遍实例
            val fTransaction = supportFragmentManager.beginTransaction()
            if(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[0])!=null){
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[0])
                homefragment =  findFragmentByTag as NewHomeFragment?
            }
            if(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[1])!=null){
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[1])
                sportFragment = findFragmentByTag as SportFragment?
            }
            if(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[2])!=null){
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[2])
                minefragment = findFragmentByTag as Minefragment?
            }
            if(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[3])!=null){
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[3])
                raisingFragment =  findFragmentByTag as RaisingFragment?
            }
            if(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[4])!=null){
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[4])
                goldFragment =  findFragmentByTag as GoldFragment?
            }
            hideFragment(fTransaction)
            // getInt returns 0 when the key is missing, so home is selected in that case.
            mFragmentTag_index = savedInstanceState.getInt(CODE_FRAGMENT_KEY)
            //选项卡被回收的时候选择
            initFragment()
        }else{
            initFragment()
        }
        //导入城市库
        ImportCityDb()
        // The OAID comes back asynchronously and is stored under the preference key "UMOaid" for
        // reads elsewhere.
        UMConfigure.getOaid(BaseApplication.getContext()) { oaid ->
            HnLogUtils.d("测试",oaid)
            HnPrefUtils.setString("UMOaid",oaid)
        }
        initNetReceiver()
    }

    private fun initNetReceiver() {
        netReceiver = NetStatusReceiver()
        netReceiver!!.setNetStateListener(object : NetStatusReceiver.INetStatusListener {
            // 首次回调只记录状态，之后网络变化时刷新数据
            override fun getNetState(netState: Int) {
                // States 1 and 2 run the same refresh of home users and gold sign-in and tasks,
                // and state 0 only clears the flag. Any other value is ignored, even on the first
                // callback, so isFirstNet stays true in that case.
                when (netState) {
                    1 -> {
                        if(isFirstNet){
                            isFirstNet=false
                        }else{
                            homefragment?.usersInit()
                            goldFragment?.initSign()
                            goldFragment?.initTask()
                        }
                    }
                    2 -> {
                        if(isFirstNet){
                            isFirstNet=false
                        }else{
                            homefragment?.usersInit()
                            goldFragment?.initSign()
                            goldFragment?.initTask()
                        }
                    }
                    0 -> {
                        if(isFirstNet){
                            isFirstNet=false
                        }
                    }
                }
            }
        })
        //注册监听网络的广播
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // Registered here and unregistered in onDestroy.
        registerReceiver(netReceiver, intentFilter)
    }

    /**
     * 導入城市庫
     */
    private fun ImportCityDb() {
        // Starts the import when the database is missing or when the "cityDb" flag is false. The
        // flag defaults to false, so a fresh install always starts the service.
        if(!ImportDB.isExist() || !HnPrefUtils.getBoolean("cityDb",false)){
            startService(
                Intent(this@MainActivity, ImportCityService::class.java)
            )
        }
    }

    /**
     * 初始化fragment
     */
    private fun initFragment(){
        // With ISOPENGOLD not equal to 1, the tree and gold tabs are hidden and sports stays
        // visible. With it equal to 1, sports is hidden instead, so the menu shows either sports
        // or tree plus gold.
        if(NetConstant.ISOPENGOLD!=1){
            val item = baseBind.navView.menu.findItem(R.id.navigation_tree)
            if (item != null) {
                item.isVisible=false
            }
            val item_gold = baseBind.navView.menu.findItem(R.id.navigation_gold)
            if (item_gold != null) {
                item_gold.isVisible=false
            }
        }else{
            val item = baseBind.navView.menu.findItem(R.id.navigation_sports)
            if (item != null) {
                item.isVisible = false
            }
        }
        // A null tint list keeps the icons' own colors instead of tinting them by state.
        baseBind.navView.setItemIconTintList(null)
        baseBind.navView.setOnNavigationItemSelectedListener {

            // For example, tapping gold sets index 4, and selectFragment(4) then shows the
            // fragment tagged "GoldFragment". An item id not listed here leaves the previous index
            // in place.
            when (it.getItemId()) {
                R.id.navigation_home -> {
                    mFragmentTag_index = 0
                }
                R.id.navigation_sports -> {
                    mFragmentTag_index = 1
                }
                R.id.navigation_gold -> {
                    mFragmentTag_index = 4
                }
                R.id.navigation_tree -> {
                    mFragmentTag_index = 3
                }
                R.id.navigation_mine -> {
                    mFragmentTag_index = 2
                }
            }
            selectFragment(mFragmentTag_index)
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
        // Shows the saved or default tab directly; this call does not go through the listener.
        selectFragment(mFragmentTag_index)
    }
    /**
     * Fragments are created lazily and never removed, so each one keeps its state while hidden.
     * Because every known fragment is hidden first, only the chosen one is visible. A position
     * outside 0 to 4 just hides them all.
     */
    private fun selectFragment(position:Int){
        val fTransaction = supportFragmentManager.beginTransaction()
        hideFragment(fTransaction)
        when(position){
            0 ->{
                if (homefragment == null) {
                    homefragment = NewHomeFragment()
                    fTransaction.add(R.id.content_fragment, homefragment!!, FRAGMENT_TAG[0])
                } else {
                    fTransaction.show(homefragment!!)
                }
            }
            1 ->{
                if (sportFragment == null) {
                    sportFragment = SportFragment()
                    fTransaction.add(R.id.content_fragment, sportFragment!!, FRAGMENT_TAG[1])
                } else {
                    fTransaction.show(sportFragment!!)
                }
            }
            2 ->{
                if (minefragment == null) {
                    minefragment = Minefragment()
                    fTransaction.add(R.id.content_fragment, minefragment!!, FRAGMENT_TAG[2])
                } else {
                    fTransaction.show(minefragment!!)
                }
            }
            3 ->{
                if (raisingFragment == null) {
                    raisingFragment = RaisingFragment()
                    fTransaction.add(R.id.content_fragment, raisingFragment!!, FRAGMENT_TAG[3])
                } else {
                    fTransaction.show(raisingFragment!!)
                }
            }
            4->{
                if(goldFragment==null){
                    goldFragment= GoldFragment()
                    fTransaction.add(R.id.content_fragment, goldFragment!!, FRAGMENT_TAG[4])
                }else{
                    fTransaction.show(goldFragment!!)
                }
            }
        }
        fTransaction.commit()
    }

    /**
     * 隐藏所有Fragment
     * @param fragmentTransaction
     */
    private fun hideFragment(fragmentTransaction: FragmentTransaction){
        homefragment?.let {
            fragmentTransaction.hide(it)
        }
        sportFragment?.let {
            fragmentTransaction.hide(it)
        }
        minefragment?.let {
            fragmentTransaction.hide(it)
        }
        raisingFragment?.let {
            fragmentTransaction.hide(it)
        }
        goldFragment?.let {
            fragmentTransaction.hide(it)
        }
    }

    /**
     * Setting the selected item runs the navigation listener, which sets index 0 and shows home.
     */
    fun selHome(){
        baseBind.navView.setSelectedItemId(R.id.navigation_home);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in initView so the same tab is shown after recreation.
        outState.putInt(CODE_FRAGMENT_KEY, mFragmentTag_index)
        super.onSaveInstanceState(outState)
    }

    /**
     * Only a "jump" extra equal to "gold" has an effect. It selects the gold item, and the
     * listener then switches to index 4.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if(intent.hasExtra("jump")){
             intent.getStringExtra("jump")?.let {
                 when(it){
                     "gold"->{
                         baseBind.navView.setSelectedItemId(R.id.navigation_gold)
                     }
                 }
             }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered. The exception is caught and
        // printed so the destruction can finish.
        try {
            unregisterReceiver(netReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
