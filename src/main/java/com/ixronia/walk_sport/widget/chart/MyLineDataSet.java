/*
 * Line data set for the weight chart that paints the circle of today's entry in the set's
 * highlight color, using a record list that lines up index for index with the entries.
 */
package com.ixronia.walk_sport.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixronia.walk_sport.common.bean.WeightDataBean;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重折线：今天那条记录的圆点用高亮色
 */
public class MyLineDataSet extends LineDataSet {
    private List<WeightDataBean> dataList = new ArrayList<>();

    public MyLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setDataList(List<WeightDataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCircleColor(int index) {
        // Today is Joda's ISO yyyy-MM-dd string; an index outside the record list falls back to
        // the normal circle color.
        if (index >= 0 && index < dataList.size() && LocalDate.now().toString().equals(dataList.get(index).getDate())) {
            return getHighLightColor();
        }
        return super.getCircleColor(index);
    }
}
