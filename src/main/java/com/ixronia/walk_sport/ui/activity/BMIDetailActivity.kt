/*
 * Builds a body report from the stored profile (sex, height, age) and the newest saved weight
 * record: standard weight with its ±10% band, BMI, an estimated body-fat percentage, and a
 * combined score with stars and advice text. initView wires the controls and calls updateInfo
 * once, and onNewIntent calls it again so a reused screen refreshes. updateInfo derives every
 * figure and sets the two disabled seek bars. It defers the BMI arrow and the weight marker to a
 * post() so that view widths are measured, then hands its values to updateScore. The two color
 * lists are shared by the BMI and body-fat cards, indexed 0–3 from the lightest category to the
 * heaviest.
 */
package com.ixronia.walk_sport.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.BmiInfoBean
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.ActivityBmiDetailBinding
import com.ixronia.walk_sport.ui.dialog.BodyHintDialog
import org.litepal.LitePal
import kotlin.math.abs
import kotlin.math.pow

/**
 * BMI详情页
 */
class BMIDetailActivity : BaseActivity<ActivityBmiDetailBinding>() {

    /**
     * Card backgrounds; indexes must stay in step with textColors, since each category branch
     * reads the same index from both lists.
     */
    private val bkColors: MutableList<Int> = mutableListOf(
        Color.parseColor("#EEF6FF"),
        Color.parseColor("#E7F9F1"),
        Color.parseColor("#FFF4CF"),
        Color.parseColor("#FFF2EA")
    )

    /**
     * Label colors for the four category bands, read by the same index as bkColors.
     */
    private val textColors: MutableList<Int> = mutableListOf(
        Color.parseColor("#6E9FEC"),
        Color.parseColor("#14C775"),
        Color.parseColor("#F6AF04"),
        Color.parseColor("#F86D10")
    )

