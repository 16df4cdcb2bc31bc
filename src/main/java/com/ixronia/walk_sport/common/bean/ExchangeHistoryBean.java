/*
 * Holds a list of exchange records, each made of five string fields: type, status, exchange count,
 * ctime and title. The accessors only store and return references, and the list stays null until
 * setData is called.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class ExchangeHistoryBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Here type and the exchange count are strings rather than the Integers used in
         * EggProductBean. Any numeric comparison therefore needs parsing that handles null or
         * non-numeric text.
         */
        private String type;
        private String status;
        private String exchangenum;
        private String ctime;
        private String title;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExchangenum() {
            return exchangenum;
        }

        public void setExchangenum(String exchangenum) {
            this.exchangenum = exchangenum;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
