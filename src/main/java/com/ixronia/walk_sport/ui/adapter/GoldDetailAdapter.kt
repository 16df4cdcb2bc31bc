/*
 * Shows a gold-coin history as day headers (type 1, showing month_day) and entry rows (type 2,
 * showing time, description, signed amount and unit), and LoadMoreModule supports paging.
 * Connector lines are toggled by comparing each item's month_day with lastDay, which convert reads
 * but never updates.
 */
package com.ixronia.walk_sport.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.GoldBean

class GoldDetailAdapter : BaseMultiItemQuickAdapter<GoldBean.DataBean, BaseViewHolder>(null),
    LoadMoreModule {
    init {
        addItemType(1, R.layout.item_gold_title)
        addItemType(2, R.layout.item_gold_detail)
    }

    var lastDay = ""

    override fun convert(holder: BaseViewHolder, item: GoldBean.DataBean) {
        when (holder.itemViewType) {
            1 -> {
                // The first header removes its upper line with setGone. Later headers set the line
                // visible again because holders are reused.
                if (holder.layoutPosition == 0) {
                    holder.setGone(R.id.line1, true)
                } else {
                    holder.setVisible(R.id.line1, true)
                }
                // With the default empty lastDay, any non-empty month_day shows line2.
                if (lastDay == item.month_day) {
                    holder.setVisible(R.id.line2, false)
                } else {
                    holder.setVisible(R.id.line2, true)
                }
                holder.setText(R.id.title, item.month_day)
            }
            else -> {
                if (lastDay == item.month_day) {
                    holder.setVisible(R.id.line1, false)
                } else {
                    holder.setVisible(R.id.line1, true)
                }
                holder.setText(R.id.time, item.time)
                holder.setText(R.id.info, item.descripect)
                // A change of "1" gives a minus sign and any other value gives a plus: change "1"
                // with coin_num "20" shows -20.
                holder.setText(R.id.num, "${if (item.change == "1") '-' else '+'}${item.coin_num}")
                holder.setText(R.id.unit, item.unit)
            }
        }

    }

}
