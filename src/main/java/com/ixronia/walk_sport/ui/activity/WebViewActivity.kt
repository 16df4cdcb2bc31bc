/*
 * Shows a web page in a WebView, with the title and address taken from the launching intent's
 * "title" and "url" extras, and passes the activity's pause, resume and destroy on to the view.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.databinding.ActivityWebviewBinding

open class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(intent.getStringExtra("title"), R.color.white, true, false)
        baseBind.webView.loadUrl(intent.getStringExtra("url"))
    }


    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers pauses timers for every WebView in the process, not just this one, so
        // onResume must call resumeTimers.
        baseBind.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers()
    }

    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
    }
}
