/*
 * Runs a timed idiom quiz: questions are fetched once into questionList, a start button slides the
 * intro panel away and shows the first question, and tapping one of three options reports progress
 * to the server. The integer index walks questionList, and the adapter's selIndex locks each
 * question after one tap until toNext clears it. The countdown timer is cleared on every answer,
 * because updateQuestion refuses to load while a timer exists. toNext, receiveCoin and hasVideo
 * are internal so the action classes in this package can advance the quiz or claim coins.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.ChangeGoldBean
import com.ixronia.walk_sport.common.bean.GoldMsg
import com.ixronia.walk_sport.common.bean.IdiomBean
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityIdiomBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.gold.Idiom3Dialog
import com.ixronia.walk_sport.widget.MyCountDownTimer
import com.lihang.ShadowLayout
import com.rxjava.rxlife.life

import org.greenrobot.eventbus.EventBus

class IdiomActivity : BaseActivity<ActivityIdiomBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_idiom

    /**
     * Zero-based position of the question on screen; toNext only increases it, so it can end one
     * past the last question.
     */
    var index = 0

    var questionList: MutableList<IdiomBean.DataBean> = ArrayList()

    var qlogid = ""

    /**
     * Set to true by IdiomToNextVideoAction once its reward video callback runs.
     */
    var hasVideo = false

    private val answerAdapter by lazy {
        IdiomItemAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("成语挑战赛")

        baseBind.goldNum.text = NetConstant.userinfoBean.user.use_coin

        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = answerAdapter
        answerAdapter.addChildClickViewIds(R.id.item)

        // Handles taps on the row view registered just above, and only the first tap per question
        // counts.
        answerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (answerAdapter.selIndex != -1) return@setOnItemChildClickListener
            answerAdapter.selIndex = position
            answerAdapter.notifyDataSetChanged()
            val item = answerAdapter.getItem(position)

            // Stops reporting once index has moved past the last question.
            if (index > questionList.size - 1) return@setOnItemChildClickListener

            val id = questionList[index].id
            // option is the row's code "1", "2" or "3" and correct is the question's answer, so
            // toAnswer can compare them.
            toAnswer(id, item.option, item.correct)
        }

        initQuestion()

        baseBind.start.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Starting before initQuestion has filled the list would leave nothing to show.
                if (questionList.isNullOrEmpty()) return
                // Slides the intro panel from its place to one full width left, while am below
                // slides the quiz panel in from one width right; both take 300 ms.
                val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, -1F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F)
                animation.duration = 300L
                animation.interpolator = LinearInterpolator()

                val am = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F)
                am.duration = 300L
                am.interpolator = LinearInterpolator()
                am.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) { }
                    override fun onAnimationEnd(animation: Animation?) {
                        // Loads the question again, this time starting the countdown, once the
                        // quiz panel is in place.
                        updateQuestion()
                        baseBind.img1.visibility = View.GONE
                        baseBind.nowNum.visibility = View.VISIBLE
                    }
                    override fun onAnimationRepeat(animation: Animation?) { }
                })
                baseBind.layStart.startAnimation(animation)
                baseBind.layStart.visibility = View.GONE
                baseBind.layMain.startAnimation(am)
                baseBind.layMain.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Stops the timer first so the next updateQuestion is not blocked, then sends every id
     * answered so far, with the result handled by IdiomAnswerObserver.
     */
    internal fun toAnswer(id: String, option: String, correct: String) {
        countDownTimer?.cancel()
        countDownTimer = null
        val isAnswerError = (option != correct)

        // With ids a, b, c, d and index 2 this builds "a,b,c".
        val sb = StringBuilder()
        var ii = 0
        questionList.forEach {
            if (ii <= index) {
                if (ii == 0) {
                    sb.append(it.id)
                } else {
                    sb.append(",${it.id}")
                }
            }
            ii++
        }

        // 从第1题到当前题的id，逗号分割 如1,2,3,4
        HttpMain.do_idiomlogs(sb.toString(), qlogid).compose(RxScheduler.Obs_io_main())
            .life(this).subscribe(IdiomAnswerObserver(this, isAnswerError, context))
    }

    //返回金币
    internal fun receiveCoin() {
        // Asks the server for the coin reward, then refreshes the balance and shows the amount in
        // Idiom3Dialog.
        HttpMain.do_idiom().compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<ChangeGoldBean>(context) {
            override fun toNext(bean: ChangeGoldBean) {
                updateGold(bean)
                Idiom3Dialog(bean.data.coin.toString()).show(supportFragmentManager)
            }
        })
    }

    /**
     * Copies the new coin and money totals into the shared user info and the header label.
     */
    internal fun updateGold(bean: ChangeGoldBean) {
        //更新一下数据
        if (NetConstant.userinfoBean != null) {
            NetConstant.userinfoBean.user.use_coin = bean.data.use_coin
            NetConstant.userinfoBean.user.use_money = bean.data.use_money
            NetConstant.userinfoBean = NetConstant.userinfoBean
            baseBind.goldNum.text = NetConstant.userinfoBean.user.use_coin
        }
        // Lets other screens that listen for GoldMsg refresh their balances.
        EventBus.getDefault().post(GoldMsg())
    }

    private fun initQuestion() {
        HttpMain.get_idiom().compose(RxScheduler.Obs_io_main()).life(this).subscribe(object : BaseObserver<IdiomBean>(context) {
            override fun toNext(bean: IdiomBean) {
                // The three reward labels read the first three questions, so the response needs at
                // least three entries.
                questionList.addAll(bean.data)
                baseBind.gold1.text = "+${questionList[0].coin}"
                baseBind.gold2.text = "+${questionList[1].coin}"
                baseBind.gold3.text = "+${questionList[2].coin}"
                // Fills the first question without a timer; the timer starts only after the start
                // animation ends.
                updateQuestion(false)
            }
        })
    }

    /**
     * Shows the question at index: four idiom characters, its explanation, its reward and three
     * option rows; with isStart it also starts the countdown.
     */
    internal fun updateQuestion(isStart: Boolean = true) {
        try {
            // A running timer means the current question is still open, so the screen is left
            // unchanged.
            if (countDownTimer != null) return
            val bean = questionList[index]
            baseBind.nowNum.text = SpannableStringUtils.getBuilder("本关奖励")
                    .append(" ${bean.coin} ").setForegroundColor(Color.parseColor("#FED845"))
                    .append("金币").create()
            baseBind.index.text = "第${index+1}关"
            baseBind.idiom1.text = bean.subject[0]
            baseBind.idiom2.text = bean.subject[1]
            baseBind.idiom3.text = bean.subject[2]
            baseBind.idiom4.text = bean.subject[3]
            baseBind.info.text = bean.explain


            // Each row carries its position code and the question's answer, so the adapter can
            // colour it by comparing the two.
            val list = mutableListOf<AnswerBean>()
            list.add(AnswerBean(bean.options[0], "1", bean.answer))
            list.add(AnswerBean(bean.options[1], "2", bean.answer))
            list.add(AnswerBean(bean.options[2], "3", bean.answer))
            answerAdapter.setList(list)

            if (isStart) {
                // Posting to the list's queue starts the timer after the new rows are handed to
                // the list.
                baseBind.recView.post {
                    countDownTimer = IdiomCountDownTimer(this@IdiomActivity).start()
                }
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
        }
    }

    private var countDownTimer : MyCountDownTimer? = null

    /**
     * Moves to the next question; past the end it only increments index and leaves the screen as
     * it is.
     */
    internal fun toNext()  {
        index++
        if (index > questionList.size - 1) return
        // Unlocks option taps for the new question.
        answerAdapter.selIndex = -1
        updateQuestion()
    }

    private class IdiomItemAdapter: BaseQuickAdapter<AnswerBean, BaseViewHolder>(R.layout.item_answer_idiom) {
        /**
         * Row position of the tapped option, or -1 while nothing is chosen.
         */
        var selIndex = -1
        override fun convert(holder: BaseViewHolder, item: AnswerBean) {
            holder.setText(R.id.info, item.content)
            val view = holder.getView<ShadowLayout>(R.id.item)
            // Only the tapped row shows feedback: blue with one icon when its code matches the
            // answer, red with another when it does not.
            if (selIndex == holder.layoutPosition) {
                holder.setGone(R.id.img, false)
                holder.setTextColor(R.id.info, Color.WHITE)
                if (item.option == item.correct) {
                    view.setLayoutBackground(Color.parseColor("#0095FF"))
                    holder.setImageResource(R.id.img, R.drawable.img_gold_main27)
                } else {
                    view.setLayoutBackground(Color.parseColor("#EA5B38"))
                    holder.setImageResource(R.id.img, R.drawable.img_gold_main26)
                }
            } else {
                // Rows that were not tapped stay grey with their icon hidden.
                view.setLayoutBackground(Color.parseColor("#F6F6F6"))
                holder.setGone(R.id.img, true)
                holder.setTextColor(R.id.info, Color.parseColor("#333333"))
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not run on after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * content is the option text, option its position code and correct the question's answer code.
     */
    private data class AnswerBean(
        var content: String, var option: String,
        var correct: String
    )
}
