/*
 * Runs a quiz of up to 20 questions in which each answer changes the user's gold coins.
 * initQuestion fetches the remaining questions, and updateQuestion renders the one at index into
 * AnswerAdapter and starts the per-question timer. A tap on an option goes through toAnswer to the
 * server, and the result dialogs then call toNext, which advances index or finishes. The balance
 * lives in NetConstant.userinfoBean: both accepting a tap and showing a question need at least 100
 * coins, and updateGold writes each server reply back there. The adapter's selIndex stays -1 until
 * toNext resets it, so only one answer per question is submitted.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface
import com.ixronia.walk_sport.common.bean.AnswerChallengeBean
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.common.util.TTAdUtil
import com.ixronia.walk_sport.databinding.ActivityAnswerChallengeBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog1
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog2
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog3
import com.lihang.ShadowLayout
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus

/**
 * 疯狂答题王
 */
class AnswerChallengeActivity : BaseActivity<ActivityAnswerChallengeBinding>() {

    /**
     * Kept so that toAnswer and onDestroy can cancel the running per-question timer; a new one is
     * created each time a question is shown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_answer_challenge

    private val answerAdapter by lazy {  AnswerAdapter()  }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("疯狂答题王")
        baseBind.goldNum.text = NetConstant.userinfoBean.user.use_coin
        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = answerAdapter

        answerAdapter.addChildClickViewIds(R.id.item)

        // A tap is refused below 100 coins, and it is accepted only while no option is selected,
        // which blocks a second submission for the same question.
        answerAdapter.setOnItemChildClickListener { adapter, view, position ->

            val useCoin = NetConstant.userinfoBean.user.use_coin
            if (useCoin.toInt() < 100) {
                HnToastUtils.showToastShort("金币不足无法扣除，请稍后再来")
                return@setOnItemChildClickListener
            }

            if (answerAdapter.selIndex == -1) {
                answerAdapter.selIndex = position
                answerAdapter.notifyDataSetChanged()
                //提交选择
                val item = answerAdapter.getItem(position)
                toAnswer(questionList[index], item.option, item.correct)
            }
        }

        initQuestion()
    }

    private fun toAnswer(question: AnswerChallengeBean.DataBean, option: String, correct: String) {
        // Stopping the timer first keeps it from firing a timeout submission after this answer.
        countDownTimer?.cancel()
        countDownTimer = null

        // This is the position shown out of 20, counting questions done before this fetch. For
        // example, 15 returned questions and index 2 give 20 - 15 + 1 + 2 = 8. A value of 20 ends
        // the activity after a wrong answer.
        val nowIndex = (20 - questionList.size + 1) + index

        HnLogUtils.d("测试", "nowIndex" + nowIndex)

        val isErr = if (option != correct) 1 else 0 //0=答对/1=答错
        // A wrong answer reveals the correct answer and the explanation at once, before the
        // request returns.
        if (isErr == 1) baseBind.layAnswer.visibility = View.VISIBLE
        HttpMain.do_questioin(0, question.id, option, isErr)
            .compose(RxScheduler.Obs_io_main())
            .doOnError {
                // If the request fails, the explanation is hidden and the selection cleared, so
                // the same question can be answered again.
                baseBind.layAnswer.visibility = View.GONE
                answerAdapter.selIndex = -1
                answerAdapter.notifyDataSetChanged()
            }
            .life(this)
            .subscribe(object : BaseObserver<ChangeGoldBean>(context) {
                override fun toNext(bean: ChangeGoldBean) {
                    updateGold(bean)
                    if (isErr == 1) {//答错
                        // The dialog callback value "1" plays a rewarded video and then reports it
                        // through see_video with the log ids from this reply. Any other value
                        // shows the deducted amount. Both paths finish on question 20 or move on.
                        AnswerChallengeDialog2(question, correct, bean.data.coin, OnClickLstenerInterface.OnThingClickInterface { o ->
                            if (o.toString() == "1") {
                                TTAdUtil(this@AnswerChallengeActivity).initRewardVideo() {
                                    HttpMain.see_video(bean.data.logid,bean.data.qlogid.toString())
                                        .compose(RxScheduler.Obs_io_main())
                                        .subscribe(object : BaseObserver<ChangeGoldBean>(context){
                                            override fun toNext(bean: ChangeGoldBean) {
                                                updateGold(bean)
                                                HnToastUtils.showToastShort(
                                                    SpannableStringUtils.getBuilder("已观看视频，免扣除")
                                                        .append(bean.data.coin).setForegroundColor(Color.parseColor("#FF5501"))
                                                        .append("金币").create()
                                                )

                                                if (nowIndex == 20) {
                                                    finish()
                                                } else toNext()
                                            }
                                        })
                                }
                            } else {
                                HnToastUtils.showToastShort(
                                    SpannableStringUtils.getBuilder("答题错误，已扣除")
                                        .append(bean.data.coin).setForegroundColor(Color.parseColor("#FF5501"))
                                        .append("金币").create()
                                )

                                if (nowIndex == 20) {
                                    finish()
                                } else toNext()
                            }
                        }).show(supportFragmentManager)
                    } else {//答对
                        // After a correct answer the reward dialog leads to toNext, which finishes
                        // the activity when no question is left.
                        AnswerChallengeDialog1(nowIndex, bean.data.coin, OnClickLstenerInterface.OnThingClickInterface {
                            toNext()
                        }).show(supportFragmentManager)
                    }
                }
            })

    }

    private fun updateGold(bean: ChangeGoldBean) {
        // Copies the balance from the reply into the shared user info and the header. GoldMsg is
        // posted so that other EventBus subscribers refresh, and it is posted even when no user
        // info is held.
        if (NetConstant.userinfoBean != null) {
            NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
            NetConstant.userinfoBean.user.use_money = bean.data.use_money
            NetConstant.userinfoBean = NetConstant.userinfoBean
            baseBind.goldNum.text = NetConstant.userinfoBean.user.use_coin
        }
        EventBus.getDefault().post(GoldMsg()) //通知金币更新
    }

    private fun initQuestion() {
        HttpMain.get_question()
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<AnswerChallengeBean>(context) {
                override fun toNext(bean: AnswerChallengeBean) {
                    // A null or empty question set closes the screen at once.
                    if (bean.data.isNullOrEmpty()) {
                        HnToastUtils.showToastShort("暂无题目，请稍后再来")
                        finish()
                        return
                    }
                    // Questions are appended, so index keeps pointing into the same list.
                    questionList.addAll(bean.data)
                    updateQuestion()
                }
            })
    }

    var questionList: MutableList<AnswerChallengeBean.DataBean> = mutableListOf()
    var index = 0
    private fun updateQuestion() {

        val useCoin = NetConstant.userinfoBean.user.use_coin
        // Below 100 coins the next question is not rendered; the insufficient-gold dialog appears
        // instead and no timer starts.
        if (useCoin.toInt() < 100) {
            AnswerChallengeDialog3().show(supportFragmentManager)
            return
        }

        // Any exception is only printed, and if it happens before the post, no timer is started.
        try {
            baseBind.layAnswer.visibility = View.GONE
            val bean = questionList[index]
            val total = 20 - questionList.size
            val nowIndex = total + 1 + index

            baseBind.index.text = "$nowIndex/20"
            baseBind.title.text = bean.content
            baseBind.answer.text = "正确答案：${bean.answer}"
            baseBind.answerInfo.text = bean.explain

            val list = arrayListOf<AnswerBean>()
            list.add(AnswerBean(bean.optiona, "A", bean.answer))
            list.add(AnswerBean(bean.optionb, "B", bean.answer))
            // Options C and D are optional and left out when blank, so a question shows two to
            // four choices.
            if (!bean.optionc.isNullOrBlank()) {
                list.add(AnswerBean(bean.optionc, "C", bean.answer))
            }
            if (!bean.optiond.isNullOrBlank()) {
                list.add(AnswerBean(bean.optiond, "D", bean.answer))
            }
            answerAdapter.setList(list)

            // Posting to the view starts the timer only after the UI work already queued on it.
            baseBind.recView.post {
                // 每题倒计时，超时提交空答案并弹出超时弹窗
                countDownTimer = AnswerChallengeTimer(this).start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun toNext() {
        //进入下一题
        ++index
        // Past the last fetched question the activity finishes instead of rendering.
        if (index > questionList.size - 1) {
            finish()
            return
        }
        // Clearing the selection before rendering makes the new options tappable and shows them
        // unhighlighted.
        answerAdapter.selIndex = -1
        updateQuestion()
    }

    /**
     * Holds one option row: the text, its letter, and the letter of the right answer, which the
     * adapter compares to choose the row's color.
     */
    internal data class AnswerBean(var content: String, var option: String, var correct: String)

