/*
 * Hosts a WebView page for the treasure box and exposes an object to its JavaScript under the name
 * "android". Intent extras set the title bar, the right-hand text, the back-key mode and the url
 * to load. Page scripts call the bridge methods to read screen sizes, update the cached gold
 * balance, show dialogs and open other pages. Methods that touch UI post to the main thread, since
 * bridge calls arrive on a WebView thread rather than the main thread. The share dialog's callback
 * runs callbackShare, which calls back into the page.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentManager

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.ActivityWebviewCommonBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.ui.dialog.gold.BoxRuleDialog
import com.ixronia.walk_sport.ui.dialog.gold.EmptyBoxDialog
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog
import com.ixronia.walk_sport.ui.dialog.gold.ShareBoxDialog

import org.greenrobot.eventbus.EventBus

class TreasureBoxActivity: BaseActivity<ActivityWebviewCommonBinding>() {
    //为false时返回键直接关闭页面，不在网页内后退
    private var canBack = true

    override fun initView(savedInstanceState: Bundle?) {
        // A blank title still goes through initTitleBar so titleBar exists for the later non-null
        // accesses, and the bar is then hidden.
        val title = intent.getStringExtra("title")
        if (title.isNullOrBlank()) {
            initTitleBar("")
            titleBar!!.visibility = View.GONE
        } else {
            initTitleBar(title)
        }
        // Only the presence of the extra is checked; its value is ignored, so even a true value
        // turns in-page back navigation off.
        if (intent.hasExtra("canBack")){
            canBack = false
        }
        val rightText = intent.getStringExtra("rightText")
        if (rightText.isNullOrBlank()) {
            titleBar!!.getRightTextView()!!.visibility = View.GONE
        } else {
            titleBar!!.getRightTextView()!!.text = rightText
            titleBar!!.getRightTextView()!!.visibility = View.VISIBLE
        }
        baseBind.webView.loadUrl(intent.getStringExtra("url").toString())
        val supportFragmentManager = supportFragmentManager
        // Page scripts reach the @JavascriptInterface methods below as window.android.
        baseBind.webView.addJavascriptInterface(ActivityJavascriptInterface(this@TreasureBoxActivity,supportFragmentManager), "android")
        titleBar!!.getRightTextView()!!.setTextColor(Color.parseColor("#666666"))
        // The right text opens the rule dialog; it only shows when a rightText extra was given.
        titleBar!!.getRightTextView()!!.setOnClickListener {
            BoxRuleDialog().show(supportFragmentManager)
        }
    }
    /**
     * Runs the page's global callbackShare function through a javascript: URL.
     */
    fun callbackShare(){
        baseBind.webView.loadUrl("javascript:callbackShare()")
    }
    private class ActivityJavascriptInterface(val context: TreasureBoxActivity, val supportFragmentManager: FragmentManager){
        /**
         * finish() is posted with runOnUiThread because bridge calls do not run on the main
         * thread.
         */
        @JavascriptInterface
        fun back() {
            context.runOnUiThread {
                context.finish()
            }
        }

        /**
         * Returns a value to the calling script synchronously, with no UI-thread hop.
         */
        @JavascriptInterface
        fun getStatusBarHeight():Int{
            return ScreenUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun getActionBarHeight():Int{
            val tv = TypedValue()
            // The theme's actionBarSize is a complex dimension and is converted to pixels with the
            // display metrics; if the theme lacks it, 0 is returned.
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                TypedValue.complexToDimensionPixelSize(tv.data,context.resources.displayMetrics)
            } else 0
        }
        /**
         * The new page gets no canBack or rightText extras, so it keeps in-page back navigation
         * and hides the right text.
         */
        @JavascriptInterface
        fun toActivity(title:String, url:String) {
            context.runOnUiThread {
                val intent = Intent(context, TreasureBoxActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
        }
        /**
         * Stores both values as strings in the cached user info, saves it back, and posts GoldMsg
         * so subscribers can refresh their balance display.
         */
        @JavascriptInterface
        fun updateGold(use_coin:String,use_money:String){
            NetConstant.getUserinfoBean().user.use_coin = use_coin
            NetConstant.getUserinfoBean().user.use_money = use_money
            NetConstant.setUserinfoBean(NetConstant.getUserinfoBean())
            EventBus.getDefault().post(GoldMsg())
        }

        @JavascriptInterface
        fun showGold(coin:String){
            context.runOnUiThread {
                GetGoldDialog("恭喜获得金币奖励",coin).show(supportFragmentManager)
            }
        }
        @JavascriptInterface
        fun showEmpty(){
            context.runOnUiThread {
                EmptyBoxDialog().show(supportFragmentManager)
            }
        }
        @JavascriptInterface
        fun showShare(){
            context.runOnUiThread {
                // The lambda given to ShareBoxDialog calls back into the page through
                // callbackShare.
                ShareBoxDialog{
                    context.callbackShare()
                }.show(supportFragmentManager)
            }
        }
        @JavascriptInterface
        fun toHis(){
            context.runOnUiThread {
                context.openActivity(TreasureBoxHisActivity::class.java)
            }
        }
    }
    /**
     * pauseTimers affects every WebView in the process, and onResume resumes the timers again.
     */
    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        baseBind.webView.pauseTimers()
    }
    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers()
    }

    /**
     * The WebView is destroyed before the base class tears down the activity.
     */
    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_webview_common
    }

    /**
     * The back key is always consumed: it steps back in WebView history when allowed and possible,
     * and otherwise closes the page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键按下处理
            if (canBack && baseBind.webView.canGoBack()){
                baseBind.webView.goBack()
                return true
            }else{
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
