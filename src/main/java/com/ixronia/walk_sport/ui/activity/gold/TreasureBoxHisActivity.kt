/*
 * Shows the user's treasure box reward log with the current gold balance. initView requests the
 * log once; the request runs on an IO thread, its result is delivered on the main thread and the
 * subscription is bound to this activity's lifecycle. The result fills the list adapter. The
 * balance header is rebuilt in each onResume from the cached user info, so gold changes made on
 * other pages appear on return.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.BoxHisBean
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityTreasureboxHisBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

class TreasureBoxHisActivity : BaseActivity<ActivityTreasureboxHisBinding>() {
    private val boxHisAdapter: BoxHisAdapter by lazy { BoxHisAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("我的开奖记录")
        baseBind.commit.setOnClickListener { openActivity(CashActivity::class.java) }
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = boxHisAdapter
        // life(this) disposes the subscription with the activity, so toNext does not run after it
        // is gone.
        HttpMain.get_boxlogs().compose(RxScheduler.Obs_io_main()).life(this)
            .subscribe(object : BaseObserver<BoxHisBean>(context) {
                override fun toNext(bean: BoxHisBean) {
                    boxHisAdapter.setList(bean.data)
                    // With an empty list, layMain and layEmpty keep the visibility the layout
                    // gives them.
                    if (bean.data.isNotEmpty()){
                        baseBind.layMain.visibility = View.VISIBLE
                        baseBind.layEmpty.visibility = View.GONE
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // For example, use_coin "1200" and use_money "0.12" give "1200 ≈0.12元", with the
        // setAbsoluteSize(12) style applied in the builder.
        baseBind.goldNum.text = SpannableStringUtils.getBuilder(NetConstant.getUserinfoBean().user.use_coin)
            .append(" ≈" + NetConstant.getUserinfoBean().user.use_money + "元").setAbsoluteSize(12).create()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_treasurebox_his
    }
    private class BoxHisAdapter :
        BaseQuickAdapter<BoxHisBean.DataBean, BaseViewHolder>(R.layout.item_box_his) {
        /**
         * Binds one log row; a coin value of "50" shows as "+50金币".
         */
        override fun convert(holder: BaseViewHolder, item: BoxHisBean.DataBean) {
            holder.setText(R.id.title, item.desc)
            holder.setText(R.id.time, item.ctime)
            holder.setText(R.id.num, "+"+item.coin+"金币")
        }
    }
}
