/*
 * Holds a list of entries with ctime, desc and date strings and an int beantype. Unlike
 * GoldBean.DataBean, this entry does not implement MultiItemEntity, so no adapter item type is
 * derived from beantype here.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class RaisingDynamicBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String ctime;
        private String desc;
        private String date;
        /**
         * Primitive int, so an entry without a beantype reads 0.
         */
        private int beantype;

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getBeantype() {
            return beantype;
        }

        public void setBeantype(int beantype) {
            this.beantype = beantype;
        }
    }
}
