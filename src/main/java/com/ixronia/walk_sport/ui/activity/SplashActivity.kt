/*
 * Sets the ad flags at launch and then moves on to MainActivity. On first run it shows
 * XieyiDialog; when the dialog reports back, the activity closes if the stored first-login flag is
 * still true. Otherwise it records the version name, starts the application's SDKs, sets the flags
 * and opens the main screen after 1.5 s. On later runs it either waits 1.5 s or hands two splash
 * views to TTAdUtil and opens the main screen at once when that calls back. ISADV and ISOPENGOLD
 * live in NetConstant, where other code can read them.
 */
package com.ixronia.walk_sport.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseApplication
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnThingClickInterface
import com.ixronia.walk_sport.common.util.AdUtil
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.HnUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.ActivitySplashBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.ui.MainActivity
import com.ixronia.walk_sport.ui.dialog.XieyiDialog
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * Kept so that onDestroy can cancel a pending jump to the main screen.
     */
    var timer: Timer? = null
    override fun initView(savedInstanceState: Bundle?) {
        titleBar.visibility = View.GONE
        AdUtil.getInitDate(context)
        val user_is_first_login =
            HnPrefUtils.getSysConfig(this, "USER_IS_FIRST_LOGIN", true) as Boolean
        if (user_is_first_login) {
            val xieyiDialog = XieyiDialog()
            // The flag is read again here instead of reusing the outer value, because the stored
            // value may have changed while the dialog was open.
            xieyiDialog.setOnClickInterface { result ->
                val user_is_first_login =
                    HnPrefUtils.getSysConfig(this, "USER_IS_FIRST_LOGIN", true) as Boolean
                if (user_is_first_login) {
                    finish()
                } else {
                    AdUtil.setOldVer(this, HnUtils.getVersionName(this))
                    BaseApplication.getApplication().initMySdk()
                    isInitAd()
                    // On this path ISOPENGOLD is only ever raised to 1; if ads are off, it keeps
                    // whatever value it had before.
                    if (NetConstant.ISADV == 1) {
                        NetConstant.ISOPENGOLD = 1
                    }
                    toMainActivity(true)
                }

            }
            xieyiDialog.show(supportFragmentManager)
        } else {
            initTTad()
        }
    }

    private fun toMainActivity(isdelay: Boolean) {
        // The task runs on the timer's own thread, firing after 1500 ms when isdelay is true and
        // at once otherwise.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }, if (isdelay) 1500 else 0.toLong())
    }

    private fun initTTad() {
        // It is reset to 0 first, so it ends up as 1 only when isInitAd turns ads on.
        NetConstant.ISOPENGOLD = 0
        isInitAd()
        if (NetConstant.ISADV == 0) {
            toMainActivity(true)
        } else {
            if (NetConstant.ISADV == 1) {
                NetConstant.ISOPENGOLD = 1
            }
            val ttAdUtil = TTAdUtil(this@SplashActivity)
            // TTAdUtil receives the container and second view from the layout; its callback opens
            // the main screen with no extra wait.
            ttAdUtil.initSplash(baseBind.relSplash, baseBind.kaiping2,
                OnThingClickInterface {
                    toMainActivity(false)
                })
        }
    }

    /**
     * 判断是否需要展示广告
     */
    @SuppressLint("SimpleDateFormat")
    private fun isInitAd() {
        println("测试," + (!isShowAd(1)) + ":" + !AdUtil.IsOldUser(context) + ":" + !AdUtil.isNewDate(
            context
        ))
        // ISADV is 1 once the current time is at least one day past the fixed start moment, and 0
        // before that.
        if (isShowAd(1)) {
            NetConstant.ISADV = 1
        } else {
            NetConstant.ISADV = 0
        }
    }

    companion object {
        /**
         * Parses the fixed moment in the device's default time zone, adds day whole days and tells
         * whether now is at or past that point; for day = 1 the offset is 86,400,000 ms.
         */
        fun isShowAd(day: Int): Boolean {
            val currentTime = System.currentTimeMillis()
            val sd = "2025-9-1 19:00:00"
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val d = sdf.parse(sd, ParsePosition(0))
            val startTime = d.time + day * 24 * 60 * 60 * 1000
            return currentTime >= startTime
        }
    }

    /**
     * Cancelling here stops a pending task from starting MainActivity after this activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * Hides the navigation bar in immersive mode on this activity's own window.
     */
    fun setHideVirtualKey(window: Window) {
        val decorView = this.window.decorView
        val uiOptions1 =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        decorView.systemUiVisibility = uiOptions1
    }

    /**
     * Swallows the back key so the user cannot leave the splash by pressing back; other keys get
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
