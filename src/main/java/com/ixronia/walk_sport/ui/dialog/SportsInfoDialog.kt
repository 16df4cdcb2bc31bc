/*
 * Bottom sheet that shows one exercise from a SportsActionBean: its name, formatted time, a
 * numbered step list built from the description, and an animation chosen from the dialog title
 * plus the exercise title. The confirm button closes the sheet before running the caller's
 * onclick. Every way of closing, including the close button, ends in onDismiss, which forwards to
 * the public onDismiss callback.
 */
package com.ixronia.walk_sport.ui.dialog

import android.content.DialogInterface
import android.view.View

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseBottomDialogFragment
import com.ixronia.walk_sport.common.bean.SportsActionBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.databinding.DialogSportsInfoBinding

class SportsInfoDialog constructor() : BaseBottomDialogFragment<DialogSportsInfoBinding>() {
    private var title = "";
    private var commit = "";
    private var sportsActionBean: SportsActionBean? = null;
    /**
     * onclick runs only from the confirm button, while onDismiss runs on every dismissal, so a
     * confirm triggers both, with the dismissal first.
     */
    private var onclick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    constructor(title: String, sportsActionBean: SportsActionBean?, onclick: (() -> Unit)?) : this() {
        this.title = title;
        this.sportsActionBean = sportsActionBean;
        this.onclick = onclick
    }

    constructor(title: String, commit: String, sportsActionBean: SportsActionBean?, onclick: (() -> Unit)?) : this() {
        this.title = title;
        this.commit = commit
        this.sportsActionBean = sportsActionBean;
        this.onclick = onclick
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sports_info;
    }

    override fun initView(view: View?) {
        // An empty commit keeps the button text from the layout; only the four-argument
        // constructor sets it.
        if (!commit.isNullOrEmpty()) {
            baseBind.commit.text = commit;
        }
        baseBind.close.setOnClickListener {
            dismiss()
        }
        sportsActionBean?.let { sportsInfo ->
            baseBind.name.text = sportsInfo.title;
            baseBind.time.text =
                DateUtils.transformTimeMinute(sportsInfo.time.toString(), true)
            // A description "a\nb" becomes "1.a\n2.b", and an empty description still yields one
            // entry, "1.".
            val listinfo = sportsInfo.des.split("\n");
            val builder = StringBuilder();
            // Number each line of the description
            listinfo.forEachIndexed(action = { index, s ->
                if (builder.isNotEmpty()) {
                    builder.append("\n");
                }
                builder.append("${index + 1}.${s}");
            })
            baseBind.info.text = builder.toString();
            // The asset path joins the dialog title and the exercise title with an underscore, so
            // title "A" and exercise "B" give a file ending in "A_B.json".
            baseBind.img.setAnimation("健身/动画/${title}_${sportsInfo.title}.json");
        }
        baseBind.commit.setOnClickListener {
            dismiss()
            onclick?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

}
