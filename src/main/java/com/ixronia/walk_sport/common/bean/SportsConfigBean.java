/*
 * Holds a response whose data is a list of records keyed by id, each with coin, peoplenum,
 * istrain, isreceive and num values. A record has the same fields as SportsSingleBean.DataBean
 * plus an id, but the two nested classes are separate types, so one cannot be assigned to the
 * other.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class SportsConfigBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String coin;
        private String peoplenum;
        /**
         * Only istrain is a boxed Integer; isreceive and num are Strings, so each needs its own
         * check: null for istrain, and text comparison or parsing for the others.
         */
        private Integer istrain;
        private String isreceive;
        private String num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getPeoplenum() {
            return peoplenum;
        }

        public void setPeoplenum(String peoplenum) {
            this.peoplenum = peoplenum;
        }

        public Integer getIstrain() {
            return istrain;
        }

        public void setIstrain(Integer istrain) {
            this.istrain = istrain;
        }

        public String getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(String isreceive) {
            this.isreceive = isreceive;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
