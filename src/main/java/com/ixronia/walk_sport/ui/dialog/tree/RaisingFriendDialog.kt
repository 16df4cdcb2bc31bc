/*
 * A bottom-sheet dialog that lists the user's friends and lets the user collect feed from any
 * friend whose row shows it as available. initView wires the buttons, attaches FriendAdapter and
 * then loads the list with chicken_get_user_feed. A tap on a row's commit button sends
 * chicken_steal_feed for that friend. On success it shows GetFeedDialog, clears the row's isfeed
 * flag so it redraws without a reload, and posts RaisingMsg(0) on EventBus. onStart fixes the
 * sheet's height at 415dp.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylator.jwjbq.common.bean.RaisingMsg
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.bean.GetFeedBean
import com.ixronia.walk_sport.common.bean.RaisingFriendBean
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.DialogRaisingFriendBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.ShareImgDialog
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus

/**
 * 说明　生养朋友
 */
class RaisingFriendDialog : BaseBottomDialogFragment<DialogRaisingFriendBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_raising_friend
    }

    override fun initView(view: View?) {
        baseBind.close.setOnClickListener {
            dismiss()
        }
        // The dialog dismisses itself before showing the next one, so the next dialog goes on the
        // activity's fragment manager. Non-tourists get ShareImgDialog and tourists get
        // LoginDialog.
        baseBind.commit.setOnClickListener {
            dismiss()
            if (NetConstant.isNotTourist()) {
                ShareImgDialog(R.drawable.img_share_egg).show(activity?.supportFragmentManager)
            } else {
                LoginDialog().show(activity?.supportFragmentManager)
            }
        }
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        val friendAdapter = FriendAdapter()
        baseBind.recView.adapter = friendAdapter
        // Only taps on the row view R.id.commit reach the listener below. convert makes that view
        // visible only when isfeed == 1.
        friendAdapter.addChildClickViewIds(R.id.commit)
        friendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val request = HttpMain.chicken_steal_feed(friendAdapter.getItem(position).userid.toString())
                .compose(RxScheduler.Obs_io_main()).life(this)
            request.subscribe(object : BaseObserver<GetFeedBean>(context) {
                override fun toNext(bean: GetFeedBean) {
                    // The third argument is logid only when isdouble == 1 and an empty string
                    // otherwise. feednum is converted with toInt(), so a value of "30" becomes 30.
                    GetFeedDialog(
                        bean.data.feednum.toInt(),
                        1,
                        if (bean.data.isdouble == 1) bean.data.logid else ""
                    ).show(parentFragmentManager) //直接领取
                    // Setting isfeed to 0 locally makes convert hide the button and image on the
                    // next redraw. The row at the clicked position then cannot be submitted again
                    // without a reload.
                    friendAdapter?.getItem(position)?.isfeed = 0
                    friendAdapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(RaisingMsg(0))
                }
            })
        }

        // This load starts once initView has attached the adapter. addData appends the response
        // rows after any rows the adapter already holds.
        val request = HttpMain.chicken_get_user_feed().compose(RxScheduler.Obs_io_main())
            .life(this)
        request.subscribe(object : BaseObserver<RaisingFriendBean>(context) {
            override fun toNext(bean: RaisingFriendBean) {
                baseBind.infoText?.text = bean.desc
                friendAdapter?.addData(bean.data)
            }
        })
    }

    /**
     * The size is set in onStart, once the dialog and its bottom-sheet container view exist. dp2px
     * turns 415dp into pixels for that container's layout height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val v: View = it.findViewById(R.id.design_bottom_sheet)
            val layoutParams = v.layoutParams
            layoutParams?.height = ScreenUtils.dp2px(getContext(), 415f)
        }
    }

    private class FriendAdapter :
        BaseQuickAdapter<RaisingFriendBean.DataBean, BaseViewHolder>(R.layout.item_raising_friend) {
        override fun convert(holder: BaseViewHolder, item: RaisingFriendBean.DataBean) {
            Glide.with(context).load(item.headimgurl).into(holder.getView<ImageView>(R.id.img))
            holder.setText(R.id.title_text, item.nickname)
            // Row 0 shows the heart icon in place of a number. The number text is set to
            // layoutPosition for every row, so the row at index 1 shows "1" and index 2 shows "2".
            if (holder.layoutPosition == 0) {
                holder.setVisible(R.id.heart, true)
                holder.setVisible(R.id.number, false)
            } else {
                holder.setVisible(R.id.heart, false)
                holder.setVisible(R.id.number, true)
            }
            holder.setText(R.id.number, holder.layoutPosition.toString())
            // isfeed == 1 shows the collect prompt, the commit button and img1. Any other value
            // shows the invite text and hides both views. Each branch sets every view because
            // holders are reused.
            if (item.isfeed == 1) {
                holder.setText(R.id.info_text, "有肥料产出，偷偷去收取吧")
                holder.setVisible(R.id.commit, true)
                holder.setVisible(R.id.img1, true)
            } else {
                holder.setText(R.id.info_text, "邀请好友获得更多肥料")
                holder.setVisible(R.id.commit, false)
                holder.setVisible(R.id.img1, false)
            }
        }
    }
}
