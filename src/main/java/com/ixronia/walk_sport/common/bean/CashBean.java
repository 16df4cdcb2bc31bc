/*
 * Reply holder with two lists beside BaseBean's code and msg. data holds entries with id, money,
 * coin, status, unlimited, signday, invitenum and enabled. logdata holds rows of nickname,
 * trans_amount and headimgurl. The top-level invitenum and payment_type are ints, while most
 * nested values are Strings.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class CashBean extends BaseBean {
    /**
     * A primitive int, so an absent value reads as 0 rather than null.
     */
    private int invitenum;
    private int payment_type;
    /**
     * Both lists stay null until set; an empty reply is not turned into an empty list.
     */
    private List<DataBean> data;
    private List<LogdataBean> logdata;

    public int getInvitenum() {
        return invitenum;
    }

    public void setInvitenum(int invitenum) {
        this.invitenum = invitenum;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<LogdataBean> getLogdata() {
        return logdata;
    }

    public void setLogdata(List<LogdataBean> logdata) {
        this.logdata = logdata;
    }

    public static class DataBean {
        private String id;
        private String money;
        private String coin;
        /**
         * status is the only int in DataBean. The other fields stay Strings, so callers must parse
         * money or coin before comparing amounts.
         */
        private int status;
        private String unlimited;
        private String signday;
        /**
         * This invitenum is a String while the outer one is an int, so comparing the two needs a
         * conversion.
         */
        private String invitenum;
        private String enabled;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(String unlimited) {
            this.unlimited = unlimited;
        }

        public String getSignday() {
            return signday;
        }

        public void setSignday(String signday) {
            this.signday = signday;
        }

        public String getInvitenum() {
            return invitenum;
        }

        public void setInvitenum(String invitenum) {
            this.invitenum = invitenum;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * These rows are separate from the DataBean entries, and nothing in this class links a row to
     * an entry.
     */
    public static class LogdataBean {
        private String nickname;
        private String trans_amount;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTrans_amount() {
            return trans_amount;
        }

        public void setTrans_amount(String trans_amount) {
            this.trans_amount = trans_amount;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
