/*
 * Counts down each answer-challenge question. When time runs out, it submits the question
 * unanswered and shows the result dialog, whose callback moves the activity to the next question.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.os.CountDownTimer

import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog4

/**
 * 20500 ms with 1000 ms ticks: integer division makes the first tick show 20, and the extra 500 ms
 * keeps a slightly late first tick above 20000.
 */
class AnswerChallengeTimer(val activity: AnswerChallengeActivity) : CountDownTimer(20500, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.baseBind.time.text = (millisUntilFinished/1000).toString()
    }

    override fun onFinish() {
        // Sends an empty answer for the current question's id, and the reply goes to
        // AnswerChallengeFinishObserver.
        HttpMain.do_questioin(1, activity.questionList[activity.index].id,"",1)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(AnswerChallengeFinishObserver(activity.context))
        // The flag is true when the timed-out question is the last one in questionList.
        AnswerChallengeDialog4(activity.index == activity.questionList.size-1){
            activity.toNext()
        }.show(activity.supportFragmentManager)
    }


}
