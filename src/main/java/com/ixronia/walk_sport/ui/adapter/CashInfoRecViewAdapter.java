/*
 * Binds each cash record into an item_mine_cash row: description, time, the amount prefixed with
 * "+", the payee name after a label, and a status text whose wording and colour come from the
 * numeric status code.
 */
package com.ixronia.walk_sport.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.base.BaseListAadpater;
import com.ixronia.walk_sport.common.bean.CashListBean;

public class CashInfoRecViewAdapter extends BaseListAadpater<CashListBean.DataBean> {

    public CashInfoRecViewAdapter() {
        // No initial list is passed, so rows appear only once data is supplied to the adapter
        // later.
        super(R.layout.item_mine_cash, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, CashListBean.DataBean item) {

        helper.setText(R.id.title, item.getDesc());
        helper.setText(R.id.time, item.getCtime());
        helper.setText(R.id.number, "+" + item.getTrans_amount());
        helper.setText(R.id.account, "收款人：" + item.getName());

//        0提现失败 1提现成功 2提现审核中
        String value = "";
        // Integer.parseInt throws if the status is null or not numeric; for any code other than 0,
        // 1 or 2, the state text becomes empty and its colour keeps whatever was set before.
        switch (Integer.parseInt(item.getStatus())) {
            case 0:
                helper.setTextColor(R.id.state, Color.parseColor("#900212"));
                value = "提现失败";
                break;
            case 1:
                helper.setTextColor(R.id.state, Color.parseColor("#999999"));
                value = "提现成功";
                break;
            case 2:
                helper.setTextColor(R.id.state, Color.parseColor("#999999"));
                value = "审核中";
                break;

        }
        helper.setText(R.id.state, value);
    }
}
