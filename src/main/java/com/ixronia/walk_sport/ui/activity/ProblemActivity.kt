/*
 * Shows four rows whose detail views expand and collapse when tapped. Each row's click goes
 * through the activity's single onClick to showOrHide with an index from 1 to 4. showOrHide flips
 * the matching info view between visible and gone and rotates the matching arrow to suit. The info
 * view's current visibility is the only state, so nothing else has to be kept in step.
 */
package com.ixronia.walk_sport.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.databinding.ActivityProblemBinding

class ProblemActivity : BaseActivity<ActivityProblemBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_problem

    /**
     * The activity itself listens on all four rows, so onClick has to tell them apart by which
     * view was clicked.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("常见问题")
        baseBind.text1.setOnClickListener(this)
        baseBind.text2.setOnClickListener(this)
        baseBind.text3.setOnClickListener(this)
        baseBind.text4.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are compared by reference against the bound rows; any other view, or null, matches
        // nothing and the tap does nothing.
        when (v) {
            baseBind.text1 -> showOrHide(1)
            baseBind.text2 -> showOrHide(2)
            baseBind.text3 -> showOrHide(3)
            baseBind.text4 -> showOrHide(4)
        }
    }

    private fun showOrHide(index: Int) {
        // The four branches differ only in which info and arrow views they touch; an index outside
        // 1 to 4 does nothing.
        when (index) {
            1 -> {
                // Any state other than VISIBLE, including GONE or INVISIBLE, counts as collapsed,
                // so the tap opens it.
                val show = baseBind.info1.visibility != View.VISIBLE
                // Opening turns the arrow from 0 to 90 degrees and closing turns it back; the
                // start angle is fixed, so a tap during a running rotation makes the arrow jump to
                // that start.
                val animator = if (show){
                    ObjectAnimator.ofFloat(baseBind.arrow1, "rotation", 0f, 90f)
                }else{
                    ObjectAnimator.ofFloat(baseBind.arrow1, "rotation", 90f, 0f)
                }
                animator.duration = 300
                animator.start()
                // Visibility changes at once while the arrow takes 300 ms to turn, so the text
                // appears or vanishes before the rotation ends.
                baseBind.info1.visibility = if (show) View.VISIBLE else View.GONE
            }
            2 -> {
                val show = baseBind.info2.visibility != View.VISIBLE
                val animator = if (show){
                    ObjectAnimator.ofFloat(baseBind.arrow2, "rotation", 0f, 90f)
                }else{
                    ObjectAnimator.ofFloat(baseBind.arrow2, "rotation", 90f, 0f)
                }
                animator.duration = 300
                animator.start()
                baseBind.info2.visibility = if (show) View.VISIBLE else View.GONE
            }
            3 -> {
                val show = baseBind.info3.visibility != View.VISIBLE
                val animator = if (show){
                    ObjectAnimator.ofFloat(baseBind.arrow3, "rotation", 0f, 90f)
                }else{
                    ObjectAnimator.ofFloat(baseBind.arrow3, "rotation", 90f, 0f)
                }
                animator.duration = 300
                animator.start()
                baseBind.info3.visibility = if (show) View.VISIBLE else View.GONE
            }
            4 -> {
                val show = baseBind.info4.visibility != View.VISIBLE
                val animator = if (show){
                    ObjectAnimator.ofFloat(baseBind.arrow4, "rotation", 0f, 90f)
                }else{
                    ObjectAnimator.ofFloat(baseBind.arrow4, "rotation", 90f, 0f)
                }
                animator.duration = 300
                animator.start()
                baseBind.info4.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }
}
