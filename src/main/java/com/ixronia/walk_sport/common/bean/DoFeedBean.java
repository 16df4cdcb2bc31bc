/*
 * Response model for a feed request, holding a code, a message and a data object of feed and fruit
 * counters. Unlike the other beans it does not extend BaseBean and declares code and msg itself.
 */
package com.ixronia.walk_sport.common.bean;

public class DoFeedBean {

    /**
     * code : 1
     * msg : 喂食成功
     * data : {"isfruit":0,"feedcount":78,"surplus":22,"level":"1","fruitnum":2,"total_feed":95,"dofruit":1}
     */

    private Integer code;
    private String msg;
    private DataBean data;

    /**
     * The accessors pass values through unchanged.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a wrapper type or String, so any getter result needs a null check before
     * unboxing.
     */
    public static class DataBean {
        /**
         * isfruit : 0
         * feedcount : 78
         * surplus : 22
         * level : 1
         * fruitnum : 2
         * total_feed : 95
         * dofruit : 1
         */

        private Integer isfruit;
        private Integer feedcount;
        private Integer surplus;
        /**
         * level is the only text field; its sample value is a quoted "1", so it has to be parsed
         * before it can be used as a number.
         */
        private String level;
        private Integer fruitnum;
        private Integer total_feed;
        private Integer dofruit;

        public Integer getIsfruit() {
            return isfruit;
        }

        public void setIsfruit(Integer isfruit) {
            this.isfruit = isfruit;
        }

        public Integer getFeedcount() {
            return feedcount;
        }

        public void setFeedcount(Integer feedcount) {
            this.feedcount = feedcount;
        }

        public Integer getSurplus() {
            return surplus;
        }

        public void setSurplus(Integer surplus) {
            this.surplus = surplus;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Integer getFruitnum() {
            return fruitnum;
        }

        public void setFruitnum(Integer fruitnum) {
            this.fruitnum = fruitnum;
        }

        public Integer getTotal_feed() {
            return total_feed;
        }

        public void setTotal_feed(Integer total_feed) {
            this.total_feed = total_feed;
        }

        public Integer getDofruit() {
            return dofruit;
        }

        public void setDofruit(Integer dofruit) {
            this.dofruit = dofruit;
        }
    }
}
