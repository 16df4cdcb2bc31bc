/*
 * Shows the user's withdrawal history as a paged list on top of BaseListActivity, which takes its
 * adapter from initAdapter and calls getListDatas with the page to load. Each page comes from
 * HttpMain.get_alipay_log and is appended to the list. The title bar's right text opens
 * BindPay1Activity.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.cylator.jwjbq.ui.activity.BindPay1Activity
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseListAadpater
import com.ixronia.walk_sport.common.base.BaseListActivity
import com.ixronia.walk_sport.common.bean.CashListBean
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.ActivityCashlistBinding
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.adapter.CashInfoRecViewAdapter
import com.ixronia.walk_sport.widget.BaseItemDecoration
import com.rxjava.rxlife.life

class CashListActivity : BaseListActivity<ActivityCashlistBinding, CashListBean.DataBean>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cashlist
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("提现记录", R.color.white, true, false)
        super.initView(savedInstanceState)
        // Styled after initTitleBar and super.initView have run, so these are the last values
        // written to the right text view.
        titleBar.rightTextView.text = "收款账号"
        titleBar.rightTextView.textSize = 14f
        titleBar.rightTextView.setTextColor(Color.parseColor("#0181FE"))
        titleBar.rightTextView.setOnClickListener {
            openActivity(BindPay1Activity::class.java)
        }
    }

    override fun initAdapter(): BaseListAadpater<CashListBean.DataBean> {
        var adapter = CashInfoRecViewAdapter()
        // The adapter shows this empty view, with an image and a no-records message, when no
        // records are loaded.
        adapter.setEmptyView(getEmptyView(this, R.drawable.img_tixian_empty, "暂无提现记录"))
        return adapter
    }

    override fun getListDatas(mNextPage: Int) {
        HttpMain.get_alipay_log(mNextPage)
            .compose(RxScheduler.Obs_io_main())
            .life(this).subscribe(object : BaseObserver<CashListBean>(this) {
                override fun toNext(bean: CashListBean) {
                    // Each page is appended rather than replacing the list. mNextPage goes to the
                    // server unchanged, so the base class decides the paging order.
                    appendDatas(bean.data.toMutableList())
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The layout is copied to a local and null-checked because the base class may
                    // not have one. Only a spinning indicator is stopped, so a failed
                    // pull-to-refresh does not stay in the loading state.
                    val layout = mSwipeRefreshLayout
                    if (layout != null && layout.isRefreshing) {
                        layout.isRefreshing = false
                    }
                }
            })
    }

    override fun addItemDecoration(): BaseItemDecoration? {
        return object : BaseItemDecoration(this) {
            override fun doRule(position: Int, outRect: Rect, parent: RecyclerView) {
                // The left inset is 12dp, converted to pixels for the current screen density.
                outRect.left = ScreenUtils.dp2px(mContext, 12f)
                outRect.right =
                    parent.measuredWidth - ScreenUtils.dp2px(mContext, 12f)
            }

        }
    }

    override fun toInit() {

    }

}
