/*
 * Shows the popup after a wrong answer: the coin deduction, the correct option letter with its
 * text, and a collapsible explanation. `commit` dismisses and reports "1", while `closeImg`
 * dismisses and reports "", so the caller can tell the two apart. As in the correct-answer dialog,
 * back and outside touches are blocked. The close icon appears at once without ads, or from the
 * interstitial callback. onDismiss only destroys the ad and never calls the callback itself.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.AnswerChallengeBean
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.common.util.TextUtils
import com.ixronia.walk_sport.databinding.DialogAnswerChallenge2Binding
import com.ixronia.walk_sport.global.NetConstant

class AnswerChallengeDialog2(
    var question: AnswerChallengeBean.DataBean? = null,
    private val answer: String = "",
    private val num: String = "",
    private val onThingClick: OnClickLstenerInterface.OnThingClickInterface? = null
) :
    BaseDialogFragment<DialogAnswerChallenge2Binding>() {

    /**
     * Kept so onDismiss can destroy the ad; null if ads are off or the callback never ran.
     */
    private var mttExAd: TTNativeExpressAd? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_challenge2
    }

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming the back key leaves only closeImg or commit as ways to dismiss.
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        baseBind.closeImg.setOnClickListener {
            dismissDialog()
            onThingClick?.getThing("")
        }

        baseBind.goldNum.text =
            SpannableStringUtils.getBuilder("答错需扣除 ").append(num).setForegroundColor(Color.parseColor("#FF5501"))
                .append(" 金币，看视频可免扣除").create()
        baseBind.answer.text = "正确答案：$answer"

        question?.let {
            // Maps the answer letter to its option text, so "C" shows optionc; any value other
            // than "B", "C" or "D", including "" or lowercase letters, falls back to optiona.
            val res = when (answer) {
                "B" -> {
                    it.optionb
                }
                "C" -> {
                    it.optionc
                }
                "D" -> {
                    it.optiond
                }
                else -> {
                    it.optiona
                }
            }
            baseBind.answerText.text = "答案解析：$answer、$res"
            // A transparent highlight hides the press flash the "收起" ClickableSpan would otherwise
            // show.
            baseBind.explain.highlightColor = Color.TRANSPARENT
            // Posting defers the call until the explain view has been laid out, so
            // TextUtils.toggleEllipsize works on a measured view; whether it runs the lambda to
            // show `more` is up to that method.
            baseBind.explain.post {
                TextUtils.toggleEllipsize(baseBind.explain, question!!.explain) {
                    baseBind.more.visibility = View.VISIBLE
                }
            }
            baseBind.more.setOnClickListener {
                // Expanding hides the "more" control and replaces the text with the full
                // explanation plus a clickable "收起" span and an arrow icon.
                baseBind.more.visibility = View.INVISIBLE

                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_more_up)
                // If the drawable can't be loaded, nothing is replaced and `more` stays invisible,
                // so the explanation can't be expanded again.
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    ) //必须设置图片大小，否则不显示
                    baseBind.explain.setText(
                        SpannableStringUtils.getBuilder(question!!.explain)
                            .append("收起")
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Collapsing reapplies the ellipsized text, and its lambda can
                                    // bring back the "more" control.
                                    TextUtils.toggleEllipsize(
                                        baseBind.explain,
                                        question!!.explain
                                    ) {
                                        baseBind.more.visibility = View.VISIBLE
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // The span draws with its own colour, a clear background and
                                    // no underline, so it doesn't look like a default link.
                                    ds.color = Color.parseColor("#98411D")
                                    ds.bgColor = Color.TRANSPARENT
                                    ds.isUnderlineText = false
                                }
                            })
                            .append(" ")
                            .setDrawable(drawable)
                            .create()
                    )
                    // Without LinkMovementMethod the TextView wouldn't pass touches to the
                    // ClickableSpan, and "收起" would do nothing.
                    baseBind.explain.movementMethod = LinkMovementMethod.getInstance()
                }

            }

        }

        baseBind.commit.setOnClickListener {
            dismissDialog()
            // "1" tells the caller the commit button was chosen, as opposed to "" from closeImg.
            onThingClick?.getThing("1")
        }

        //初始化广告
        if (NetConstant.ISADV == 1) {
            initTTAd()
        } else {
            baseBind.closeImg.visibility = View.VISIBLE
        }
    }

    /**
     * 插屏广告
     */
    private fun initTTAd() {
        val util = TTAdUtil(context as Activity)
        util.initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
            override fun click(view: View?, msg: Any?) {
                // The close icon is shown before the finishing check, so the user can still leave
                // even if the ad view is never attached.
                baseBind.closeImg.visibility = View.VISIBLE
                if ((context as Activity).isFinishing) {
                    return
                }
                mttExAd = msg as TTNativeExpressAd?
                if (view != null && dialog != null && dialog!!.isShowing) {
                    baseBind.layAdvertising.visibility = View.VISIBLE
                    baseBind.layAdvertising.addView(view)
                    //设置白色背景
                    baseBind.layAdvertising.setBackgroundResource(R.drawable.solid_white_rad10)
                }
            }
        }, 280)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unlike the correct-answer dialog, dismissal doesn't notify onThingClick; only the two
        // buttons do.
        mttExAd?.destroy()
    }


}
