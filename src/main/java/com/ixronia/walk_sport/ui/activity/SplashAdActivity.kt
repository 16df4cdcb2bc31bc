/*
 * Hosts a reward video with the title bar hidden. When TTAdUtil calls back, the activity closes
 * itself and passes an empty string to the static callBack, if one is set. callBack is cleared in
 * onDestroy.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnThingClickInterface
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.ActivitySplashAdBinding

class SplashAdActivity : BaseActivity<ActivitySplashAdBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash_ad

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        val ttAdUtil = TTAdUtil(this@SplashAdActivity)
        ttAdUtil.initRewardVideo(OnThingClickInterface {
            finish()
            callBack?.getThing("")
        })
    }

    companion object {
        /**
         * It is static so a caller can set the listener before the activity exists.
         */
        var callBack: OnThingClickInterface? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        callBack = null
    }
}
