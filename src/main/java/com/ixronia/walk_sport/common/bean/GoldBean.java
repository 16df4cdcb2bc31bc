/*
 * Holds a list of entries that double as RecyclerView items through the adapter library's
 * MultiItemEntity interface. Each entry's beantype is reported as its item type, so one list can
 * mix several layouts under a single adapter. Entries can also be cloned, which copies all seven
 * fields.
 */
package com.ixronia.walk_sport.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class GoldBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity, Cloneable {
        private String month_day;
        /**
         * Primitive int defaulting to 0. getItemType returns it directly, so an entry whose
         * beantype was never set is reported as item type 0.
         */
        private int beantype;
        private String time;
        private String descripect;
        private String change;
        private String coin_num;
        private String unit;

        public String getMonth_day() {
            return month_day;
        }

        public void setMonth_day(String month_day) {
            this.month_day = month_day;
        }

        public int getBeantype() {
            return beantype;
        }

        public void setBeantype(int beantype) {
            this.beantype = beantype;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDescripect() {
            return descripect;
        }

        public void setDescripect(String descripect) {
            this.descripect = descripect;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getCoin_num() {
            return coin_num;
        }

        public void setCoin_num(String coin_num) {
            this.coin_num = coin_num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * The multi-item adapter reads this value to choose the entry's layout, so it is only
         * useful if the adapter maps that value to a layout.
         */
        @Override
        public int getItemType() {
            return beantype;
        }

        /**
         * Object.clone makes a field-by-field copy. Every field is a String or an int, so later
         * setter calls on the copy leave the original unchanged. The class is declared Cloneable,
         * so super.clone does not throw here, but the signature still makes callers catch
         * CloneNotSupportedException.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
