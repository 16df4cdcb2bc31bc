/*
 * Line chart renderer that replaces the library's value labels. Above each point it writes the
 * text of the record at the same index in dataList, raised a fixed distance.
 */
package com.ixronia.walk_sport.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixronia.walk_sport.common.bean.WeightDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重折线图：每个点上方写出该条记录保存的体重文字（dataList 与点一一对应）
 */
public class MylineChartRenderer extends LineChartRenderer {
    private final float offset;
    private List<WeightDataBean> dataList = new ArrayList<>();

    public MylineChartRenderer(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // 8 dp converted to pixels, e.g. 16 px at density 2.
        offset = 8 * context.getResources().getDisplayMetrics().density;
    }

    public List<WeightDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<WeightDataBean> dataList) {
        // Records must follow entry order, and must not be null; every visible data set with
        // values enabled takes its labels from this one list.
        this.dataList = dataList;
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        float[] pts = new float[2];
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            // Stops at the shorter of entries and records, so extra entries get no label and extra
            // records are ignored.
            for (int i = 0; i < set.getEntryCount() && i < dataList.size(); i++) {
                Entry e = set.getEntryForIndex(i);
                pts[0] = e.getX();
                pts[1] = e.getY();
                // Converts the entry's chart values to screen pixels in place, so pts then holds
                // the point's pixel x and y.
                trans.pointValuesToPixel(pts);
                // Screen y grows downward, so subtracting offset puts the centered text above the
                // point.
                c.drawText(dataList.get(i).getNum(), pts[0], pts[1] - offset, mValuePaint);
            }
        }
    }
}
