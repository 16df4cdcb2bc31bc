/*
 * Hosts a web page of invitation activities and bridges it to native dialogs, login, rewarded
 * video and reward requests. The page calls into the activity through the JavaScript object
 * registered in initView, and those calls open chains of dialogs. Reward results are written back
 * into the cached user info from NetConstant and broadcast on EventBus. The page is then refreshed
 * through injected JavaScript such as relogin and errAliPay. The activity itself listens for
 * UserMsg events between initView and onDestroy.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentManager

import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.InvitationMsg
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.ActivityWebviewCommonBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog1
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog4
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog5
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog6
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog7
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvitationHuodongActivity : WebViewCommonActivity<ActivityWebviewCommonBinding>() {
    var wxapi: IWXAPI? = null
    /**
     * The user id captured when the page opens; getUserMsg compares it with the current id to tell
     * a re-login of the same account from a switch to another account.
     */
    private var oldId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so getUserMsg can only fire while this
        // screen exists.
        EventBus.getDefault().register(this)
        initTitleBar("")
        titleBar.setVisibility(View.GONE)
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        oldId = NetConstant.getUserinfoBean().user.id
        baseBind.webView.loadUrl("http://walk-server.example/Walk/Index/activity?uid=" + NetConstant.getUserinfoBean().user.id)
        // The page reaches every method of ActivityJavascriptInterface through the name "android",
        // for example as android.share().
        baseBind.webView.addJavascriptInterface(
            ActivityJavascriptInterface(this, supportFragmentManager),
            "android"
        )
    }

    // Bridge exposed to the page's JavaScript as "android"
    private class ActivityJavascriptInterface(
        val context: InvitationHuodongActivity,
        val supportFragmentManager: FragmentManager
    ) {
        /**
         * WebView runs bridge methods off the main thread, so each method that touches UI hands
         * its work to runOnUiThread.
         */
        @JavascriptInterface
        fun finish() {
            context.runOnUiThread { context.finish() }
        }

        @JavascriptInterface
        fun share() {
            context.runOnUiThread { context.toShare() }
        }

        @JavascriptInterface
        fun login() {
            context.runOnUiThread {
                LoginDialog("登录领取现金奖励").show(supportFragmentManager)
            }
        }

        /**
         * Returns a value straight to the page without touching views, so it does not need the UI
         * thread.
         */
        @JavascriptInterface
        fun getStatusHeight(): Int {
            return ScreenUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun getActionBarHeight(): Int {
            return ScreenUtils.dp2px(context, 50f)
        }

        @JavascriptInterface
        fun bindZfb() {
            context.runOnUiThread { context.toShowBind() }
        }

        @JavascriptInterface
        fun lookVideo() {
            context.runOnUiThread { context.toLookVideo() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUserMsg(msg: UserMsg) {
        dismissProgress()
        // If the same account logged in again, the page is refreshed and the binding dialog opens.
        // If the account changed, other listeners get InvitationMsg and this screen closes.
        if (NetConstant.getUserinfoBean().user.id == oldId) {
            relogin()
            InvitationCashDialog4 { toShowBind() }.show(supportFragmentManager)
        } else {
            EventBus.getDefault().post(InvitationMsg())
            finish()
        }
    }

    private fun toShowBind() {
        InvitationCashDialog5 { type, number ->
            if (type == 1) {
                relogin()
                InvitationCashDialog6(number) {
                    toLookVideo()
                }.show(supportFragmentManager)
            } else {
                errAliPay()
            }
        }.show(supportFragmentManager)
    }

    /**
     * Shows a spinner, plays a rewarded video and, only when the reward is not "0", requests the
     * reward and then offers sharing through InvitationCashDialog7.
     */
    fun toLookVideo() {
        showProgress("")
        TTAdUtil(this@InvitationHuodongActivity).initRewardVideo { totalReward ->
            dismissProgress()
            // The reward is compared as text, so a totalReward of 0 counts as a failed load and no
            // request is sent.
            if (totalReward.toString() == "0") {
                HnToastUtils.showToastShort("加载失败，请稍后再试")
            } else {
                HttpMain.do_fiveAliplay("1")
                    .compose(RxScheduler.Obs_io_main())
                    .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                        override fun toNext(bean: ChangeGoldBean) {
                            try {
                                // A use_coin of "-1" means the server refused; its message is
                                // shown and nothing cached changes.
                                if (bean.data.use_coin.equals("-1")) {
                                    HnToastUtils.showCenterToast(bean.msg)
                                    return
                                }
                                // Balances are copied into the cached user, saved back through
                                // setUserinfoBean and announced with GoldMsg before the page
                                // refreshes.
                                NetConstant.getUserinfoBean().user.use_money =
                                    bean.data.use_money
                                NetConstant.getUserinfoBean().user.use_coin = bean.data.use_coin
                                NetConstant.setUserinfoBean(NetConstant.getUserinfoBean())
                                EventBus.getDefault().post(GoldMsg())
                                relogin()
                                InvitationCashDialog7(bean.data.money) {
                                    toShare()
                                }.show(supportFragmentManager)
                            } catch (e: Exception) {
                                HnLogUtils.d("测试", e.message)
                            }
                        }

                        override fun onError(e: Throwable) {
                            HnToastUtils.showCenterToast(e.message)
                        }

                    })
            }
        }
    }

    fun toShare() {
        InvitationCashDialog1("http://walk-server.example/Walk/Index/atv_invite?uid=").show(
            supportFragmentManager
        )
    }

    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Clears any spinner still showing when the screen comes back, for example after the
        // video.
        dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun relogin() {
        // The id is placed unquoted into the script, so it reaches the page's relogin function as
        // a literal argument.
        baseBind.webView.loadUrl("javascript:relogin(" + NetConstant.getUserinfoBean().user.id + ")")
    }

    fun errAliPay() {
        baseBind.webView.loadUrl("javascript:errAliPay()")
    }
}
