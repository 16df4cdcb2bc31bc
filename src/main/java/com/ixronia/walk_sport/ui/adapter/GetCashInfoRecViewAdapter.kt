/*
 * Binds cash-out options into item_getcash rows, highlighting the row whose layout position equals
 * selected and labelling each row's requirement from unlimited, signday and invitenum. A change to
 * selected rebinds every row, and convert turns the highlight on or off each time.
 */
package com.ixronia.walk_sport.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.CashBean

class GetCashInfoRecViewAdapter :
    BaseQuickAdapter<CashBean.DataBean, BaseViewHolder>(R.layout.item_getcash) {

    /**
     * -1 matches no layout position, so no row is highlighted. The setter refreshes the whole list
     * so the old row loses its highlight as well.
     */
    var selected: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: CashBean.DataBean) {
        // Both branches assign isSelected because holders are recycled and would otherwise keep
        // the previous row's state.
        if (selected == holder.layoutPosition) {
            holder.getView<View>(R.id.item_getcash).isSelected = true
            holder.getView<View>(R.id.number).isSelected = true
        } else {
            holder.getView<View>(R.id.item_getcash).isSelected = false
            holder.getView<View>(R.id.number).isSelected = false
        }
        holder.setText(R.id.number, item.money)
        holder.setBackgroundResource(
            R.id.sign_text,
            if (item.status == 1) R.drawable.bk_item_cash_left else R.drawable.bk_item_cash_left1
        )
        if (item.unlimited == "1") {
            // Reached only when unlimited is "1". signday and invitenum must hold integer text,
            // and signday wins when both are positive: signday "7" with invitenum "3" shows the
            // sign-in label.
            if (item.signday.toInt() > 0) {
                holder.setText(R.id.sign_text, "${item.signday}天连续签到")
                holder.setText(R.id.text2, "售价: ${item.coin}金币")
            } else if (item.invitenum.toInt() > 0) {
                holder.setText(R.id.sign_text, "邀请${item.invitenum}人")
                holder.setText(R.id.text2, "售价: ${item.coin}金币")
            } else {
                holder.setText(R.id.sign_text, "无门槛提现")
                holder.setText(R.id.text2, "")
            }
        } else {
            holder.setText(R.id.sign_text, "无门槛提现")
            holder.setText(R.id.text2, "")
        }
    }

}
