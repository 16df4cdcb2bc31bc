/*
 * On a successful task-list response, fills RaisingTaskDialog's sign-in and task adapters, sets
 * the sign button's state, and then lets the dialog resize.
 */
package com.ixronia.walk_sport.ui.dialog.tree

import android.content.Context

import com.ixronia.walk_sport.common.bean.RaisingTaskBean
import com.ixronia.walk_sport.net.BaseObserver

class RaisingTaskListObserver(
    private val mAdapter: RaisingTaskDialog.SignAdapter,
    private val mTaskAdapter: RaisingTaskDialog.TaskAdapter,
    private val dialog: RaisingTaskDialog,
    context: Context
) : BaseObserver<RaisingTaskBean>(context) {
    override fun toNext(bean: RaisingTaskBean) {
        mAdapter.setList(bean.data.signdata)
        mTaskAdapter.setList(bean.data.task)
        mAdapter.number = dialog.signNum
        if (dialog.baseBind.btnSign != null) {
            // The button is enabled only when isnowsign is 0, and null or any other value disables
            // it. Only the value 1 also changes the label.
            dialog.baseBind.btnSign.isEnabled =
                bean.data.isnowsign != null && bean.data.isnowsign == 0
            if (bean.data.isnowsign != null && bean.data.isnowsign == 1) {
                dialog.baseBind.btnSign.text = "已签到"
            }
        }
        // Posted to the list's message queue, so updateHeight runs after this callback returns,
        // once the new items can be laid out.
        dialog.baseBind.recView.post(Runnable { dialog.updateHeight() })
    }
}
