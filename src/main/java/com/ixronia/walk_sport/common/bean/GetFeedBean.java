/*
 * Wraps a single result object rather than a list. It carries feed count, total feed, a log id and
 * sign days as strings, and isdouble as a nullable Integer. The setters keep the passed objects as
 * they are, and nothing is computed from the fields.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

public class GetFeedBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String feednum;
        private String total_feed;
        /**
         * The only field here that is held as a number. Comparing it with an int auto-unboxes it,
         * which throws NullPointerException when it is null.
         */
        private Integer isdouble;
        private String logid;
        private String signdays;

        public String getFeednum() {
            return feednum;
        }

        public void setFeednum(String feednum) {
            this.feednum = feednum;
        }

        public String getTotal_feed() {
            return total_feed;
        }

        public void setTotal_feed(String total_feed) {
            this.total_feed = total_feed;
        }

        public Integer getIsdouble() {
            return isdouble;
        }

        public void setIsdouble(Integer isdouble) {
            this.isdouble = isdouble;
        }

        public String getLogid() {
            return logid;
        }

        public void setLogid(String logid) {
            this.logid = logid;
        }

        public String getSigndays() {
            return signdays;
        }

        public void setSigndays(String signdays) {
            this.signdays = signdays;
        }
    }
}
