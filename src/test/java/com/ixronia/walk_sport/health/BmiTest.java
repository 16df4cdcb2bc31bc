/*
 * Tests the BMI flow: entry from the mine tab through the age, height and weight dialogs, the
 * saved weight row, and the detail report's texts. report() builds the detail screen directly from
 * a stored BmiInfoBean and today's weight. That lets bands check several sex, height and weight
 * cases without going through the dialogs.
 */
package com.ixronia.walk_sport.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.BmiInfoBean;
import com.ixronia.walk_sport.common.bean.WeightDataBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.databinding.ActivityBmiBinding;
import com.ixronia.walk_sport.databinding.ActivityBmiDetailBinding;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.BMIActivity;
import com.ixronia.walk_sport.ui.activity.BMIDetailActivity;
import com.ixronia.walk_sport.ui.dialog.AgeDialog;
import com.ixronia.walk_sport.ui.dialog.BodyHintDialog;
import com.ixronia.walk_sport.ui.dialog.HeightDialog;
import com.ixronia.walk_sport.ui.dialog.WeightDialog;
import com.ixronia.walk_sport.widget.ScaleView;
import com.wx.wheelview.widget.WheelView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;

/** BMI: age, height and weight entry, the stored entry, and the report's bands. */
public class BmiTest extends AppTest {

    @Test
    public void entryGivesReport() {
        MainActivity main = WeightTest.mineTab();
        main.getMinefragment().getView().findViewById(R.id.layBmi).performClick();
        BMIActivity a = (BMIActivity) next(main);
        ActivityBmiBinding b = a.baseBind;
        // The report button stays disabled until values are entered.
        assertFalse(b.commit.isEnabled());
        b.rbtn1.performClick();
        b.info1.performClick();
        idle();
        AgeDialog age = dialog(a, AgeDialog.class);
        ((WheelView<?>) age.getView().findViewById(R.id.wheel1)).setSelection(29);
        age.getView().findViewById(R.id.commit).performClick();
        idle();
        b.info2.performClick();
        idle();
        HeightDialog height = dialog(a, HeightDialog.class);
        ((ScaleView) height.getView().findViewById(R.id.scaleView)).setNowIndex(170);
        height.getView().findViewById(R.id.commit).performClick();
        idle();
        b.info3.performClick();
        idle();
        WeightDialog weight = dialog(a, WeightDialog.class);
        ((ScaleView) weight.getView().findViewById(R.id.scaleView)).setNowIndex(80);
        weight.getView().findViewById(R.id.commit).performClick();
        idle();
        assertEquals("30岁", text(b.info1));
        assertEquals("170cm", text(b.info2));
        assertEquals("80.0kg", text(b.info3));
        b.commit.performClick();
        BMIDetailActivity report = (BMIDetailActivity) next(a);
        // Tapping commit saved today's weight as text "80.0" in the row whose date is today's ISO
        // date string.
        assertEquals("80.0", LitePal.where("date=?", LocalDate.now().toString()).findFirst(WeightDataBean.class).getNum());
        ActivityBmiDetailBinding r = report.baseBind;
        // 80 / (1.70 × 1.70) = 27.68, shown to one decimal as 27.7.
        assertEquals("27.7", text(r.bmiNum));
        assertEquals("偏胖", text(r.bmiText));
        assertEquals("偏胖", text(r.weightText));      // standard 63 kg ± 10 %
        assertEquals("（标准体重63.0kg）", text(r.standardWeight));
        assertEquals("23.9%", text(r.tizhiNum));         // 1.2 * 27.68 + 0.23 * 30 - 16.2
        r.shenti.performClick();
        idle();
        assertNotNull(dialog(report, BodyHintDialog.class));
    }

    /**
     * Replaces the stored profile and deletes every weight row before saving one for today. Each
     * call therefore gives a fresh report for age 30 with only the given weight.
     */
    private static ActivityBmiDetailBinding report(int sex, String height, String kg) {
        BmiInfoBean info = new BmiInfoBean();
        info.setSex(sex);
        info.setAge("30");
        info.setHeight(height);
        HnPrefUtils.setBean(info);
        LitePal.deleteAll(WeightDataBean.class);
        WeightTest.saveToday(kg);
        return start(BMIDetailActivity.class).baseBind;
    }

    @Test
    public void bands() {
        ActivityBmiDetailBinding r = report(1, "170", "50.0");   // BMI 17.3
        assertEquals("偏轻", text(r.bmiText));
        assertEquals("偏瘦", text(r.weightText));
        r = report(2, "160", "56.0");                            // BMI 21.9; woman: standard 54 kg
        assertEquals("理想", text(r.bmiText));
        assertEquals("正常", text(r.weightText));
        r = report(1, "170", "90.0");                            // BMI 31.1
        assertEquals("很胖", text(r.bmiText));
        r = report(1, "170", "69.4");                            // BMI 24.0: the upper bound is not ideal
        assertEquals("偏胖", text(r.bmiText));
        r = report(1, "170", "110.0");                           // BMI 38.1: shown whole, though the arrow stops at 36
        assertEquals("38.1", text(r.bmiNum));
    }
}
