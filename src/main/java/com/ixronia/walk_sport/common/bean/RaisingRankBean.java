/*
 * Holds a list of rank entries. Each has a user id, a head image URL, a nickname, a totalfruit
 * string and an int sort value. The list keeps whatever order it was given; nothing here sorts by
 * sort or by totalfruit.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class RaisingRankBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String userid;
        private String headimgurl;
        private String nickname;
        /**
         * Kept as a string, so ordering by it as text differs from numeric order. For example, "9"
         * sorts after "10".
         */
        private String totalfruit;
        /**
         * Primitive int defaulting to 0. Two entries may share a value, since nothing here
         * enforces uniqueness.
         */
        private int sort;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTotalfruit() {
            return totalfruit;
        }

        public void setTotalfruit(String totalfruit) {
            this.totalfruit = totalfruit;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
