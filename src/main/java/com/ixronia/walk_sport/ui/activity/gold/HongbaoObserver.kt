/*
 * Fills the red-envelope invitation panel of CashActivity from a CashHongbaoBean. It stores the
 * bean on the activity and derives nowIndex from the item statuses. It then picks one of three
 * panel states: hidden, last step, or a withdrawable current step. A reply without data hides the
 * panel.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.CashHongbaoBean
import com.ixronia.walk_sport.net.BaseObserver

class HongbaoObserver(val activity: CashActivity,context: Context
) : BaseObserver<CashHongbaoBean>(context) {
    override fun toNext(bean: CashHongbaoBean) {
        try {
            if(bean.data==null){
                activity.baseBind.layHuodong.visibility = View.GONE
                return
            }
            activity.cashHongbaoBean = bean


            activity.baseBind.cashInfo.text = bean.data.tanuser.nickname+" 提现了"+bean.data.tanuser.money+"元 推荐你来玩"
            // nowIndex ends as one past the last item with status 1, and with no such item it
            // keeps its earlier value. Example: statuses [1,1,0] give nowIndex 2.
            bean.data.list.forEachIndexed { index, item ->
                if(item.status ==1){
                    activity.nowIndex = index+1
                }
            }

            // All steps are done, for example statuses [1,1,1] give 3 for a list of 3, so the
            // panel is hidden.
            if(activity.nowIndex == bean.data.list.size){
                activity.baseBind.layHuodong.visibility = View.GONE
            }else if(activity.nowIndex == bean.data.list.size-1
                ){
                // Only the final item is left, and its status 2 switches the label from the invite
                // text to the withdrawable text.
                if(bean.data.list.last().status != 2){
                    activity.baseBind.hongbaoState.text ="待邀请"
                    activity.baseBind.hongbaoState.isSelected =true
                }else{
                    activity.baseBind.hongbaoState.text ="可提现"
                    activity.baseBind.hongbaoState.isSelected =true
                }

                activity.baseBind.img.setImageResource(R.drawable.img_cash4)
                activity.baseBind.name.visibility = View.GONE
                activity.baseBind.lin2.setBackgroundResource(R.drawable.line_cash2)

                // In this case the state button shows as already withdrawn and is disabled.
                activity.baseBind.state.text = "已提现"
                activity.baseBind.state.isEnabled =false
                activity.baseBind.state.isSelected =false
            }else{
                // Any other nowIndex leaves the state button enabled and labelled withdrawable.
                activity.baseBind.state.text = "可提现"
                activity.baseBind.state.isEnabled = true
                activity.baseBind.state.isSelected = true
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
