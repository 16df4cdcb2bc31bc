/*
 * Handles the ChangeGoldBean reply for one CashHongbaoBean list item chosen in Minefragment. The
 * fragment's progress indicator is dismissed first on every path. On success it writes the new
 * balances into the shared NetConstant.userinfoBean, posts a GoldMsg, refreshes the fragment's
 * list and shows a result dialog. On error it shows a second dialog for one message prefix, and a
 * toast otherwise.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.CashHongbaoBean
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog1
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog2
import com.ixronia.walk_sport.ui.dialog.gold.BindDialog
import org.greenrobot.eventbus.EventBus

class MinefragmentToCashHongbaoClosure internal constructor(private val minefragment: Minefragment, private val listBean: CashHongbaoBean.DataBean.ListBean, context: Context) : BaseObserver<ChangeGoldBean>(context) {

    override fun toNext(bean: ChangeGoldBean) {
        (minefragment.activity as BaseActivity<*>?)?.dismissProgress()
        try {
            // A use_coin of "-1" makes this open BindDialog with the server message and return, so
            // no balance is changed.
            if (bean.data.use_coin == "-1") {
                BindDialog("-1", bean.msg).show(minefragment.childFragmentManager)
                return
            }

            NetConstant.userinfoBean.user.use_money = bean.data.use_money
            NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
            NetConstant.userinfoBean = NetConstant.userinfoBean
            EventBus.getDefault().post(GoldMsg())

            minefragment.initHongbao()

            CashHongbaoDialog1(bean.data.money).show(minefragment.childFragmentManager)
        } catch (e: Exception) {
            HnLogUtils.d("测试", e.message)
            EventBus.getDefault().post(GoldMsg())
            HnToastUtils.showToastShort(e.message)
        }


    }

    override fun onError(e: Throwable) {
        (minefragment.activity as BaseActivity<*>?)?.dismissProgress()
        // Only a message starting with this prefix opens CashHongbaoDialog2 with the item's money.
        // A null message goes to the toast branch.
        if (e.message?.startsWith("余额不足") == true) {

            CashHongbaoDialog2(listBean.money).show(minefragment.childFragmentManager)
        } else
            HnToastUtils.showToastShort(e.message)
    }

}
