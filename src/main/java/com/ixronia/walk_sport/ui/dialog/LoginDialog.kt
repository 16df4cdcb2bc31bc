/*
 * Offers WeChat or phone login under a title the caller can set. WeChat login needs the agreement
 * checkbox ticked, then dismisses and calls WXEntryActivity.wxLogin. Phone login dismisses and
 * opens LoginActivity without checking the box. The agreement text carries two clickable links
 * that open the user agreement and privacy pages.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.cylator.jwjbq.wxapi.WXEntryActivity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.NavigationHelper
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.DialogLoginBinding
import com.ixronia.walk_sport.ui.activity.LoginActivity

class LoginDialog() : BaseDialogFragment<DialogLoginBinding>() {
    /**
     * Title shown in the dialog; the no-argument constructor keeps this default.
     */
    private var infoText = "登录"
    constructor(infoText:String):this(){
        this.infoText = infoText
    }

    override fun initView(view: View) {
        baseBind.close.setOnClickListener{
            dismissDialog()
        }
        baseBind.title.text = infoText
        baseBind.loginWx.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // If the agreement is unchecked, a toast appears and the dialog stays open.
                if(!baseBind.xieyi.isChecked){
                    HnToastUtils.showToastShort("请先同意用户协议和隐私政策！")
                    return
                }
                dismissDialog()
                WXEntryActivity.wxLogin(context)
            }
        })

        baseBind.loginPhone.setOnClickListener{
            dismissDialog()
            startActivity(Intent(context, LoginActivity::class.java))
        }

        // Builds the agreement line: a plain lead-in, then two bracketed titles joined by 和, each
        // followed by its own click span.
        val builder = SpannableStringUtils.getBuilder("请您阅读并同意")
                .append("《用户协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NavigationHelper.toAgreement(context!!)
                    }

                    // Paints the link in colorPrimary and removes the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.colorPrimary)
                        ds.isUnderlineText = false
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NavigationHelper.toPrivacy(context!!)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.colorPrimary)
                        ds.isUnderlineText = false
                    }
                })
                .create()


        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither link would open.
        baseBind.xieyiText.movementMethod = LinkMovementMethod.getInstance()//开始响应点击事件
        baseBind.xieyiText.text = builder
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_login
    }


}
