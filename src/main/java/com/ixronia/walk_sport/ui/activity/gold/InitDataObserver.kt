/*
 * Loads the cash page of CashActivity from a CashBean. It stores the invite count and payment
 * type, adds the enabled amount options to the list adapter, labels the withdraw button for the
 * payment method and passes the log data to initlottery.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.CashBean
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.net.BaseObserver

class InitDataObserver(val activity: CashActivity, context: Context
) : BaseObserver<CashBean>(context) {
    override fun toNext(bean: CashBean) {
        activity.invitenum = bean.invitenum
        bean.data.forEach {
            // Only items whose enabled parses to 1 are added, and a null adapter skips them all.
            if(it.enabled.toInt() == 1)activity.cashInfoRecViewAdapter1?.addData(it)
        }
        activity.payment_type = bean.payment_type
        // A payment_type of 0 selects Alipay, and any other value selects WeChat and also replaces
        // the rules text.
        if(activity.payment_type==0) {
            //支付宝支付
            val drawable = activity.resources.getDrawable(R.drawable.img_cash_zhifubao)
            // Bounds at the intrinsic size give the drawable a size for drawing inside the text
            // span.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            activity.baseBind.cashZhifubao.text = SpannableStringUtils.getBuilder(" ")
                .setDrawable(drawable)
                .append(" 支付宝提现")
                .create()
        }else{
            val drawable = activity.resources.getDrawable(R.drawable.img_cash_wx)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            activity.baseBind.cashZhifubao.text = SpannableStringUtils.getBuilder(" ")
                .setDrawable(drawable)
                .append(" 微信提现")
                .create()

            activity.baseBind.cashText5.text = "1.用户每日常规可提现1次。\n2.提现将在1-3个工作日审批到账，请耐心等待。\n3.直接提现到您的微信账户，请确保您的账号已经完成实名认证。\n4.存在作弊行为的用户，本app享有权审核为不通过，并冻结余额。"
        }
        activity.initlottery(bean.logdata)

    }
}
