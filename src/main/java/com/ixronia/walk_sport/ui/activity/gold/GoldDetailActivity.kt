/*
 * Shows the user's gold balance and a paged list of gold transactions, with a day header row
 * before each new group of dates. initView wires the list, load-more and refresh, then calls
 * refresh. refresh resets to page 0 and clears the adapter, and initdata fetches the current
 * mNextPage. The initData method inserts the header rows, and appendDatas adds the rows and sets
 * the load-more state. GoldMsg and UserMsg events from EventBus redo this reset, and the activity
 * stays registered from initView until onDestroy.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseListActivity
import com.ixronia.walk_sport.common.bean.GoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.UserMsg
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityGoldDetailBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.adapter.GoldDetailAdapter
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoldDetailActivity : BaseActivity<ActivityGoldDetailBinding>() {

    /**
     * Zero-based page index sent to get_tranlist; raised before each load-more and lowered again
     * if that request fails.
     */
    private var mNextPage = 0
    private lateinit var mloadMoreModule : BaseLoadMoreModule
    internal val goldDetailAdapter: GoldDetailAdapter by lazy {
        GoldDetailAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gold_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this);

        initTitleBar("金币明细");

        baseBind.cash.setOnClickListener {
            if (NetConstant.isNotTourist()){
                openActivity(CashActivity::class.java)
            } else {
                LoginDialog().show(supportFragmentManager)
            }
        }

        // userinfoBean can be null, so the header is filled only when user info is present;
        // updateGold repeats the same formatting.
        if (NetConstant.userinfoBean != null){
            baseBind.gold.text =  SpannableStringUtils.getBuilder(NetConstant.userinfoBean.user.use_coin).append(" 币").setAbsoluteSize(11).create()
            baseBind.cashNum.text = "约"+NetConstant.userinfoBean.user.use_money+"元 (10000金币=1元)"
        }

        baseBind.recView.setLayoutManager(LinearLayoutManager(this@GoldDetailActivity, RecyclerView.VERTICAL, false))
        baseBind.recView.setAdapter(goldDetailAdapter)
        goldDetailAdapter.setEmptyView(BaseListActivity.getEmptyView(this@GoldDetailActivity, R.drawable.img_empty_gold,"暂无金币明细"))

        mloadMoreModule = goldDetailAdapter.loadMoreModule
        // Each load-more request advances the page first, so the fetch asks for the next page.
        mloadMoreModule!!.setOnLoadMoreListener(OnLoadMoreListener {
            mNextPage++
            initdata()
        })

        baseBind.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        // Shows the spinner for the first load but disables the pull gesture; appendDatas stops
        // the spinner when data arrives.
        baseBind.swipeRefreshLayout.isRefreshing = true
        baseBind.swipeRefreshLayout.isEnabled = false
        refresh()
    }

    private fun refresh(){
        mNextPage = 0
        goldDetailAdapter.data.clear()
        goldDetailAdapter.notifyDataSetChanged()
        // Load-more stays off while the list is empty and reloading, and appendDatas switches it
        // back on.
        mloadMoreModule!!.isEnableLoadMore = false;
        initdata()
    }

    private fun initdata(){
        HttpMain.get_tranlist(mNextPage).compose(RxScheduler.Obs_io_main())
            .doOnError {
                // Only load-more pages roll the index back and mark the failure, so the next
                // scroll retries the same page; a failed first page leaves the index at 0.
                if (mNextPage > 0) {
                    mNextPage--
                    mloadMoreModule?.loadMoreFail()
                }
            }
            .subscribe(object : BaseObserver<GoldBean>(this){
            override fun toNext(bean: GoldBean) {
                initData(bean);
            }
        })
    }

    // Inserts a day header entry before each new month_day group
    private fun initData(bean: GoldBean) {
                val beanlist = ArrayList<GoldBean.DataBean>()
                for (databean in bean.data) {
                    // A header is added only when the date differs from both the adapter's last
                    // row and the last row built so far. For example, if the list ends on "03-01"
                    // and the page holds 03-01, 03-01, 03-02, only 03-02 gets a header.
                    if ((goldDetailAdapter.data.size <= 0 || !(databean.month_day.equals(goldDetailAdapter.data.last().month_day))) && (beanlist.size <= 0 || !(databean.month_day.equals(beanlist.last().month_day))))  {
                        // The header is a clone with beantype 1, so the original item can still be
                        // added as a normal row with beantype 2.
                        val bean2 = databean.clone() as GoldBean.DataBean
                        goldDetailAdapter.lastDay = bean2.month_day;
                        bean2.beantype = 1
                        beanlist.add(bean2)
                    }
                    databean.beantype = 2
                    beanlist.add(databean)
                }
                appendDatas(beanlist)
                goldDetailAdapter.notifyDataSetChanged()
    }

    fun appendDatas(list: List<GoldBean.DataBean>) {
        // Stops the spinner started by initView's first load.
        if (baseBind.swipeRefreshLayout.isRefreshing) baseBind.swipeRefreshLayout.isRefreshing = false
        // Only real entries are counted, not headers. For example, a page of 7 entries and 2
        // headers gives 7, which is below 10 and ends loading.
        val listsize: Int = list.count { it.beantype == 2 }
        goldDetailAdapter.addData(list)
        //完成本次加载
        mloadMoreModule!!.isEnableLoadMore = true
        if (listsize < 10) {
            //数据全部加载完毕
            mloadMoreModule!!.loadMoreEnd()
        } else {
            //成功获取更多数据
            mloadMoreModule!!.loadMoreComplete()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGold(msg: GoldMsg) {
        if (NetConstant.userinfoBean != null){
            baseBind.gold.text =  SpannableStringUtils.getBuilder(NetConstant.userinfoBean.user.use_coin).append(" 币").setAbsoluteSize(11).create()
            baseBind.cashNum.text = "约"+NetConstant.userinfoBean.user.use_money+"元 (10000金币=1元)"
        }
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: UserMsg) {
        refresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun onResume() {
        super.onResume()
        dismissProgress()
    }
}
