/*
 * Wraps one result holding a systime string and two lists. The first list holds sign-in entries
 * with id, time and coin; the second holds train entries with id, cover, name and coin. Each list
 * is null until its setter is called. The accessors hand out the stored references, so editing a
 * returned list edits this bean's content.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class GoldSignBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a string, so any time arithmetic needs the caller to parse it and to handle
         * null.
         */
        private String systime;
        private List<SignlistBean> signlist;
        private List<TrainlistBean> trainlist;

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public List<SignlistBean> getSignlist() {
            return signlist;
        }

        public void setSignlist(List<SignlistBean> signlist) {
            this.signlist = signlist;
        }

        public List<TrainlistBean> getTrainlist() {
            return trainlist;
        }

        public void setTrainlist(List<TrainlistBean> trainlist) {
            this.trainlist = trainlist;
        }

        /**
         * Every field is a String, including coin, so computing totals over the sign list requires
         * parsing each value.
         */
        public static class SignlistBean {
            private String id;
            private String time;
            private String coin;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }

        /**
         * Shares id and coin with SignlistBean and adds cover and name. The two are unrelated
         * classes, so code can't treat them interchangeably.
         */
        public static class TrainlistBean {
            private String id;
            private String cover;
            private String name;
            private String coin;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }
    }
}
