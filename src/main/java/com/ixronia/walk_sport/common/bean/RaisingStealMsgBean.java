/*
 * Wraps one result of three strings: a head image URL, a nickname and feednum. It extends BaseBean
 * and adds only this single data object. That object stays null until setData is called, so
 * readers must check it before using its fields.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

public class RaisingStealMsgBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String headimgurl;
        private String nickname;
        /**
         * A string here, unlike the Integer feednum on RaisingIndexBean.DynamicBean, so moving
         * values between the two needs a conversion.
         */
        private String feednum;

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

        public String getFeednum() {
            return feednum;
        }

        public void setFeednum(String feednum) {
            this.feednum = feednum;
        }
    }
}
