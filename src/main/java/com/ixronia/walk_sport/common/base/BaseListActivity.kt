/*
 * Base screen for paged lists. initView wires a RecyclerView to the adapter from initAdapter, a
 * SwipeRefreshLayout and the adapter's load-more module, then loads page 0. Subclasses fetch data
 * in getListDatas and must pass each result to appendDatas. appendDatas advances mNextPage, which
 * the load-more listener reads for the next request. refresh resets that counter so the next
 * result replaces the shown data.
 */
package com.ixronia.walk_sport.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.widget.BaseItemDecoration

abstract class BaseListActivity<Layout: ViewBinding,T> : BaseActivity<Layout>(){

    companion object{
        /**
         * Inflates the shared empty layout without a parent and puts imgId as the drawable above
         * the text info.
         */
        fun  getEmptyView(context: Context,imgId: Int,info: String): View {
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
            val findViewById = inflate.findViewById<TextView>(R.id.empty)
            findViewById.setCompoundDrawablesWithIntrinsicBounds(0, imgId, 0, 0)
            findViewById.text = info
            return inflate
        }
    }

    protected var recycler_view: RecyclerView? = null
    protected var mAdapter: BaseQuickAdapter<T,BaseViewHolder>? = null
    protected var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    protected var mDatasList: MutableList<T> = arrayListOf<T>()
    var mloadMoreModule: BaseLoadMoreModule? = null
    var mNextPage = 0


    override fun initView(savedInstanceState: Bundle?) {
        recycler_view = findViewById<RecyclerView>(R.id.rec_view)
        recycler_view?.layoutManager = setLayoutManager()

        //Adapter
        mAdapter = initAdapter()
        mAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        recycler_view?.adapter = mAdapter
        //Item分割线
        if (recycler_view?.itemDecorationCount == 0) {
            val itemDecoration = addItemDecoration()
            if (itemDecoration!=null){
                recycler_view?.addItemDecoration(itemDecoration)

            }
        }

        mloadMoreModule = mAdapter?.loadMoreModule
        mloadMoreModule?.isEnableLoadMore = true

        mloadMoreModule?.setOnLoadMoreListener {  getListDatas(mNextPage) }

        //SwipeRefreshLayout
        mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        mSwipeRefreshLayout?.setOnRefreshListener { refresh() }
        // The `!!` throws if the layout has no swipeRefreshLayout view. refresh runs before
        // toInit, so getListDatas(0) is called before the subclass's own setup.
        mSwipeRefreshLayout!!.isRefreshing = true
        refresh()


        toInit()
    }

    /* 开始执行方法 */
    abstract fun toInit()

    abstract fun initAdapter() : BaseQuickAdapter<T,BaseViewHolder>?

    abstract fun getListDatas(nextPage: Int)

    abstract fun addItemDecoration(): BaseItemDecoration?

    //设置recyclerview格式，一般不需要修改
    open fun setLayoutManager(): LinearLayoutManager? {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /* 下拉刷新 */
    open fun refresh() {
        mNextPage = 0
        mDatasList.clear()
        // Load-more stays off until appendDatas re-enables it, so a scroll cannot ask for a later
        // page while page 0 is loading.
        mloadMoreModule?.isEnableLoadMore = false
        getListDatas(mNextPage)
    }
    /**
     * 添加数据到界面，所有的数据添加到界面都必须经过改方法
     *
     * @param list 添加的数据
     */
    open fun appendDatas(list: List<T>) {
        if (mSwipeRefreshLayout!!.isRefreshing) {
            mSwipeRefreshLayout!!.isRefreshing = false
        }
        val size: Int = list.size

        // On page 0, mDatasList holds only that page, and it replaces the adapter's data. Later
        // pages go only to the adapter, so mDatasList never holds them.
        if (mNextPage == 0) {
            mDatasList.addAll(list)
            mAdapter?.data?.clear()
            mAdapter?.addData(mDatasList)
        } else if (size > 0) {
            mAdapter?.addData(list)
        }

        mloadMoreModule?.isEnableLoadMore = true

        // Pages are taken as 10 items. For example, 7 items ends loading, while 10 keeps loading
        // open.
        if (size < 10) {
            mloadMoreModule?.loadMoreEnd()
        } else {
            mloadMoreModule?.loadMoreComplete()
        }

        // This increments on every call, including an empty later page.
        mNextPage++
    }
}
