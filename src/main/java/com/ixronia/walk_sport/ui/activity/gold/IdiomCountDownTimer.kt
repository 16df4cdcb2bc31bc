/*
 * Counts down each idiom question, showing the whole seconds left on every tick and submitting an
 * empty answer when time runs out.
 */
package com.ixronia.walk_sport.ui.activity.gold

import com.ixronia.walk_sport.databinding.ActivityIdiomBinding
import com.ixronia.walk_sport.widget.MyCountDownTimer

class IdiomCountDownTimer(
   private val activity: IdiomActivity
) : MyCountDownTimer(20500,1000) {
    override fun onNext(millisUntilFinished: Long) {
        // Integer division truncates, so 19999 ms shows as 19.
        activity.baseBind.time.text = (millisUntilFinished/1000).toString()
    }

    // Time is up: submit an empty answer for the current question
    override fun onFinishNow() {
        // Stops once index has passed the last question, so there is no out-of-range read.
        if (activity.index >= activity.questionList.size) return
        val id = activity.questionList[activity.index].id
        val answer = activity.questionList[activity.index].answer
        activity.toAnswer(id, "", answer)
    }

}
