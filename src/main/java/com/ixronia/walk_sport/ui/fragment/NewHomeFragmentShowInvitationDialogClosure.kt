/*
 * Reacts to the invitation-event status. A nonzero status hides the floating event button. Status
 * 0 shows the button, makes it open the event activity and lets it be dragged. It may also show
 * the cash dialog and start a countdown.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.ixronia.walk_sport.common.bean.StartInvitationBean
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.BaseObserver
import com.ixronia.walk_sport.ui.activity.InvitationHuodongActivity
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog3

class NewHomeFragmentShowInvitationDialogClosure(private val fragment: NewHomeFragment, context: Context) : BaseObserver<StartInvitationBean>(context) {
    override fun toNext(bean: StartInvitationBean) {
        // Any nonzero status, such as 1 or -1, hides the button; only exactly 0 shows it.
        if (bean.data.status != 0) {
            fragment.baseBind.huodongInvitation.visibility = View.GONE
        } else {
            fragment.baseBind.huodongInvitation.visibility = View.VISIBLE
            fragment.baseBind.huodongInvitation.setOnClickListener(
                object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        fragment.startActivity(Intent(fragment.context, InvitationHuodongActivity::class.java))
                    }
                }
            )
            // The cast requires the button's layout params to be RelativeLayout.LayoutParams; if
            // they are not, a ClassCastException is thrown here.
            fragment.baseBind.huodongInvitation.setOnTouchListener(
                NewHomeFragment.MoveListener(
                    fragment.baseBind.huodongInvitation,
                    fragment.baseBind.layMain, fragment.baseBind.huodongInvitation.layoutParams as RelativeLayout.LayoutParams
                )
            )
            // The cash dialog appears only when isNotTourist returns false.
            if (!NetConstant.isNotTourist()) {
                InvitationCashDialog3(bean).show(fragment.childFragmentManager)
            }
            // The countdown starts only for a positive difftime; 0 or a negative value leaves
            // countdownTime unchanged.
            if (bean.data.difftime.toLong() > 0L) {
                fragment.countdownTime = bean.data.difftime.toLong()
                fragment.setCountdown()
            }
        }
    }

    /**
     * This override does not call super, so BaseObserver's own error handling is skipped and the
     * error is only logged.
     */
    override fun onError(e: Throwable) {
        HnLogUtils.d("\u6d4b\u8bd5", e.toString())
    }
}
