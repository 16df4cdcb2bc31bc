/*
 * Wraps one result with feed count, level, fruit count and sign days as strings. Several counters
 * and flags are boxed Integers, feedcount is an int, and there is also a list of dynamic entries.
 * Each DynamicBean pairs an int bubbleid with a nullable Integer feednum. Because of this mix, a
 * missing value shows up as null or as 0 depending on the field.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class RaisingIndexBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A string here but an Integer on DynamicBean, so adding a bubble's amount to this total
         * needs a parse and a null check.
         */
        private String feednum;
        /**
         * surplus, dofruit, isfeed and isfriends are boxed, so each can be null. Comparing one
         * with an int literal unboxes it, which throws NullPointerException in that case.
         */
        private Integer surplus;
        /**
         * The only primitive counter at this level, so it reads 0 rather than null when never set.
         */
        private int feedcount;
        private Integer dofruit;
        private String level;
        private String fruitnum;
        private String signdays;
        private Integer isfeed;
        private Integer isfriends;
        /**
         * Null until set. The reference is returned unchanged, so edits made through getDynamic
         * affect this bean.
         */
        private List<DynamicBean> dynamic;

        public String getFeednum() {
            return feednum;
        }

        public void setFeednum(String feednum) {
            this.feednum = feednum;
        }

        public Integer getSurplus() {
            return surplus;
        }

        public void setSurplus(Integer surplus) {
            this.surplus = surplus;
        }

        public int getFeedcount() {
            return feedcount;
        }

        public void setFeedcount(int feedcount) {
            this.feedcount = feedcount;
        }

        public Integer getDofruit() {
            return dofruit;
        }

        public void setDofruit(Integer dofruit) {
            this.dofruit = dofruit;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getFruitnum() {
            return fruitnum;
        }

        public void setFruitnum(String fruitnum) {
            this.fruitnum = fruitnum;
        }

        public String getSigndays() {
            return signdays;
        }

        public void setSigndays(String signdays) {
            this.signdays = signdays;
        }

        public Integer getIsfeed() {
            return isfeed;
        }

        public void setIsfeed(Integer isfeed) {
            this.isfeed = isfeed;
        }

        public Integer getIsfriends() {
            return isfriends;
        }

        public void setIsfriends(Integer isfriends) {
            this.isfriends = isfriends;
        }

        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public void setDynamic(List<DynamicBean> dynamic) {
            this.dynamic = dynamic;
        }

        public static class DynamicBean {
            /**
             * Primitive int, so entries without a bubbleid all read 0 and can't be told apart by
             * it.
             */
            private int bubbleid;
            private Integer feednum;

            public int getBubbleid() {
                return bubbleid;
            }

            public void setBubbleid(int bubbleid) {
                this.bubbleid = bubbleid;
            }

            public Integer getFeednum() {
                return feednum;
            }

            public void setFeednum(Integer feednum) {
                this.feednum = feednum;
            }
        }
    }
}