    /**
     * Hides the base title bar in favour of the layout's own back button, and makes the top bar
     * white once the content has scrolled more than 60dp, transparent otherwise.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener {
            onBackPressed()
        }
        baseBind.scrollView.setOnScrollListener {
            if(it > ScreenUtils.dp2px(context, 60F)){
                baseBind.layTop.setBackgroundColor(Color.WHITE)
            }else{
                baseBind.layTop.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        val params = baseBind.topBk.layoutParams
        params.height = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(context, 246F)

        // Both seek bars are disabled; their positions are set only from code in updateInfo.
        baseBind.reportSeek2.setEnabled(false)
        baseBind.reportSeek3.setEnabled(false)

        updateInfo()

        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View?) {
                openActivity(BMIActivity::class.java)
            }

        })
        baseBind.shenti.setOnClickListener {
            BodyHintDialog().show(supportFragmentManager)
        }
    }

    /**
     * Reads the profile from HnPrefUtils and the first WeightDataBean sorted by updateTime
     * descending; with no weight record it falls back to 50.0 kg. Height, age and weight are
     * parsed with toFloat, so they must hold numeric text.
     */
    private fun updateInfo(){
        val bmiInfoBean = HnPrefUtils.getBean(BmiInfoBean::class.java)

        val weightDataBean = LitePal.order("updateTime desc").findFirst(WeightDataBean::class.java)
        val tizhong = if (weightDataBean != null) weightDataBean.num else "50.0"
        baseBind.weightNum.text = "${tizhong}kg"
        baseBind.weightNum1.text = "${tizhong}kg"

        //标准体重
        var tizhongD : Double
        // Sex 1 uses 0.7 × (height − 80), any other value 0.6 × (height − 70). Example: male 170
        // cm gives 63.0 kg, band 56.7–69.3; female 160 cm gives 54.0 kg, band 48.6–59.4.
        if (bmiInfoBean.sex == 1){
            tizhongD = 0.7 * (bmiInfoBean.height.toFloat() - 80)
        }else{
            tizhongD = 0.6 * (bmiInfoBean.height.toFloat() - 70)
        }
        //标准体重范围
        var tizhongMin = 0.9 * tizhongD
        var tizhongMax = 1.1 * tizhongD
        // The weight bar spans 30–150 kg, so a band end outside it is clipped, and the standard
        // weight itself is clamped only when it also falls outside. Example: male 100 cm gives 14
        // kg and band 12.6–15.4, so the bar gets 30–30, the standard weight becomes 30 and the
        // recomputed band is 27–33.
        if(tizhongMin < 30){
            baseBind.reportSeek3.setProgress(30F, if(tizhongMax < 30)30F else tizhongMax.toFloat())
            if(tizhongD < 30){
                tizhongD = 30.0
            }
        } else if(tizhongMax > 150){
            baseBind.reportSeek3.setProgress(if(tizhongMin > 150) 150F else tizhongMin.toFloat(), 150F)
            if(tizhongD > 150){
                tizhongD = 150.0
            }
        }else{
            baseBind.reportSeek3.setProgress(tizhongMin.toFloat(), tizhongMax.toFloat())
        }
        // 范围按限定后的标准体重重新计算
        tizhongMin = 0.9 * tizhongD
        tizhongMax = 1.1 * tizhongD
        // The latest weight is judged against the band recomputed from the clamped standard
        // weight, with both bounds inclusive for 正常.
        if (tizhong.toFloat() < tizhongMin){
            baseBind.weightText.text = "偏瘦"
        }else if(tizhong.toFloat() >= tizhongMin && tizhong.toFloat() <= tizhongMax){
            baseBind.weightText.text = "正常"
        }else if(tizhong.toFloat() > tizhongMax){
            baseBind.weightText.text = "偏胖"
        }

        // Shows the clamped standard weight and band to one decimal, whereas updateScore
        // recomputes them from the raw height without clamping.
        baseBind.standardWeight.text = "（标准体重" + String.format("%.1f", tizhongD) + "kg）"
        baseBind.tizhongMin.text = "" + String.format("%.1f", tizhongMin) + "kg"
        baseBind.tizhongMax.text = "" + String.format("%.1f", tizhongMax) + "kg"

        //BMI
        var num = tizhong.toFloat() / (bmiInfoBean.height.toDouble() / 100).pow(2)
        //12-36

        var tizhi : Float
        // Body fat = 1.2 × BMI + 0.23 × age − 16.2 for sex 1, − 5.4 otherwise. Example: 63 kg at
        // 170 cm gives BMI 21.8; a 30-year-old male gets 26.16 + 6.9 − 16.2 ≈ 16.9%.
        if (bmiInfoBean.sex == 1){
            tizhi = (1.2*num + 0.23 * bmiInfoBean.age.toFloat() - 16.2).toFloat()
        }else{
            tizhi = (1.2*num + 0.23 * bmiInfoBean.age.toFloat() - 5.4).toFloat()
        }

        // The unclamped estimate is displayed; the 5–45 clamp further down applies only to the
        // gauge and the score.
        baseBind.tizhiNum.text = "" + String.format("%.1f", tizhi) + "%"
        baseBind.tizhiNum1.text = "" + String.format("%.1f", tizhi) + "%"

        // Posted so that layBmi, arrow1 and reportSeek3 have been laid out and report real widths;
        // the BMI number and category text are therefore filled only when this runnable runs.
        baseBind.arrow1.post {
            var pos = num
            if (pos < 12) {
                pos = 12.0
            }
            if (pos > 36) {
                pos = 36.0
            }
            // BMI 12–36 maps linearly across layBmi's width, centred on the arrow, then offset by
            // 43dp. Example: BMI 21.8 sits (21.8 − 12) / 24 ≈ 41% across.
            val px = (pos - 12) / 24f * baseBind.layBmi.width - baseBind.arrow1.width / 2
            val margLeft = px + ScreenUtils.dp2px(this, 43F)
            val params1 = baseBind.arrow1.layoutParams as LinearLayout.LayoutParams
            params1.setMargins(margLeft.toInt(), ScreenUtils.dp2px(context, 3F), 0, ScreenUtils.dp2px(context, 3F))

            baseBind.bmiNum.text = String.format("%.1f", num)
            baseBind.bmiNum1.text = String.format("%.1f", num)

            // Bands are below 18, 18 to under 24, 24 to under 30, and 30 or more, each picking its
            // index from textColors and bkColors.
            if (num < 18){
                baseBind.bmiText.text = "偏轻"
                baseBind.bmiText.setTextColor(textColors[0])
                baseBind.bmiBk.setLayoutBackground(bkColors[0])
            }else if(num >= 18 && num < 24) {
                baseBind.bmiText.text = "理想"
                baseBind.bmiText.setTextColor(textColors[1])
                baseBind.bmiBk.setLayoutBackground(bkColors[1])
            }else if(num >= 24 && num < 30) {
                baseBind.bmiText.text = "偏胖"
                baseBind.bmiText.setTextColor(textColors[2])
                baseBind.bmiBk.setLayoutBackground(bkColors[2])
            }else if(num >= 30) {
                baseBind.bmiText.text = "很胖"
                baseBind.bmiText.setTextColor(textColors[3])
                baseBind.bmiBk.setLayoutBackground(bkColors[3])
            }

            //标准体重
            val width_weight = baseBind.reportSeek3.maxProgress- baseBind.reportSeek3.minProgress
            // Places layMargWeight under reportSeek3's left thumb, using the thumb's share of the
            // bar's min–max range times its measured width, plus 31dp.
            val px_weight = baseBind.reportSeek3.measuredWidth * (baseBind.reportSeek3.leftSeekBar.progress - baseBind.reportSeek3.minProgress) / width_weight + ScreenUtils.dp2px(this, 31F)
            (baseBind.layMargWeight.layoutParams as LinearLayout.LayoutParams).leftMargin = px_weight.toInt()
        }

        // Clamping to 5–45 keeps the gauge inside its four bands; updateScore also receives this
        // clamped value.
        if (tizhi < 5){
            tizhi = 5f
        }
        if (tizhi > 45){
            tizhi = 45f
        }
        // Each body-fat band is stretched onto 10 progress units (5–15, 15–25, 25–35, 35–45), so
        // unequal bands fill equal parts of the gauge. Male bands are 5–11, 11–24, 24–29 and
        // 29–45. Example: 16.9% gives 15 + (16.9 − 11) × 10 / 13 ≈ 19.5.
        if (bmiInfoBean.sex == 1){
            baseBind.reportSeek2.tickMarkTextArray = resources.getStringArray(R.array.report_tizhi_nan);
            if (tizhi < 11){
                baseBind.reportSeek2.setProgress((5 + (tizhi - 5) * 10 / 6).toFloat())
                baseBind.tizhiText.text = "偏廋"
                baseBind.tizhiText.setTextColor(textColors[0])
                baseBind.tizhiBk.setLayoutBackground(bkColors[0])
            }else if(tizhi >= 11 && tizhi <= 24) {
                baseBind.reportSeek2.setProgress((15 + (tizhi - 11) * 10 / 13).toFloat())
                baseBind.tizhiText.text = "理想"
                baseBind.tizhiText.setTextColor(textColors[1])
                baseBind.tizhiBk.setLayoutBackground(bkColors[1])
            }else if(tizhi > 24 && tizhi <= 29) {
                baseBind.reportSeek2.setProgress((25 + (tizhi - 24) * 10 / 5).toFloat())
                baseBind.tizhiText.text = "偏胖"
                baseBind.tizhiText.setTextColor(textColors[2])
                baseBind.tizhiBk.setLayoutBackground(bkColors[2])
            }else if(tizhi > 29) {
                baseBind.reportSeek2.setProgress((35 + (tizhi - 29) * 10 / 16).toFloat())
                baseBind.tizhiText.text = "很胖"
                baseBind.tizhiText.setTextColor(textColors[3])
                baseBind.tizhiBk.setLayoutBackground(bkColors[3])
            }
        }else{
            baseBind.reportSeek2.tickMarkTextArray = resources.getStringArray(R.array.report_tizhi_nv);
            // Other bands are 5–15, 15–35, 35–41 and 41–45, mapped onto the same four progress
            // spans.
            if (tizhi < 15){
                baseBind.reportSeek2.setProgress((5 + (tizhi - 5) * 10 / 10).toFloat())
                baseBind.tizhiText.text = "偏廋"
                baseBind.tizhiText.setTextColor(textColors[0])
                baseBind.tizhiBk.setLayoutBackground(bkColors[0])
            }else if(tizhi >= 15 && tizhi <= 35) {
                baseBind.reportSeek2.setProgress((15 + (tizhi - 15) * 10 / 20).toFloat())
                baseBind.tizhiText.text = "理想"
                baseBind.tizhiText.setTextColor(textColors[1])
                baseBind.tizhiBk.setLayoutBackground(bkColors[1])
            }else if(tizhi > 35 && tizhi <= 41) {
                baseBind.reportSeek2.setProgress((25 + (tizhi - 35) * 10 / 6).toFloat())
                baseBind.tizhiText.text = "偏胖"
                baseBind.tizhiText.setTextColor(textColors[2])
                baseBind.tizhiBk.setLayoutBackground(bkColors[2])
            }else if(tizhi > 41) {
                baseBind.reportSeek2.setProgress((35 + (tizhi - 41) * 10 / 4).toFloat())
                baseBind.tizhiText.text = "很胖"
                baseBind.tizhiText.setTextColor(textColors[3])
                baseBind.tizhiBk.setLayoutBackground(bkColors[3])
            }
        }
        // Passes the raw height string, the latest weight, the unclamped BMI and the clamped body
        // fat.
        updateScore(bmiInfoBean.sex, bmiInfoBean.height, tizhong.toFloat(), num.toFloat(), tizhi.toFloat())
    }


