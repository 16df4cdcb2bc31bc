/*
 * Shows the saved weight records as a paged list, newest first, with pull-to-refresh disabled and
 * no item decoration.
 */
package com.ixronia.walk_sport.ui.activity.weight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseListActivity
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.databinding.ActivityListBinding
import com.ixronia.walk_sport.widget.BaseItemDecoration

import org.litepal.LitePal

class WeightHisActivity : BaseListActivity<ActivityListBinding, WeightDataBean>() {
    override fun toInit() {
        initTitleBar("体重记录", R.color.white, true, true)
        mSwipeRefreshLayout?.isEnabled = false
    }

    override fun addItemDecoration(): BaseItemDecoration? {
        return null
    }

    override fun initAdapter(): BaseQuickAdapter<WeightDataBean, BaseViewHolder> {
        return WeightActivity.WeightHisAdapter()
    }

    /**
     * Each load fetches up to 20 records ordered by updateTime, descending. The offset is the
     * number of items already in the adapter, not mNextPage. For example, after 40 items the next
     * query skips 40. An empty result appends nothing.
     */
    override fun getListDatas(mNextPage: Int) {
        val days =
            LitePal.order("updateTime desc").limit(20).offset(mAdapter?.data?.size ?: 0).find(WeightDataBean::class.java)
        appendDatas(days)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }


}
