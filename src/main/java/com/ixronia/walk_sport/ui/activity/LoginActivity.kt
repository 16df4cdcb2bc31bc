/*
 * Runs the login screen, which offers phone-plus-SMS-code login and a WeChat login entry, both
 * gated on the agreement checkbox. The login button checks its inputs and calls mobile_login. On
 * success it stores the login flag and user data in HnPrefUtils and NetConstant, then posts a
 * UserMsg. This activity is itself an EventBus subscriber, so any UserMsg posted while it is
 * registered dismisses the progress indicator and closes the screen, whichever path posted it. The
 * code button sends an SMS and runs a 60-second countdown on itself. EventBus registration in
 * initView is undone in onDestroy, where the countdown is also cancelled.
 */
package com.ixronia.walk_sport.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.cylator.jwjbq.wxapi.WXEntryActivity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.bean.UsersBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityLoginBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Kept so onDestroy can cancel the running countdown; otherwise its ticks would keep writing
     * to the binding after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {

        // Registration is what lets updateUser receive the UserMsg posted after login and finish
        // this screen.
        EventBus.getDefault().register(this)

        initTitleBar("")
        titleBar.leftImage.visibility = View.GONE
        titleBar.rightImage.setImageResource(R.drawable.icon_cha)
        titleBar.rightImage.setOnClickListener {

            onBackPressed()
        }

        val wx =  context.resources.getDrawable(R.drawable.icon_wx)
        // A drawable loaded from resources starts with empty bounds, and a drawable span would
        // render it at zero size without these bounds.
        wx.setBounds(0, 0, wx.intrinsicWidth, wx.intrinsicHeight)
        // The leading single space is the character that the icon replaces, followed by the label
        // text.
        baseBind.loginWx.text = SpannableStringUtils.getBuilder(" ").setDrawable(wx).append(" 微信登录").create()

        baseBind.login.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // The checks run in the order phone, code, agreement. The first one that fails
                // shows a toast and returns before any progress indicator or request.
                val phone = baseBind.edPhone.text.toString().trim()
                if (phone.isEmpty()) {

                    HnToastUtils.showCenterToast("手机号码不能为空！")
                    return
                }

                val code = baseBind.edCode.text.toString().trim()
                if (code.isEmpty()) {

                    HnToastUtils.showCenterToast("验证码不能为空！")
                    return
                }

                val xieyi = baseBind.xieyi.isChecked
                if(!xieyi){

                    HnToastUtils.showCenterToast("您需要同意下方《用户协议》及《隐私政策》才能登录")
                    return
                }


                // This indicator is dismissed on null data, in onError, or by updateUser once the
                // success event arrives.
                showProgress("")

                val observable = HttpMain.mobile_login(phone,code).compose(RxScheduler.Obs_io_main())
                // life(this@LoginActivity) binds the subscription to this activity's lifecycle, so
                // a response that arrives after destruction is not delivered.
                observable.life(this@LoginActivity).subscribe(object : BaseObserver<UsersBean>(context) {
                    override fun toNext(bean: UsersBean) {

                        // A response without data counts as a failed login even though the request
                        // itself succeeded.
                        if(bean.data ==null){
                            HnToastUtils.showToastShort("登录失败")
                            dismissProgress()
                            return
                        }

                        HnToastUtils.showToastShort("登录成功")
                        // The state is written before the post, so subscribers, including
                        // updateUser here, already see the new user in NetConstant.
                        HnPrefUtils.setBoolean("USER_IS_LOGIN", true)
                        NetConstant.hasCompleteStep = false
                        NetConstant.userinfoBean = bean.data!!
                        EventBus.getDefault().post(UserMsg())
                    }

                    override fun onError(e: Throwable) {
                        // Only this error path dismisses the progress indicator here; the super
                        // call leaves any further handling to BaseObserver.
                        super.onError(e)
                        dismissProgress()
                    }
                })

            }
        })

        baseBind.loginWx.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // WeChat login needs only the agreement, not a phone number or code.
                val xieyi = baseBind.xieyi.isChecked
                if(!xieyi){

                    HnToastUtils.showToastShort("请先同意用户协议和隐私政策！")
                    return
                }

                WXEntryActivity.wxLogin(context)
            }
        })

        baseBind.getCode.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // Requesting a code needs only a non-empty phone number; the agreement is not
                // checked here.
                val phone = baseBind.edPhone.text.toString().trim()
                if(phone.isEmpty()){
                    HnToastUtils.showToastShort("手机号码不能为空！")
                    return
                }

                val observable = HttpMain.send_sms(phone).compose(RxScheduler.Obs_io_main())
                observable.life(this@LoginActivity).subscribe(object : BaseObserver<BaseBean>(context) {
                    override fun toNext(bean: BaseBean) {

                        // The button is disabled before the timer starts, so it cannot request
                        // another code during the countdown. It is enabled again only in onFinish.
                        baseBind.getCode.isEnabled = false
                        baseBind.getCode.text = "60s"
                        countDownTimer = object : CountDownTimer(60*1000,1000){
                            override fun onTick(millisUntilFinished: Long) {

                                // Integer division truncates toward zero, so 59800 ms remaining
                                // shows as "59s".
                                baseBind.getCode?.text = "${millisUntilFinished/1000}s"
                            }

                            override fun onFinish() {

                                baseBind.getCode?.text = "获取验证码"
                                baseBind.getCode?.isEnabled = true
                            }
                        }.start()

                    }
                })
            }
        })

        // Builds the agreement line with two clickable spans. Each span opens WebViewActivity with
        // a title extra and a url extra.
        val xieyi = SpannableStringUtils.getBuilder("请您阅读并同意")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Shows the links in colorPrimary with no underline, overriding the default
                    // link styling.
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "https://www.service.example/Index/Index/walk_agreement")
                    startActivity(intent)
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", "https://www.service.example/Index/Index/walk_privacy")
                    startActivity(intent)
                }
            }).create()

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        baseBind.xieyiText.movementMethod = LinkMovementMethod.getInstance()
        baseBind.xieyiText.text = xieyi

        // Only the presence of the extra is checked, not its value, so passing false still
        // pre-checks the box.
        if (intent.hasExtra("isChecked")){

            baseBind.xieyi.isChecked = true
        }
    }


    /**
     * MAIN thread mode makes dismissProgress and finish run on the UI thread whatever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg){

        dismissProgress()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Clears any progress indicator still showing when the screen comes back to the
        // foreground.
        dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because no timer exists unless an SMS send succeeded.
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
