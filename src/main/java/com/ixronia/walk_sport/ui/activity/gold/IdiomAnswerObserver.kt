/*
 * Handles the server reply to an idiom answer by storing the returned qlogid on IdiomActivity and
 * then choosing the next step. A wrong answer shows Idiom1Dialog, and a right answer either claims
 * the coin or shows Idiom2Dialog. The choice depends on isErr, activity.hasVideo and the current
 * question index.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.content.Context

import com.ixronia.walk_sport.common.bean.DoIdiomBean
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.dialog.gold.Idiom1Dialog
import com.ixronia.walk_sport.ui.dialog.gold.Idiom2Dialog

class IdiomAnswerObserver(
    private val activity: IdiomActivity,
    private val isErr: Boolean,
    context: Context
) : BaseObserver<DoIdiomBean>(context) {
    override fun toNext(bean: DoIdiomBean) {
        // Stored before any dialog opens or receiveCoin runs.
        activity.qlogid = bean.data.qlogid
        if (isErr) {
            // Wrong answer: code "1" applies when hasVideo is set or on index 2; otherwise code
            // "4" comes with the next-video action.
            if (activity.hasVideo || activity.index == 2) {
                Idiom1Dialog("1").show(activity.supportFragmentManager)
            } else {
                Idiom1Dialog("4", IdiomToNextVideoAction(activity)).show(activity.supportFragmentManager)
            }
        } else {
            // Index 2 is treated as the final question, so index + 1 is read only for lower
            // indexes.
            if (activity.index == 2) {
                activity.receiveCoin()
            } else {
                // For example, at index 0 this passes the coins of questions 0 and 1, so
                // questionList needs at least index + 2 items.
                Idiom2Dialog(
                    activity.questionList[activity.index].coin.toString(),
                    activity.questionList[activity.index + 1].coin.toString(),
                    IdiomToNextChoiceAction(activity)
                ).show(activity.supportFragmentManager)
            }
        }
    }
}
