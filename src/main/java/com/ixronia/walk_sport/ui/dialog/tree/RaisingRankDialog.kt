/*
 * A bottom-sheet dialog that loads a ranking with chicken_get_ranking and shows it through
 * RankAdapter, inside a sheet fixed at 415dp high. Each row shows an avatar, a nickname, the
 * totalfruit count and a rank. Ranks 1 to 3 use medal icons and other ranks use plain text. The
 * first row gets a yellow background only when it belongs to the logged-in user.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.bean.RaisingRankBean
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogRaisingRankBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.rxjava.rxlife.life

/**
 * 说明　生养排行榜
 */
class RaisingRankDialog : BaseBottomDialogFragment<DialogRaisingRankBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_raising_rank
    }

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        val rankAdapter = RankAdapter()
        baseBind.recView.adapter = rankAdapter
        // Obs_io_main returns the response on the main thread, and life(this) ends the
        // subscription with the dialog. addData appends the ranking rows to the adapter.
        val request = HttpMain.chicken_get_ranking().compose(RxScheduler.Obs_io_main())
            .life(this)
        request.subscribe(object : BaseObserver<RaisingRankBean>(context) {
            override fun toNext(bean: RaisingRankBean) {
                rankAdapter.addData(bean.data)
            }
        })
    }

    /**
     * This is the same 415dp height fix as in the friend dialog: once the bottom-sheet container
     * view exists, its layout height is set in pixels.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val v: View = it.findViewById(R.id.design_bottom_sheet)
            val layoutParams = v.layoutParams
            layoutParams?.height = ScreenUtils.dp2px(getContext(), 415f)
        }
    }

    private class RankAdapter :
        BaseQuickAdapter<RaisingRankBean.DataBean, BaseViewHolder>(R.layout.item_raising_rank) {
        override fun convert(holder: BaseViewHolder, item: RaisingRankBean.DataBean) {
            // The highlight needs both conditions: the row is at position 0 and the logged-in
            // user's id equals the row's userid. A top row that belongs to another user stays
            // white. Both branches set a background because holders are recycled.
            if (holder.layoutPosition == 0 && NetConstant.getUserinfoBean().user.id.equals(item.userid)) {
                holder.setBackgroundResource(R.id.item_view, R.drawable.solid_yellow2_rad3)
            } else {
                holder.setBackgroundResource(R.id.item_view, R.drawable.solid_white_rad3)
            }
            Glide.with(context).load(item.headimgurl).into(holder.getView<ImageView>(R.id.img))
            holder.setText(R.id.name, item.nickname)
            // A totalfruit of 12 displays as "X12".
            holder.setText(R.id.num, "X" + item.totalfruit)
            holder.setText(R.id.number, item.sort.toString())//排名
            // Rank comes from item.sort, not from the row position. Sort values 1, 2 and 3 swap
            // the number for icon_rank1, icon_rank2 or icon_rank3 in the heart view. Any other
            // value hides the heart and shows the number text set just above.
            when (item.sort) {
                1 -> {
                    holder.setVisible(R.id.heart, true)
                    holder.setVisible(R.id.number, false)
                    holder.setImageResource(R.id.heart, R.drawable.icon_rank1)
                }
                2 -> {
                    holder.setVisible(R.id.heart, true)
                    holder.setVisible(R.id.number, false)
                    holder.setImageResource(R.id.heart, R.drawable.icon_rank2)
                }
                3 -> {
                    holder.setVisible(R.id.heart, true)
                    holder.setVisible(R.id.number, false)
                    holder.setImageResource(R.id.heart, R.drawable.icon_rank3)
                }
                else -> {
                    holder.setVisible(R.id.heart, false)
                    holder.setVisible(R.id.number, true)
                }
            }
        }
    }
}
