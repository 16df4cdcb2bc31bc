/*
 * Holds a list of exchangeable product entries. Each entry has a numeric id, type and exchange
 * count, plus display strings for prize, icon, title and description. The outer class extends
 * BaseBean and adds only this list. The accessors store and return the given references with no
 * copying or checks, so callers share the same list.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class EggProductBean extends BaseBean {
    /**
     * Stays null until setData is called, so a list that was never set and an empty list are
     * different states that callers must handle separately.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private Integer id;
        private Integer type;
        private String prize;
        /**
         * Boxed Integer, like id and type, so an absent value reads as null rather than 0.
         * Unboxing it directly would throw NullPointerException.
         */
        private Integer exchangenum;
        private String icon;
        private String title;
        private String desc;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public Integer getExchangenum() {
            return exchangenum;
        }

        public void setExchangenum(Integer exchangenum) {
            this.exchangenum = exchangenum;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
