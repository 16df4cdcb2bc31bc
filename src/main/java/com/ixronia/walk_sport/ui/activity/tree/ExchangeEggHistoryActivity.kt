/*
 * Shows a read-only list of the user's past exchanges, loaded once from the server. initView wires
 * the RecyclerView to ListAdapter and attaches an empty view. It then requests the exchange list
 * off the main thread, receives it on the main thread, and ties the subscription to this
 * activity's lifecycle through life(this). The response rows are appended to the adapter, and
 * ListAdapter.convert binds each DataBean to one row.
 */
package com.ixronia.walk_sport.ui.activity.tree

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseListActivity
import com.ixronia.walk_sport.common.bean.ExchangeHistoryBean
import com.ixronia.walk_sport.databinding.ActivityEggListBinding
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

class ExchangeEggHistoryActivity : BaseActivity<ActivityEggListBinding>()
{
    private val listAdapter by lazy { ListAdapter() }
    override fun initView(savedInstanceState: Bundle?)
    {
        initTitleBar("兑换记录" , R.color.white , true , true)

        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = listAdapter
        // The empty view stays visible while the adapter holds no rows: before the response
        // arrives, if the request fails, or if the server returns an empty list.
        listAdapter.setEmptyView(BaseListActivity.getEmptyView(this , R.drawable.img_egg_empty,"当前没有兑换记录哦~"))

        HttpMain.chicken_get_exchangelist()
                .compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(object : BaseObserver<ExchangeHistoryBean>(context) {
                    override fun toNext(bean: ExchangeHistoryBean) {
                        // addData appends and notifies the adapter; the request runs once per
                        // initView, so the list holds a single response.
                        listAdapter.addData(bean.data)
                    }

                })
    }

    class ListAdapter :
            BaseQuickAdapter<ExchangeHistoryBean.DataBean, BaseViewHolder>(R.layout.item_egg_list) {

        override fun convert(
            holder: BaseViewHolder,
            item: ExchangeHistoryBean.DataBean
        ) {
            // Both branches set visibility explicitly because recycled holders keep the visibility
            // of the row they showed before; only type 2 rows show a status.
            if(item.type.toInt()==2) {
                holder.setVisible(R.id.status , true)
                holder.setText(R.id.status , item.status)
            } else {
                holder.setGone(R.id.status , true)
            }
            // For an exchangenum of 5 the row reads "-5" followed by the unit text.
            holder.setText(R.id.num , "-${item.exchangenum}颗果子")
            holder.setText(R.id.time , item.ctime)
            holder.setText(R.id.name , item.title)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_egg_list
    }
}
