/*
 * On success it sets the given task item's status to 1 and refreshes the adapter. The response
 * body is not read, and errors go to the base observer.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.bean.TaskBean
import com.ixronia.walk_sport.net.BaseObserver

class TaskFinishedObserver(
    private val item: TaskBean.DataBean,
    private val adapter: BaseQuickAdapter<*, *>,
    context: Context,
) : BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {
        item.status = 1
        // The item's row position is not known here, so all rows are rebound.
        adapter.notifyDataSetChanged()
    }
}
