/*
 * Reply holder whose data nests four parts: tanuser, a single nickname and money pair; list,
 * entries with id, money and an Integer status; the round counter now_round; and wait_time as a
 * long.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class CashHongbaoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private TanuserBean tanuser;
        private List<ListBean> list;
        /**
         * A primitive int, so it is 0 when absent.
         */
        private int now_round;
        /**
         * Held as a long and 0 when absent; this class fixes no unit for it.
         */
        private long wait_time;

        public TanuserBean getTanuser() {
            return tanuser;
        }

        public void setTanuser(TanuserBean tanuser) {
            this.tanuser = tanuser;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNow_round() {
            return now_round;
        }

        public void setNow_round(int now_round) {
            this.now_round = now_round;
        }

        public long getWait_time() {
            return wait_time;
        }

        public void setWait_time(long wait_time) {
            this.wait_time = wait_time;
        }

        public static class TanuserBean {
            private String nickname;
            private String money;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        public static class ListBean {
            private String id;
            /**
             * money is a String here, as in TanuserBean, so it must be parsed before arithmetic.
             */
            private String money;
            /**
             * Integer rather than int, so an absent status is null, and unboxing it without a
             * check would throw.
             */
            private Integer status;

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

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }
}
