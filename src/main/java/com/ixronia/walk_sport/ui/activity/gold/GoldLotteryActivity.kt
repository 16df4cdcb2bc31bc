package com.ixronia.walk_sport.ui.activity.gold

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.cylator.jwjbq.wxapi.WXEntryActivity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.databinding.ActivityGoldLotteryBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.ui.activity.WebViewActivity
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.WXImgUrlDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoldLotteryActivity : BaseActivity<ActivityGoldLotteryBinding>() {

    /**
     * Makes only the first UserMsg trigger relogin; later events only refresh the gold text.
     */
    private var isFirstLogin = true

    override fun getLayoutId(): Int {
        return R.layout.activity_gold_lottery
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val str_title = intent.getStringExtra("title");
        initTitleBar(str_title,R.color.white,true,false)
        titleBar.visibility = View.GONE
        baseBind.titleText.setText(str_title)
        baseBind.webView.loadUrl(intent.getStringExtra("url").toString())
        baseBind.webView.addJavascriptInterface(ActivityJavascriptInterface(this@GoldLotteryActivity,supportFragmentManager),  "android")
        baseBind.backImage.setOnClickListener {
            finish()
        }
        updateGold()
    }

    fun updateGold(){
        // Also called from saveGlod, which runs on a non-UI thread like any JavascriptInterface
        // method, so the text update is posted to the UI thread.
        runOnUiThread {
            baseBind.mineGold.text = NetConstant.userinfoBean.user.use_coin
        }
    }

    override fun onResume() {
        super.onResume()
        // WebView timers are paused in onPause and resumed here so page scripts stop running in
        // the background.
        baseBind.webView.resumeTimers()
        if (WXEntryActivity.isShare_img){
            // The flag is cleared before the callback so a share is reported to the page once.
            WXEntryActivity.isShare_img = false;
            callbackShare()
        }
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.pauseTimers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        dismissProgress();
        if (isFirstLogin){
            isFirstLogin = false
            relogin()
        }
        updateGold()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    fun callbackShare(){
        baseBind.webView.loadUrl("javascript:callbackShare()")
    }

    fun relogin(){
        // Passes the logged-in user's id into the page's relogin function.
        baseBind.webView.loadUrl("javascript:relogin("+NetConstant.userinfoBean.user.id+")");
    }



    private class ActivityJavascriptInterface(val context : Activity, val supportFragmentManager: FragmentManager) {
        @JavascriptInterface
        fun back(){
            context.finish()
        }
        @JavascriptInterface
        fun toActivity(url : String,title : String){
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
        @JavascriptInterface
        fun share(img : String){
            WXImgUrlDialog(img).show(supportFragmentManager)
        }
        @JavascriptInterface
        fun saveGlod(gold : String,money : String){
            // Saves the new values through NetConstant, then refreshes the header. The cast holds
            // because this interface is created only by GoldLotteryActivity.
            NetConstant.updateGold(gold,money)
            (context as GoldLotteryActivity).updateGold()
        }

        @JavascriptInterface
        fun login(){
            LoginDialog().show(supportFragmentManager)
        }
        @JavascriptInterface
        fun openQQ(number: String){
            // The mqqwpa chat intent is fired only when the QQ package is installed; otherwise a
            // toast is shown.
            if (checkApkExist(context, "com.tencent.mobileqq")){
                val qq = "mqqwpa://im/chat?chat_type=wpa&uin=$number&version=1"
                val intent = Intent(Intent.ACTION_VIEW,Uri.parse(qq))
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "本机未安装QQ应用", Toast.LENGTH_SHORT).show()
            }
        }

        fun checkApkExist(context: Context, packageName: String?): Boolean {
            // Returns false for a null or empty name, or when the package manager reports the
            // package as not found.
            if (packageName == null || "" == packageName) return false
            return try {
                context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    }

}
