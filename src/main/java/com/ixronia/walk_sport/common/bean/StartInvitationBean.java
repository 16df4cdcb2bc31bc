/*
 * Holds a response with a single data object: an int status plus the strings difftime, nickname
 * and headimgurl, with plain accessors and no checks.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

public class StartInvitationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int, so a missing status reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int status;
        /**
         * Stored as a String, so any use as a number or duration needs parsing by the caller.
         */
        private String difftime;
        private String nickname;
        private String headimgurl;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDifftime() {
            return difftime;
        }

        public void setDifftime(String difftime) {
            this.difftime = difftime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