    /**
     * Sums three sub-scores for weight, BMI and body fat, each floored at 1, then truncates the
     * total to an Int, which drives the score text, progress bar, star count and two advice texts.
     */
    private fun updateScore(sex: Int, height_input: String, weight: Float, bmi: Float, fat: Float) {
        //计算标准体重
        val height = height_input.toFloat()
        val baseWeight =
            if (sex == 1) {
                (height - 80) * 0.7f
            } else {
                (height - 70) * 0.6f
            }

        // With a positive standard weight, every weight outside this band is caught by exactly one
        // of the three later branches, so the 30 default is always overwritten.
        val minWeight = baseWeight * 0.9f
        val maxWeight = baseWeight * 1.1f

        // 初始分数
        var weightScore : Float

        // 正常范围 (90% ~ 110%)
        weightScore = if (weight >= minWeight && weight <= maxWeight) {
            // The ratio runs from 1 at the standard weight to 0 at either band edge, so the score
            // falls from 30 to 20. Example: 63 kg against 63 gives 30.
            val deviation = abs(weight - baseWeight)
            val range = (maxWeight - minWeight) / 2
            20 + 10 * ((range - deviation) / range)
        } else 30f

        // 偏瘦 (80%~90%)
        if (weight >= baseWeight * 0.8f && weight < minWeight) {
            val deviation = abs(weight - baseWeight)
            val range = (minWeight - baseWeight * 0.8f) / 2
            // Deviation is 10–20% of the standard against a range of 5%, so the ratio is negative
            // and the score drops from 12 just under 90% to 0 at 80%.
            weightScore = 18 + 6 * ((range - deviation) / range)
        }

        // 偏胖 (110%~120%)
        if (weight > maxWeight && weight <= baseWeight * 1.2f) {
            val deviation = abs(weight - baseWeight)
            val range = (baseWeight * 1.2f - maxWeight) / 2
            // Mirrors the thin case, from 12 just above 110% to 0 at 120%. Example: standard 63,
            // weight 70 gives range 3.15, deviation 7, score ≈ 10.7.
            weightScore = 18 + 6 * ((range - deviation) / range)
        }

        // 其他范围
        if (weight < baseWeight * 0.8f || weight > baseWeight * 1.2f) {
            val deviation = abs(weight - baseWeight)
            val range = (baseWeight * 1.2f - baseWeight * 0.8f) / 2
            // Range is 20% of the standard weight, so the score is 16 at the 80% and 120% edges
            // and loses 6 for each further 20%; low results are raised to 1 below.
            weightScore = 16 + 6 * ((range - deviation) / range)
        }

        // 下限
        if (weightScore < 1) {
            weightScore = 1f
        }

        //肥胖指数评分
        var bmiScore: Float = if (bmi < 18.5f) {
            // Under 18.5, the score is 30 minus the shortfall from 18.4. For 18.5–23.9 it peaks at
            // 40 at BMI 21.2, and for 24.0–27.0 it rises to 30 at 27. All other values, including
            // the gap between 23.9 and 24.0, use 25 − (BMI − 28). Example: BMI 21.8 gives 39.4;
            // BMI 30 gives 23.
            30 - (18.4f - bmi)
        } else {
            // 正常
            if (18.5 <= bmi && bmi <= 23.9) {
                40 - abs(21.2F - bmi)
            }// 偏胖，峰值30
            else if (24.0 <= bmi && bmi <= 27.0) {
                30 - (27 - bmi)
            } else 25 -(bmi - 28)
        }

        if (bmiScore < 1){
            bmiScore = 1f
        }

        // The normal body-fat band is 15–18% for sex 1 and 20–25% otherwise.
        var fatAvg1 = 0
        // 体脂评分
        var fatAvg2 = 0
        if (sex == 1){
            fatAvg1 = 15
            fatAvg2 = 18
        }else{
            fatAvg1 = 20
            fatAvg2 = 25
        }
        var fatScore: Float = if (fat >= fatAvg1 && fat <= fatAvg2) {
            // The midpoint uses integer division, giving 16 for sex 1 and 22 otherwise. Outside
            // the band the score is 25 minus the signed excess, so fat below the band scores above
            // 25. Example: a male at 16.9% gets 30 + (16 − 16.9) ≈ 29.1.
            30 + ((fatAvg1 + fatAvg2)/2 - fat)
        } else 25 - (fat - (fatAvg1 + fatAvg2)/2)

        if (fatScore < 1){
            fatScore = 1f
        }

        // Example: 30 + 39.4 + 29.1 = 98.5, truncated to 98, which gives four stars and the top
        // advice text.
        val score: Int = (weightScore + bmiScore + fatScore).toInt()
        baseBind.score.text = score.toString()
        baseBind.proBar.setProgress(score)
        // Stars step every 20 points, from 0 below 20 to 5 at 100 or more.
        if (score < 20) {
            baseBind.reportStar.setSelectedNumber(0)
        } else if (20 <= score && score < 40) {
            baseBind.reportStar.setSelectedNumber(1)
        } else if (40 <= score && score < 60) {
            baseBind.reportStar.setSelectedNumber(2)
        } else if (60 <= score && score < 80) {
            baseBind.reportStar.setSelectedNumber(3)
        } else if (80 <= score && score < 100) {
            baseBind.reportStar.setSelectedNumber(4)
        } else if (score >= 100) {
            baseBind.reportStar.setSelectedNumber(5)
        }

        // Advice thresholds are 60, 70, 80 and 101; a score of 101 or more matches no branch and
        // leaves both texts as they were. The second text is the same in every branch.
        if (score < 60){
            baseBind.evaluate1.text = "各项指标严重，需要增加营养素的摄入及适当的运动，建议每天增加蛋白和维生素食物，多呼吸新鲜空气，可室外散步及跑步运动"
            baseBind.evaluate2.text = "快走不仅可以增强心肺功能，还可以调节血脂，对心脑血管疾病有很好的预防作用，建议每天快走30分钟"
        } else if (60 <= score && score < 70){
            baseBind.evaluate1.text = "各项指标偏低，需要增加营养素的摄入及适当的运动，建议每天增加蛋白和维生素食物，多呼吸新鲜空气，可室外散步及跑步运动"
            baseBind.evaluate2.text = "快走不仅可以增强心肺功能，还可以调节血脂，对心脑血管疾病有很好的预防作用，建议每天快走30分钟"
        } else if (70 <= score && score < 80){
            baseBind.evaluate1.text = "各项指标不达标，需要进行适当的运动，建议低盐低脂饮食，少吃辛辣刺激性食物，保持规律的运动和健康的生活方式"
            baseBind.evaluate2.text = "快走不仅可以增强心肺功能，还可以调节血脂，对心脑血管疾病有很好的预防作用，建议每天快走30分钟"
        } else if (80 <= score && score < 101){
            baseBind.evaluate1.text = "各项指标正常，请保持规律的运动和作息习惯，有助于调节人体紧张情绪的作用，能改善生理和心理状态，恢复体力和精力"
            baseBind.evaluate2.text = "快走不仅可以增强心肺功能，还可以调节血脂，对心脑血管疾病有很好的预防作用，建议每天快走30分钟"
        }

    }

    /**
     * When an existing instance receives a new intent, all figures are recomputed from the stored
     * profile and the latest weight record.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        updateInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bmi_detail
    }


}
