/*
 * Shows the result of a tree action, with content chosen by type: 1 for fertilizer, 2 for fruit, 3
 * for a successful exchange. Only type 1 with ads enabled becomes modal. It blocks outside touches
 * and the back key, disables commit and hides closeImg until the interstitial callback in initTTAd
 * restores both. When logid is non-empty, commit offers a doubled reward. It parks a callback in
 * SplashAdActivity.callBack and opens the splash ad screen. That callback requests the doubled
 * feed, and GetFeedObserver then shows a fresh dialog and dismisses this one. onDismiss destroys
 * the ad and, for type 3 only, notifies onClick.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.NavigationHelper
import com.ixronia.walk_sport.common.base.BaseDialogFragment
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.GetFeedBean
import com.ixronia.walk_sport.common.util.AdUtil
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogGetFeedBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.SplashAdActivity

class GetFeedDialog : BaseDialogFragment<DialogGetFeedBinding> {
    /**
     * The amount shown in the headline, in grams for type 1 and as a fruit count for type 2.
     */
    private var number = 0
    /**
     * An empty value means no doubling offer. It is set only by the three-argument constructor.
     */
    private var logid = ""
    private var type = 0//1-获得肥料，2-获得果子，3-兑换成功
    private var mttExAd: TTNativeExpressAd? = null
    private var onClick: OnClickLstenerInterface.OnThingClickInterface? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_get_feed
    }

    constructor()

    /**
     * onClick is used only when a type-3 dialog is dismissed.
     */
    constructor(number: Int, type: Int, onClick: OnClickLstenerInterface.OnThingClickInterface? = null) : this() {
        this.number = number
        this.type = type
        this.onClick = onClick
    }

    /**
     * Used for the type-1 flow that may offer doubling. GetFeedObserver calls it with an empty
     * logid, so the follow-up dialog never offers doubling again.
     */
    constructor(number: Int, type: Int, logid: String) : this() {
        this.number = number
        this.type = type
        this.logid = logid
        onClick = onClick
    }

    override fun initView(view: View) {
        (baseBind as DialogGetFeedBinding).close.setOnClickListener { view -> dismissDialog() }
        (baseBind as DialogGetFeedBinding).commit.setOnClickListener { view -> dismissDialog() }
        (baseBind as DialogGetFeedBinding).closeImg.setOnClickListener { view -> dismissDialog() }
        // Any type other than 1, 2 or 3 leaves the layout's default content unchanged.
        when (type) {
            1 -> {
                (baseBind as DialogGetFeedBinding).num.setPadding(0, 0, 0, 0)
                (baseBind as DialogGetFeedBinding).num.text =
                    SpannableStringUtils.getBuilder("恭喜获得").append("$number" + "g")
                        .setForegroundColor(Color.RED).append("肥料").create()
                (baseBind as DialogGetFeedBinding).close.setVisibility(View.INVISIBLE)
                // Without ads, type 1 keeps its default buttons and can be dismissed freely.
                if (NetConstant.ISADV == 1) {
                    dialog!!.setCanceledOnTouchOutside(false)
                    dialog!!.setOnKeyListener { dialog, keyCode, event ->
                        keyCode == KeyEvent.KEYCODE_BACK
                    }
                    (baseBind as DialogGetFeedBinding).closeImg.visibility = View.GONE
                    (baseBind as DialogGetFeedBinding).commit.setEnabled(false)
                    (baseBind as DialogGetFeedBinding).commit.visibility = View.VISIBLE
                    // With no logid there is nothing to double, so commit is hidden and the user
                    // leaves through closeImg once initTTAd shows it.
                    if (TextUtils.isEmpty(logid)) {
                        (baseBind as DialogGetFeedBinding).doubleText.text = "我知道了"
                        (baseBind as DialogGetFeedBinding).commit.visibility = View.GONE
                    } else {
                        // A Drawable has empty bounds until set, so it gets its intrinsic size
                        // here before it is embedded in the text.
                        val drawable = context!!.resources.getDrawable(R.drawable.icon_video)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        (baseBind as DialogGetFeedBinding).doubleText.text =
                            SpannableStringUtils.getBuilder(" ").setDrawable(drawable)
                                .append(" 翻倍奖励").create()
                        (baseBind as DialogGetFeedBinding).doubleImg.visibility = View.VISIBLE
                    }
                    (baseBind as DialogGetFeedBinding).commit.setOnClickListener(
                        View.OnClickListener { view ->
                            if (NetConstant.ISADV == 0) {
                                dismissDialog()
                                return@OnClickListener
                            }
                            // The doubling flow runs only when logid is non-empty and
                            // AdUtil.isNewDate returns true; in every other case a press just
                            // dismisses.
                            if (!TextUtils.isEmpty(logid) && AdUtil.isNewDate(
                                    context
                                )
                            ) {
                                // Disabling the button blocks repeat taps while the ad screen is
                                // open. It is not re-enabled here, and on success GetFeedObserver
                                // dismisses this dialog.
                                view.isEnabled = false
                                // The callback is static, so it is stored before navigating so
                                // that the splash ad screen can invoke it. Its type argument is
                                // ignored, and `this` is this dialog, which GetFeedObserver later
                                // dismisses.
                                SplashAdActivity.callBack = OnClickLstenerInterface.OnThingClickInterface { type->
                                    HttpMain.chicken_double_feed(logid)
                                        .compose(RxScheduler.Obs_io_main<GetFeedBean>())
                                        .subscribe(GetFeedObserver(this, context!!))
                                }
                                NavigationHelper.toSplashAd(context,6)
                            } else {
                                dismissDialog()
                            }
                        })
                    // initTTAd is the only place in this path that re-enables commit and shows
                    // closeImg again.
                    initTTAd()
                }
            }
            // Fruit results never load an ad and keep the default buttons.
            2 -> {
                (baseBind as DialogGetFeedBinding).num.setPadding(0, 0, 0, 0)
                (baseBind as DialogGetFeedBinding).img.setImageResource(R.drawable.img_fruit_big)
                (baseBind as DialogGetFeedBinding).num.text =
                    SpannableStringUtils.getBuilder("恭喜获得").append("$number" + "颗")
                        .setForegroundColor(Color.RED).append("果子").create()
                (baseBind as DialogGetFeedBinding).info.text = "继续施肥种树收获果子吧~"
            }
            3 -> {
                //兑换成功
                (baseBind as DialogGetFeedBinding).img.setImageResource(R.drawable.img_yes_red)
                (baseBind as DialogGetFeedBinding).info.text =
                    "请进入【记录】页面查询订单信息\n如有疑问请联系平台"
                (baseBind as DialogGetFeedBinding).num.text = "兑换成功"
                (baseBind as DialogGetFeedBinding).doubleText.text = "确定"
            }
        }
    }

    /**
     * Unlike the sign-in dialog, this callback re-enables commit and shows closeImg only after the
     * isFinishing check, so the early return leaves both locked.
     */
    private fun initTTAd() {
        val tTAdUtil = TTAdUtil(context as Activity)

        tTAdUtil.initChaPing(object : OnClickLstenerInterface.OnClickObjectInterface {
            override fun click(view: View?, msg: Any?) {
                if ((context as Activity).isFinishing) {
                    return
                }
                mttExAd = msg as TTNativeExpressAd?
                if (view != null && dialog != null) {
                    // The ad view is attached only while the dialog is still showing.
                    if (dialog!!.isShowing) {
                        (baseBind as DialogGetFeedBinding).layAdvertising.addView(view)
                        (baseBind as DialogGetFeedBinding).layAdvertising.setBackgroundResource(
                            R.drawable.solid_white_rad10
                        )
                    }
                }
                if ((baseBind as DialogGetFeedBinding).commit != null) {
                    (baseBind as DialogGetFeedBinding).commit.isEnabled = true
                }
                if ((baseBind as DialogGetFeedBinding).closeImg != null) {
                    (baseBind as DialogGetFeedBinding).closeImg.visibility = View.VISIBLE
                }
            }
        })
    }


    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        // The window is fixed at 300dp wide and shifted by half of the bottom status height, the
        // same way as the sign-in withdrawal dialog.
        lp.width = ScreenUtils.dp2px(context, 300f)
        lp.y = -ScreenUtils.getBottomStatusHeight(context) / 2
        dialogWindow.attributes = lp
    }

    /**
     * This runs on every dismissal, whether by button, by GetFeedObserver or by the system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mttExAd != null) mttExAd!!.destroy()
        // Only an exchange-success dialog reports its dismissal to the caller, always with an
        // empty string.
        if (type == 3) {
            onClick?.getThing("")
        }
    }

}
