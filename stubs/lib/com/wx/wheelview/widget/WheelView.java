// Stand-in for the WheelView library (not served by any registry here): a vertical picker showing
// wheelSize rows with the selected item in the middle row. Tapping an item, or scrolling it into
// the middle, selects it.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {
        /**
         * Only None exists here; the library also offers Common and Holo skins.
         */
        None
    }

    /** Colours and text sizes (sp) of the rows; the selected row uses the selected* values. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 18;
        public float textAlpha = 1f;

        public WheelViewStyle() {
        }
    }

    private static final int ROW_HEIGHT_DP = 40;

    private final Rows rows = new Rows();
    private ArrayWheelAdapter<T> wheelAdapter;
    private List<T> wheelData = new ArrayList<>();
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private int wheelSize = 3;
    private int selection;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        super.setAdapter(rows);
        setOnItemClickListener((parent, view, row, id) -> {
            int index = row - pad();
            if (index >= 0 && index < wheelData.size()) setSelection(index);
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE || getChildCount() == 0 || wheelData.isEmpty()) return;
                // the row nearest the top is the one whose item is then in the middle
                View first = getChildAt(0);
                int top = getFirstVisiblePosition() + (first.getBottom() < first.getHeight() / 2 ? 1 : 0);
                setSelection(Math.min(top, wheelData.size() - 1));
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        if (adapter != null) adapter.setData(wheelData);
        rows.notifyDataSetChanged();
    }

    public ArrayWheelAdapter<T> getWheelAdapter() {
        return wheelAdapter;
    }

    public void setSkin(Skin skin) {
        // Only stored: the rows look the same whatever skin is set, whereas the library draws its
        // skins differently.
        this.skin = skin;
    }

    public Skin getSkin() {
        return skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style != null ? style : new WheelViewStyle();
        setBackgroundColor(this.style.backgroundColor);
        rows.notifyDataSetChanged();
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setWheelSize(int wheelSize) {
        // Any size is accepted here; the library throws for a wheel size that is not odd.
        this.wheelSize = wheelSize;
        rows.notifyDataSetChanged();
        requestLayout();
        setSelection(selection);
    }

    public int getWheelSize() {
        return wheelSize;
    }

    public void setWheelData(List<T> data) {
        wheelData = data != null ? data : new ArrayList<>();
        if (wheelAdapter != null) wheelAdapter.setData(wheelData);
        setSelection(Math.max(0, Math.min(selection, wheelData.size() - 1)));
    }

    public List<T> getWheelData() {
        return wheelData;
    }

    /** Selects the item at that index of the data and scrolls it into the middle row. */
    @Override
    public void setSelection(int index) {
        selection = index;
        rows.notifyDataSetChanged();
        super.setSelection(index);
    }

    public T getSelectionItem() {
        return selection >= 0 && selection < wheelData.size() ? wheelData.get(selection) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = rowHeight() * wheelSize;
            if (mode == MeasureSpec.AT_MOST) height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int rowHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP,
                getResources().getDisplayMetrics());
    }

    /** Blank rows above and below the data, so the first and last items can reach the middle. */
    private int pad() {
        return wheelSize / 2;
    }

    /** The data rows (from the wheel adapter, styled here) between the blank rows. */
    private final class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelData.size() + 2 * pad();
        }

        @Override
        public Object getItem(int row) {
            return isEnabled(row) ? wheelData.get(row - pad()) : null;
        }

        @Override
        public long getItemId(int row) {
            return row;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int row) {
            return isEnabled(row) ? 0 : 1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int row) {
            int index = row - pad();
            return index >= 0 && index < wheelData.size();
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            View view;
            if (isEnabled(row)) {
                int index = row - pad();
                view = wheelAdapter.getView(index, convertView, parent);
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    boolean selected = index == selection;
                    text.setTextColor(selected ? style.selectedTextColor : style.textColor);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : style.textSize);
                    text.setAlpha(selected ? 1f : style.textAlpha);
                }
            } else {
                view = convertView != null ? convertView : new View(parent.getContext());
            }
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
            return view;
        }
    }
}
