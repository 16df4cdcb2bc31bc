/*
 * Shows a bottom-sheet dialog with a horizontal row of sign-in days and a vertical list of tasks,
 * both filled by one task-list request sent with today's locally stored step count. Tapping a
 * task's button either runs the task's action while it is pending (reward video, login or share,
 * switching to home, or just closing) or claims its feed reward when it is claimable, after which
 * the row is marked done. The sign button sends a sign request, updates the shared index data held
 * by RaisingFragment, disables itself and advances how many days the sign row draws as signed.
 * Both reward paths post RaisingMsg(0) on EventBus, and every request is bound to the dialog's
 * lifecycle through life(this).
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.bean.GetFeedBean
import com.ixronia.walk_sport.common.bean.RaisingTaskBean
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.DialogRaisingTaskBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.MainActivity
import com.ixronia.walk_sport.ui.dialog.LoginDialog
import com.ixronia.walk_sport.ui.dialog.ShareImgDialog
import com.ixronia.walk_sport.ui.fragment.RaisingFragment
import com.cylator.jwjbq.common.bean.RaisingMsg
import com.rxjava.rxlife.life

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.litepal.LitePal

class RaisingTaskDialog() : BaseBottomDialogFragment<DialogRaisingTaskBinding>() {

    constructor(signNum: Int) : this() {
        this.signNum = signNum
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_raising_task


    /**
     * Both lists, their adapters and the listeners are set up before the task-list request at the
     * end, so the observer receives adapters that are already attached.
     */
    override fun initView(view: View) = baseBind.run {
        close.setOnClickListener { dismiss() }

        recSign.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        recView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val signAdapter = SignAdapter()
        recSign.adapter = signAdapter

        val taskAdapter = TaskAdapter()
        recView.adapter = taskAdapter
        // Only each row's commit button reports child clicks; the listener picks a branch by the
        // item's status first and then by its id string.
        taskAdapter.addChildClickViewIds(R.id.commit)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (taskAdapter.getItem(position).status == 0) {//0未完成 1已完成
                when (taskAdapter.getItem(position).id) {
                    "5" -> {
                        dismiss()
                        // The dialog is dismissed before the video starts, so this callback runs
                        // after the dialog has closed; the cast requires the context to be an
                        // Activity.
                        TTAdUtil(context as Activity).initRewardVideo {
                            // claim the reward only if the task is still pending after the video
                            val task = taskAdapter.data[position]
                            // The item is read again at the same position, and the claim request
                            // is sent only if it is still pending (status 0).
                            if (task.status == 0) {
                                HttpMain.chicken_receive_task(taskAdapter.getItem(position).id)
                                    .compose(RxScheduler.Obs_io_main())
                                    .life(this@RaisingTaskDialog)
                                    .subscribe(object : BaseObserver<BaseBean>(context) {
                                        // The response body is ignored, and no local list state
                                        // changes on success.
                                        override fun toNext(bean: BaseBean) {
                                        }
                                    })

                            }
                        }
                    }

                    "4" -> {
                        dismiss()
                        val activity = activity
                        // A tourist (isNotTourist() false) gets the login dialog instead of the
                        // share dialog; both are shown on the host activity's fragment manager.
                        if (!NetConstant.isNotTourist()) {
                            LoginDialog().show(activity?.supportFragmentManager)
                        } else {
                            ShareImgDialog(R.drawable.img_share_egg).show(activity?.supportFragmentManager)
                        }
                    }

                    "3" -> {
                        // The host activity must be a MainActivity for this cast; the dialog
                        // closes before selHome is called.
                        dismiss();
                        (activity as MainActivity).selHome()
                    }

                    "2" -> {
                        dismiss()
                    }
                }
            } else if (taskAdapter.getItem(position).status == 1) {
                // Status 1 means the reward can be claimed; items with any other status, such as
                // 2, do nothing on click.
                HttpMain.chicken_do_task(taskAdapter.getItem(position).id)
                    .compose(RxScheduler.Obs_io_main())
                    .life(this@RaisingTaskDialog)
                    .subscribe(object : BaseObserver<GetFeedBean>(context) {
                        override fun toNext(bean: GetFeedBean) {
                            // Copies the server's total feed into the shared index data; nothing
                            // happens if raisingIndexBean or its data is null.
                            RaisingFragment.raisingIndexBean?.data.run { this?.feednum = bean.data.total_feed.toString() }
                            var logid = ""
                            // The log id is passed only when the reward can be doubled (isdouble
                            // == 1); otherwise an empty string is sent. feednum must parse as an
                            // Int or parseInt throws.
                            if (bean.data.isdouble == 1)
                                logid = bean.data.logid
                            GetFeedDialog(
                                Integer.parseInt(bean.data.feednum),
                                1,
                                logid
                            ).show(fragmentManager)
                            // Marks the row done locally, so rebinding shows the disabled finished
                            // button without reloading the list.
                            taskAdapter.getItem(position).status = 2
                            taskAdapter.notifyDataSetChanged()
                            EventBus.getDefault().post(RaisingMsg(0))
                        }
                    })
            }
        }

        btnSign.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // No sign request is sent until the sign row has days, which means before the task
                // list arrives or when it returned none.
                if (signAdapter.data.isEmpty())
                    return
                HttpMain.chicken_do_sign()
                    .compose(RxScheduler.Obs_io_main())
                    .life(this@RaisingTaskDialog)
                    .subscribe(object : BaseObserver<GetFeedBean>(context) {
                        override fun toNext(bean: GetFeedBean) {
                            RaisingFragment.raisingIndexBean?.let {
                                it.data.feednum = bean.data.total_feed.toString()
                                // signdays is kept as a string, so it is parsed, incremented and
                                // stored back; for example "3" becomes "4".
                                it.data.signdays = (Integer.parseInt(it.data.signdays) + 1).toString()
                            }
                            val builder = SpannableStringUtils
                                .getBuilder("签到成功，获得")
                                .append(bean.data.feednum + "g")
                                .setForegroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.yellow
                                    )
                                )
                                .append("肥料\n连续签到领取更多肥料")
                                .create()
                            HnToastUtils.showCenterToast(builder)
                            // Disabling the button stops a second sign request from this dialog
                            // instance.
                            baseBind.btnSign.isEnabled = false
                            baseBind.btnSign.text = "已签到"
                            EventBus.getDefault().post(RaisingMsg(0))
                            // The setter redraws the row; for example, signdays 4 draws positions
                            // 0 to 3 as signed.
                            signAdapter.number = bean.data.signdays.toInt()
                        }
                    })
            }
        })

        // Today's StepDataBean is found by the LocalDate string for today; when no row exists, 0
        // steps are sent.
        LitePal.where("date=?", LocalDate().toString())
            .findFirst(StepDataBean::class.java)
            .run {
                HttpMain.chicken_get_tasklist(
                    this?.num ?: 0
                )
                    .compose(RxScheduler.Obs_io_main())
                    .life(this@RaisingTaskDialog)
                    .subscribe(RaisingTaskListObserver(signAdapter, taskAdapter, this@RaisingTaskDialog, context))
            }
    }

    /**
     * Binds one task row: icon, title, description and button, with the button's look chosen by
     * status.
     */
    class TaskAdapter : BaseQuickAdapter<RaisingTaskBean.DataBean.TaskBean, BaseViewHolder>(R.layout.item_raising_task) {
        override fun convert(holder: BaseViewHolder, item: RaisingTaskBean.DataBean.TaskBean) {
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.img))
            holder.setText(R.id.title_text, item.title)
            // video_num must be non-null here. When it is above 1, the title shows progress; for
            // example, num 2 and video_num 5 gives "title(2/5)".
            if (item.video_num!! > 1)
                holder.setText(
                    R.id.title_text, SpannableStringUtils.getBuilder(item.title+"(")
                        .append("" + item.num)
                        .append("/" + item.video_num + ")")
                        .create()
                )
            holder.setText(R.id.info_text, item.desc)
            holder.setText(R.id.commit, item.btn_name)
            holder.setTextColor(R.id.commit, ContextCompat.getColor(context, R.color.white))
            // The first row and the task with id 5 get the highlighted description style, and all
            // other rows get gray text on white. item.id must be numeric for parseInt.
            if (holder.layoutPosition != 0 && Integer.parseInt(item.id) != 5) {
                holder.setTextColor(R.id.info_text, Color.parseColor("#999999"))
                holder.setBackgroundColor(R.id.info_text, ContextCompat.getColor(context, R.color.white))
            } else {
                holder.setTextColor(R.id.info_text, Color.parseColor("#58719E"))
                holder.setBackgroundResource(R.id.info_text, R.drawable.solid_green1_rad8)
            }

            // Status 0 keeps the default button background and the server's button name, status 1
            // switches to the claim style and text, and status 2 disables the button and shows the
            // done text.
            when (item.status) {
                0 -> {
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_raising_task)
                }

                1 -> {
                    holder.setBackgroundResource(R.id.commit, R.drawable.bk_raising_task_1)
                    holder.setTextColor(R.id.commit, ContextCompat.getColor(context, R.color.raising_task_color))
                    holder.setText(R.id.commit, "立即领取")
                }

                2 -> {
                    holder.getView<TextView>(R.id.commit).isEnabled = false
                    holder.setText(R.id.commit, "已完成")
                }
            }
        }
    }

    /**
     * Draws the sign-in days, styling positions below number as already signed.
     */
    class SignAdapter : BaseQuickAdapter<RaisingTaskBean.DataBean.SigndataBean, BaseViewHolder>(R.layout.item_raising_sign) {

        /**
         * Each assignment redraws the whole list, even when the value has not changed.
         */
        var number = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: RaisingTaskBean.DataBean.SigndataBean) {
            // Signed days get the base-colored connector lines, the signed feed icon and muted
            // text colors; the first position uses a drawable for its left line instead of a
            // color.
            if (holder.layoutPosition < number) {
                if (holder.layoutPosition == 0)
                    holder.setBackgroundResource(R.id.line_left, R.drawable.bk_raising_sign_line2)
                else
                    holder.setBackgroundColor(R.id.line_left, ContextCompat.getColor(context, R.color.color_base))
                if (number - 1 == holder.layoutPosition)
                    holder.setBackgroundColor(R.id.line_right, ContextCompat.getColor(context, R.color.color_base))
                else
                    holder.setBackgroundColor(R.id.line_right, ContextCompat.getColor(context, R.color.color_base))
                holder.setImageResource(R.id.img, R.drawable.icon_feed2)
                holder.setTextColor(R.id.num, Color.parseColor("#AED5CD"))
                holder.setTextColor(R.id.day, ContextCompat.getColor(context, R.color.text_gray))
            } else {
                // Unsigned days use light blue connectors, the unsigned icon and stronger text
                // colors.
                if (holder.layoutPosition == 0)
                    holder.setBackgroundResource(R.id.line_left, R.drawable.bk_raising_sign_line1)
                else
                    holder.setBackgroundColor(R.id.line_left, Color.parseColor("#C6E3F5"))

                holder.setBackgroundColor(R.id.line_right, Color.parseColor("#C6E3F5"))
                holder.setImageResource(R.id.img, R.drawable.icon_feed1)
                holder.setTextColor(R.id.num, Color.parseColor("#0DB591"))
                holder.setTextColor(R.id.day, Color.parseColor("#58719E"))
            }
            // The last day hides its right connector, so the row has no line past its end.
            if (holder.layoutPosition == itemCount - 1) {
                holder.setVisible(R.id.line_right, false);
            }
            holder.setText(R.id.num, item.feednum)
            // Day labels are 1-based, so position 0 is labeled as day 1.
            holder.setText(R.id.day, "第${1 + holder.layoutPosition}天")
        }

    }

    /**
     * Set by the secondary constructor; the no-argument constructor leaves it at 0.
     */
    var signNum = 0

}
