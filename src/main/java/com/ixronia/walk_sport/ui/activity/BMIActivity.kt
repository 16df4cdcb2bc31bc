/*
 * Collects sex, age, height and weight for a BMI calculation and saves them. On start it prefills
 * the form from a profile bean kept in preferences and from the most recent weight row in the
 * LitePal database. Picker dialogs write values back into the labels with a unit suffix, and each
 * change re-runs updateCommit. Commit strips the suffixes, stores the profile in preferences and
 * today's weight in the database, opens BMIDetailActivity, closes this screen and posts HomeMsg(1)
 * on EventBus.
 */
package com.ixronia.walk_sport.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.BmiInfoBean
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.ActivityBmiBinding
import com.ixronia.walk_sport.ui.dialog.AgeDialog
import com.ixronia.walk_sport.ui.dialog.HeightDialog
import com.ixronia.walk_sport.ui.dialog.WeightDialog

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.litepal.LitePal

class BMIActivity : BaseActivity<ActivityBmiBinding>(), View.OnClickListener{

    private var bmiInfoBean: BmiInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {

        initTitleBar("")

        titleBar.visibility = View.GONE


        // The title bar is hidden, so the header background is sized to the status bar height plus
        // 173dp.
        baseBind.topBk.layoutParams!!.height = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(
            context,
            173f
        )


        bmiInfoBean = HnPrefUtils.getBean(BmiInfoBean::class.java)

        // Commit starts disabled and dimmed; updateCommit only ever enables it, so nothing
        // disables it again.
        baseBind.commit.isEnabled = false
        baseBind.commit.alpha = 0.4f

        baseBind.back.setOnClickListener(this)
        baseBind.info1.setOnClickListener(this)
        baseBind.info2.setOnClickListener(this)
        baseBind.info3.setOnClickListener(this)

        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {

                val bmi = BmiInfoBean()
                // Anything other than rbtn1 is stored as 2, but commit is only enabled once a
                // button is checked.
                bmi.sex = if (baseBind.group.checkedRadioButtonId == R.id.rbtn1) 1 else 2
                // Suffixes are removed so only the bare number is stored, e.g. "25岁" becomes "25";
                // the prefill below re-adds them.
                bmi.age = baseBind.info1.text.toString().replace("岁", "")
                bmi.height = baseBind.info2.text.toString().replace("cm", "")
                HnPrefUtils.setBean(bmi)

                // One weight record per day: today's entry is saved or overwritten
                val w = WeightDataBean()
                w.num = baseBind.info3.text.toString().replace("kg", "")
                w.date = LocalDate().toString()
                w.updateTime = System.currentTimeMillis().toString()
                // The condition matches the row whose date equals today's LocalDate string, so a
                // second commit on the same day updates that row.
                w.saveOrUpdate("date=?", LocalDate().toString())


                openActivity(BMIDetailActivity::class.java)
                finish()

                EventBus.getDefault().post(HomeMsg(1))

            }
        })
        baseBind.group.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->

            updateCommit()
        }
        // A stored sex other than 1 or 2 leaves both radio buttons unchecked.
        bmiInfoBean?.apply {
            when(sex){
                1 -> {
                    baseBind.group.check(R.id.rbtn1)
                }
                2 -> {
                    baseBind.group.check(R.id.rbtn2)
                }
            }

            baseBind.info1.text = "${this.age}岁"
            baseBind.info2.text = "${this.height}cm"

        }

        // The newest weight row by updateTime fills the weight label.
        LitePal.order("updateTime desc").findFirst(WeightDataBean::class.java)?.apply {
            baseBind.info3.text = "${this.num}kg"

        }
        // Runs after prefilling so a fully restored form can be committed right away.
        updateCommit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bmi
    }

    override fun onClick(v: View?) {

        if (v == baseBind.back){
            onBackPressed()
        } else if (v == baseBind.info1){
            var age = baseBind.info1.text.toString()
            // Age is passed with its suffix and defaults to "20岁"; height and weight are passed
            // without units and default to 170 and 50.
            if (age.isBlank()) age = "20岁"
            AgeDialog(age) {
                baseBind.info1.text = it
                updateCommit()
            }.show(supportFragmentManager)
        } else if (v == baseBind.info2){
            var height = baseBind.info2.text.toString().replace("cm", "")
            if (height.isBlank()) height = "170"
            HeightDialog(height) {
                baseBind.info2.text = "${it}cm"
                updateCommit()
            }.show(supportFragmentManager)
        } else if (v == baseBind.info3){
            var weight = baseBind.info3.text.toString().replace("kg", "")
            if (weight.isBlank()) weight = "50"
            WeightDialog(weight) {
                baseBind.info3.text = "${it}kg"
                updateCommit()
            }.show(supportFragmentManager)
        }
    }

    // Enables the commit button once sex, age, height and weight are all filled in
    private fun updateCommit(){
        // A checkedRadioButtonId of -1 means no radio button in the group is checked.
        if (baseBind.group.checkedRadioButtonId != -1 && !baseBind.info1.text.isBlank()
            && !baseBind.info2.text.isBlank() && !baseBind.info3.text.isBlank()){
            baseBind.commit.isEnabled = true
            baseBind.commit.alpha = 1.0f
        }
    }
}
