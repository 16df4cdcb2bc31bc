/*
 * Shows a bottom sheet that pages through a dynamic list fetched from HttpMain, with a date label
 * on the first row of each day. initView wires the close button, the adapter, the empty view and
 * the load-more listener, then requests page 0. Each load-more request raises mNextPage and calls
 * initData again. initData marks day-starting beans with beantype 2 before appending them, and
 * DynamicAdapter.convert reads that flag and lastDay to choose the visible divider lines and the
 * day label. onStart fixes the sheet height once the dialog exists.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.base.BaseListActivity
import com.ixronia.walk_sport.common.bean.RaisingDynamicBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogRaisingDynamicBinding
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

class RaisingDynamicDialog : BaseBottomDialogFragment<DialogRaisingDynamicBinding>() {
    private var mloadMoreModule: BaseLoadMoreModule? = null
    private val dynamicAdapter : DynamicAdapter by lazy {
        DynamicAdapter()
    }
    /**
     * Page index that initData sends; it starts at 0, is raised before each load-more request and
     * is lowered again if that request fails, so a retry asks for the same page.
     */
    private var mNextPage=0
    override fun initView(view: View?) {
        baseBind.close.setOnClickListener { dismiss() }
        baseBind.recView.layoutManager= LinearLayoutManager(context)
        baseBind.recView.adapter=dynamicAdapter

        dynamicAdapter.setEmptyView(BaseListActivity.getEmptyView(context, R.drawable.img_egg_empty, "当前没有获取记录哦~"))
        mloadMoreModule=dynamicAdapter.loadMoreModule
        mloadMoreModule?.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                // The increment must happen before initData, because initData reads mNextPage to
                // pick the page.
                mNextPage++
                initData()
            }
        })

        initData()
    }

    class DynamicAdapter : BaseQuickAdapter<RaisingDynamicBean.DataBean, BaseViewHolder>(R.layout.item_dynamic) ,LoadMoreModule{
        /**
         * Holds the date of the most recently marked header across all loaded pages, not the date
         * of the row being bound; initData sets it.
         */
        var lastDay=""
        override fun convert(holder: BaseViewHolder, item: RaisingDynamicBean.DataBean) {
            holder.setText(R.id.time,item.ctime)
            holder.setText(R.id.info,item.desc)
            //beantype==2显示日期
            if(item.beantype==2){
                // The first row in the list has nothing above it, so its top line is hidden.
                if(holder.layoutPosition==0){
                    holder.setVisible(R.id.line_top,false)
                }else{
                    holder.setVisible(R.id.line_top,true)
                }
                // A header row whose date equals lastDay hides its lower line; any other header
                // row shows it.
                if(lastDay.equals(item.date)){
                    holder.setVisible(R.id.line_below,false)
                }else{
                    holder.setVisible(R.id.line_below,true)
                }
                holder.setVisible(R.id.day,true)
                // Dates are extended with a midnight time before the today/yesterday check;
                // anything older than yesterday is labelled "更早".
                if(DateUtils.IsToday(item.date+" 00:00:00")){
                    holder.setText(R.id.day,"今天")
                    holder.setBackgroundResource(R.id.day,R.drawable.bk_dynamic_day1)
                }else if(DateUtils.IsYesterday(item.date+" 00:00:00")){
                    holder.setText(R.id.day,"昨天")
                    holder.setBackgroundResource(R.id.day,R.drawable.bk_dynamic_day2)
                }else{
                    holder.setText(R.id.day,"更早")
                    holder.setBackgroundResource(R.id.day,R.drawable.bk_dynamic_day2)
                }
            }else{
                holder.setVisible(R.id.day,false)
                // A non-header row hides both lines when its date equals lastDay and shows both
                // otherwise.
                if(lastDay.equals(item.date)){
                    holder.setVisible(R.id.line_top,false)
                    holder.setVisible(R.id.line_below,false)
                }else{
                    holder.setVisible(R.id.line_top,true)
                    holder.setVisible(R.id.line_below,true)
                }
            }

        }

    }

    private fun initData() {
        HttpMain.chicken_get_dynamiclist(mNextPage)
            .compose(RxScheduler.Obs_io_main())
            .doOnError {
                // Only pages after the first are rolled back; a failed page 0 leaves the index at
                // 0 and does not call loadMoreFail.
                if (mNextPage > 0) {
                    mNextPage--
                    mloadMoreModule?.loadMoreFail()
                }
            }
            .life(this)
            .subscribe(object : BaseObserver<RaisingDynamicBean>(context) {
                override fun toNext(news: RaisingDynamicBean) {

                    var listt= mutableListOf<RaisingDynamicBean.DataBean>()
                    for(bean in news.data){
                        // A bean becomes a header only if its date differs from both the adapter's
                        // last row and this batch's last row. For example, if the adapter ends on
                        // date A and the batch has dates A, A, B, B, then only the first B is
                        // marked.
                        if((dynamicAdapter.data.size<=0 || !bean.date.equals(dynamicAdapter.data.last().date)) && (listt.size<=0 || !bean.date.equals(listt.last().date))){
                            //同一天只显示1个日期title
                            dynamicAdapter.lastDay=bean.date
                            bean.beantype=2
                        }
                        listt.add(bean)
                    }

                    dynamicAdapter.addData(listt)
                    // Load more is re-enabled after every successful batch.
                    mloadMoreModule?.isEnableLoadMore=true
                    // A batch of fewer than 10 rows ends paging; a batch of 10 or more lets the
                    // next load-more fire.
                    if(listt.size<10){
                        mloadMoreModule?.loadMoreEnd(false)
                    }else{
                        mloadMoreModule?.loadMoreComplete()
                    }

                }
            })

    }

    override fun onStart() {
        super.onStart()

        //设置弹窗固定高度
        val dialog = dialog
        // Before the dialog exists, the height is left unchanged.
        if (dialog != null) {
            val bottomSheet: View = dialog.findViewById(R.id.design_bottom_sheet)
            val layoutParams = bottomSheet.layoutParams
            if (layoutParams != null) {
                // Sets the Material bottom-sheet container to 415dp, converted to pixels for this
                // screen.
                layoutParams.height = ScreenUtils.dp2px(getContext(),415f)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_raising_dynamic
    }

}
