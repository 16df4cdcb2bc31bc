/*
 * Shows a web page in a WebView, like WebViewActivity, but also keeps the loaded address in a
 * protected field for subclasses. The WebView follows the activity lifecycle.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.databinding.ActivityWebviewCommonBinding

open class WebViewCommonActivity<Layout : ViewBinding> : BaseActivity<ActivityWebviewCommonBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_webview_common
    }
    /**
     * Empty until initView runs, then holds the "url" extra.
     */
    protected var url= ""
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(intent.getStringExtra("title"), R.color.white, true, false)
        // If the extra is missing, toString turns the null into the text "null".
        url   = intent.getStringExtra("url").toString()
        baseBind.webView.loadUrl(intent.getStringExtra("url").toString())
    }


    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers affects every WebView in the process, so it must be paired with resumeTimers
        // in onResume.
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
