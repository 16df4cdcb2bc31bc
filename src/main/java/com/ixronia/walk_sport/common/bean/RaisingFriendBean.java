/*
 * Holds a top-level desc string next to a list of friend entries. Each entry has a user id, a head
 * image URL, a nickname and an int isfeed flag. The accessors pass stored references through, so
 * the list and its entries are shared with callers.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class RaisingFriendBean extends BaseBean {
    /**
     * Lives on the outer class beside data rather than on each entry, so there is one desc for the
     * whole list.
     */
    private String desc;
    private List<DataBean> data;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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
         * Primitive int defaulting to 0 when absent. Nothing here limits its value to any range.
         */
        private int isfeed;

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

        public int getIsfeed() {
            return isfeed;
        }

        public void setIsfeed(int isfeed) {
            this.isfeed = isfeed;
        }
    }
}
