/*
 * Shows a web page with a share icon and a JavaScript bridge, where each share path opens
 * ShareDialog and then reports task "6" to the server.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.os.Bundle
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentManager

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.databinding.ActivityWebviewCommonBinding
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.WebViewCommonActivity
import com.ixronia.walk_sport.ui.dialog.gold.ShareDialog

class InvitationActivity : WebViewCommonActivity<ActivityWebviewCommonBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Exposes the share and login methods to page scripts under the name "android".
        baseBind.webView.addJavascriptInterface(ActivityJavascriptInterface(this, supportFragmentManager), "android")
        titleBar.rightImage.setImageResource(R.drawable.icon_share1)
        titleBar.rightImage	.setOnClickListener{
            ShareDialog { toDoTask() }.show(supportFragmentManager)
        }
    }


    /**
     * Sends receive_task("6") on the io scheduler and observes on main. Both overrides are empty,
     * so the reply and any error are not acted on here.
     */
    fun toDoTask() {
        HttpMain.receive_task("6")
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(this) {
                override fun onError(e: Throwable) {
                }
                override fun toNext(bean: BaseBean) {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * WebView calls these methods off the main thread, so each one posts its work through
     * runOnUiThread before touching dialogs.
     */
    class ActivityJavascriptInterface(val context: InvitationActivity, val supportFragmentManager: FragmentManager) {
        @JavascriptInterface
        fun share() {
            // Does the same as the title-bar icon.
            context.runOnUiThread {
                ShareDialog { context.toDoTask() }.show(supportFragmentManager)
            }
        }
        @JavascriptInterface
        fun login() {
            context.runOnUiThread {
            }
        }
    }
	
}