    internal class AnswerAdapter : BaseQuickAdapter<AnswerBean, BaseViewHolder>(R.layout.item_answer_challenge) {
        /**
         * Holds the adapter position of the chosen option, or -1 while nothing is chosen.
         */
        var selIndex = -1
        override fun convert(holder: BaseViewHolder, item: AnswerBean) {
            holder.setText(R.id.info, item.option + "、" + item.content)
            val view = holder.getView<ShadowLayout>(R.id.item)
            // Only the selected row is colored: green with one icon if its letter matches the
            // correct one, red with the other icon otherwise. Other rows get the neutral style,
            // which also resets recycled views.
            if (selIndex == holder.layoutPosition) {
                holder.setGone(R.id.img, false)
                holder.setTextColor(R.id.info, Color.WHITE)
                if (item.option == item.correct) {
                    view.setLayoutBackground(Color.parseColor("#10CAA2"))
                    holder.setImageResource(R.id.img, R.drawable.img_gold_main15)
                } else {
                    view.setLayoutBackground(Color.parseColor("#F55B5B"))
                    holder.setImageResource(R.id.img, R.drawable.img_gold_main16)
                }
            } else {
                view.setLayoutBackground(Color.parseColor("#EFF5F5"))
                holder.setGone(R.id.img, true)
                holder.setTextColor(R.id.info, Color.parseColor("#333333"))
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the timer from firing after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
