/*
 * Shows the page named by the intent's url extra in a WebView and lets that page call back into
 * the app through a JavaScript bridge named android. Intent extras also set the title bar, the
 * right-side text and how the back key behaves. Through the bridge the page can close the
 * activity, read bar heights, open further pages in new instances of this activity, update the
 * cached gold balance and show dialogs.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Intent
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
import com.zaltario.weather_week.ui.dialog.zhuan.GetMineDialog
import com.zaltario.weather_week.ui.dialog.zhuan.MineCradDialog
import com.zaltario.weather_week.ui.dialog.zhuan.MineToGoldDialog

import org.greenrobot.eventbus.EventBus

class MiningActivity : BaseActivity<ActivityWebviewCommonBinding>() {

    /**
     * When true, the back key first steps back through WebView history; when false, it always
     * closes the activity.
     */
    private var canBack = true

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        if (title == null || title.isBlank()) {
            initTitleBar("")
            titleBar.visibility = View.GONE
        } else {
            initTitleBar(title)
        }
        // Only the presence of the extra is checked, so even canBack=true turns history navigation
        // off.
        if (intent.hasExtra("canBack")) {
            canBack = false
        }
        val rightTextContent = intent.getStringExtra("rightText")
        if (rightTextContent == null || rightTextContent.isBlank()) {
            titleBar.rightTextView.visibility = View.GONE
        } else {
            titleBar.rightTextView.text = rightTextContent
            titleBar.rightTextView.visibility = View.VISIBLE
        }
        // A missing url extra becomes the string "null" through toString.
        baseBind.webView.loadUrl(intent.getStringExtra("url").toString())
        baseBind.webView.addJavascriptInterface(
            ActivityJavascriptInterface(
                this,
                supportFragmentManager
            ), "android"
        )
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers applies to the whole process, pausing JavaScript timers for every WebView,
        // so onResume has to call resumeTimers.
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
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canBack && baseBind.webView.canGoBack()) {
                baseBind.webView.goBack()
            } else {
                finish()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview_common
    }

    private class ActivityJavascriptInterface(
        val context: MiningActivity,
        val supportFragmentManager: FragmentManager
    ) {
        @JavascriptInterface
        fun back() {
            context.runOnUiThread { context.finish() }
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return ScreenUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun getActionBarHeight(): Int {
            val value = TypedValue()
            // Returns 0 when the theme defines no actionBarSize; otherwise the dimension is
            // converted to pixels for the current display.
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(
                    value.data,
                    context.resources.displayMetrics
                )
            } else {
                0
            }
        }

        @JavascriptInterface
        fun toActivity(title: String, url: String) {
            context.runOnUiThread {
                // The new instance gets no canBack extra, so its back key walks its own page
                // history.
                val intent = Intent(context, MiningActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
        }

        /**
         * Writes the new balances straight into the shared user info and posts GoldMsg so EventBus
         * subscribers can refresh; unlike the other methods, it does not switch to the UI thread.
         */
        @JavascriptInterface
        fun updateGold(use_coin: String, use_money: String) {
            NetConstant.userinfoBean.user.use_coin = use_coin
            NetConstant.userinfoBean.user.use_money = use_money
            NetConstant.userinfoBean = NetConstant.userinfoBean
            EventBus.getDefault().post(GoldMsg())
        }

        @JavascriptInterface
        fun showGetMineDialog(num: String) {
            // num must parse as an Int; otherwise toInt throws NumberFormatException inside the
            // posted block, on the UI thread.
            context.runOnUiThread { GetMineDialog(num.toInt()).show(supportFragmentManager) }
        }
        @JavascriptInterface
        fun showExchangeDialog(coin: String) {
            context.runOnUiThread { MineToGoldDialog(coin).show(supportFragmentManager) }
        }
        @JavascriptInterface
        fun showCardDialog(type: String, info: String) {
            context.runOnUiThread { MineCradDialog(type, info).show(supportFragmentManager) }
        }
    }
}
