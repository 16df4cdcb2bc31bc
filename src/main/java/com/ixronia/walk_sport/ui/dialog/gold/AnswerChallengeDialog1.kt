/*
 * Shows the reward popup after a correct answer; `index` 20 switches it to the final "all done for
 * today" text and makes closing also finish the host activity. Back presses and outside touches
 * are blocked, so `closeImg` is the only way out. It is shown at once when `NetConstant.ISADV`
 * isn't 1, otherwise only once the interstitial ad callback fires. Every dismissal reports "" to
 * `onThingClick` and destroys any ad the callback stored.
 */
package com.ixronia.walk_sport.ui.dialog.gold

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogAnswerChallenge1Binding
import com.ixronia.walk_sport.global.NetConstant

/**
 * 答题挑战答对弹窗
 */

class AnswerChallengeDialog1(
    private val index: Int = 0,
    private val num: String = "",
    private val onThingClick: OnClickLstenerInterface.OnThingClickInterface? = null
) :
    BaseDialogFragment<DialogAnswerChallenge1Binding>() {

    /**
     * Set only by the ad callback and destroyed in onDismiss; it stays null when ads are off or
     * the callback never arrives.
     */
    private var mttExAd: TTNativeExpressAd? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_answer_challenge1
    }

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so together with the previous line only
        // closeImg can dismiss the dialog.
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        baseBind.closeImg.setOnClickListener {
            dismissDialog()
            // Dismissal happens first, so onDismiss has already reported to onThingClick before
            // the activity finishes.
            if (index == 20) {
                activity?.finish()
            }
        }

        baseBind.goldNum.text = "+$num"
        if (index == 20) {
            baseBind.title.text = "恭喜完成答题获得奖励！"
            baseBind.info.text = "今日已完成答题，请明日再来~"
            baseBind.infoBk.setLayoutBackground(0)
        } else {
            baseBind.title.text = "恭喜你答对啦！"
            baseBind.info.text = SpannableStringUtils.getBuilder("答对20题即可获得最高 ")
                .append("+6888")
                .setForegroundColor(Color.parseColor("#FF5501"))
                .append(" 金币")
                .create()
        }


        //初始化广告
        if (NetConstant.ISADV == 1) {
            // In this branch closeImg is made visible only by the callback inside initTTAd, so the
            // user can't close until it fires.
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
                // The close icon is revealed before the finishing check, so the dialog stays
                // closable even when the ad view is never attached.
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
        // This fires on every dismissal path with an empty string, including the close button.
        onThingClick?.getThing("")
        mttExAd?.destroy()
    }


}
