/*
 * Splits the task response into the fragment's new-task list and regular task list.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.view.View

import com.ixronia.walk_sport.common.bean.TaskBean
import com.ixronia.walk_sport.net.BaseObserver

class GoldFragmentInitTaskClosure(
    private val goldFragment: GoldFragment,
    context: Context,
) : BaseObserver<TaskBean>(context) {
    override fun toNext(bean: TaskBean) {
        val newList = ArrayList<TaskBean.DataBean>()
        val list = ArrayList<TaskBean.DataBean>()
        // Type "1" items go to the new-task list only when `enabled` is "1"; disabled ones are
        // dropped. Every other type goes to the regular list. For example, items of type 1
        // enabled, type 1 disabled and type 2 give one new task and one regular task.
        for (item in bean.data) {
            if (item.type.equals("1")) {
                if (item.enabled == "1") {
                    newList.add(item)
                }
            } else {
                list.add(item)
            }
        }
        goldFragment.newTaskAdapter.setList(newList)
        goldFragment.taskAdapter.setList(list)
        // The new-task section is hidden when no enabled type "1" task remains.
        goldFragment.baseBind.lay2.visibility =
            if (goldFragment.newTaskAdapter.data.size == 0) View.GONE else View.VISIBLE
    }
}
