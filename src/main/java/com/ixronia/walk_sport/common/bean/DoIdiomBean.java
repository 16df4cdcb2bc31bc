/*
 * Reply holder whose data carries a single String field, qlogid, beside BaseBean's code and msg.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

public class DoIdiomBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so the value passes through unchanged even with leading zeros or
         * non-digit characters.
         */
        private String qlogid;

        public String getQlogid() {
            return qlogid;
        }

        public void setQlogid(String qlogid) {
            this.qlogid = qlogid;
        }
    }
}
