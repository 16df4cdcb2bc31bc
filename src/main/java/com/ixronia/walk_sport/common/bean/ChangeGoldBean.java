/*
 * Response model whose data object carries coin, money, step and sign-in counters. Field names
 * match the JSON keys in the sample comments, so a field and its key must be renamed together. It
 * extends BaseBean and adds only the data object.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

public class ChangeGoldBean extends BaseBean {


    /**
     * data : {"coin":"290","use_coin":"0","use_money":"0","logid":"679685","exchange_step":"2367","total_step":"8457","stop":0,"draw_num":6,"sign_num":"8","sign_day":"0","money":"0","qlogid":22,"isdouble":0,"water":0,"config_step_coin":5,"config_step_num":100,"difftime":6438}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes text and integer fields even though every sample value is numeric. The String fields
     * must be parsed before any arithmetic, and an empty or non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static class DataBean {
        /**
         * coin : 290
         * use_coin : 0
         * use_money : 0
         * logid : 679685
         * exchange_step : 2367
         * total_step : 8457
         * stop : 0
         * draw_num : 6
         * sign_num : 8
         * sign_day : 0
         * money : 0
         * qlogid : 22
         * isdouble : 0
         * water : 0
         * config_step_coin : 5
         * config_step_num : 100
         * difftime : 6438
         */

        private String coin;
        /**
         * In the sample these values arrive as quoted JSON strings such as "0", which matches
         * their String type.
         */
        private String use_coin;
        private String use_money;
        private String logid;
        private String exchange_step;
        private String total_step;
        /**
         * Primitive int fields read 0 when nothing sets them, so an absent key looks the same as
         * an explicit 0; the String fields above stay null instead.
         */
        private int stop;
        private int draw_num;
        /**
         * sign_num and sign_day are Strings here too, matching the same keys in
         * UsersBean.UserBean.
         */
        private String sign_num;
        private String sign_day;
        private String money;
        /**
         * qlogid is an int while logid is a String, so the two ids need different handling.
         */
        private int qlogid;
        private int isdouble;
        /**
         * Declared int here, while UsersBean.DataBean keeps water as a String whose sample value
         * has a fraction.
         */
        private int water;
        /**
         * Also declared int in UsersBean.DataBean, so both models read these keys the same way.
         */
        private int config_step_coin;
        private int config_step_num;
        private int difftime;

        /**
         * The accessors pass values straight through with no conversion or validation: null for
         * unset String fields, 0 for unset int fields.
         */
        public int getQlogid() {
            return qlogid;
        }

        public void setQlogid(int qlogid) {
            this.qlogid = qlogid;
        }

        public int getIsdouble() {
            return isdouble;
        }

        public void setIsdouble(int isdouble) {
            this.isdouble = isdouble;
        }

        public int getWater() {
            return water;
        }

        public void setWater(int water) {
            this.water = water;
        }

        public int getConfig_step_coin() {
            return config_step_coin;
        }

        public void setConfig_step_coin(int config_step_coin) {
            this.config_step_coin = config_step_coin;
        }

        public int getConfig_step_num() {
            return config_step_num;
        }

        public void setConfig_step_num(int config_step_num) {
            this.config_step_num = config_step_num;
        }

        public int getDifftime() {
            return difftime;
        }

        public void setDifftime(int difftime) {
            this.difftime = difftime;
        }

        /**
         * Returns the coin count exactly as received, still as text.
         */
        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getUse_coin() {
            return use_coin;
        }

        public void setUse_coin(String use_coin) {
            this.use_coin = use_coin;
        }

        public String getUse_money() {
            return use_money;
        }

        public void setUse_money(String use_money) {
            this.use_money = use_money;
        }

        public String getLogid() {
            return logid;
        }

        public void setLogid(String logid) {
            this.logid = logid;
        }

        public String getExchange_step() {
            return exchange_step;
        }

        public void setExchange_step(String exchange_step) {
            this.exchange_step = exchange_step;
        }

        public String getTotal_step() {
            return total_step;
        }

        public void setTotal_step(String total_step) {
            this.total_step = total_step;
        }

        public int getStop() {
            return stop;
        }

        public void setStop(int stop) {
            this.stop = stop;
        }

        public int getDraw_num() {
            return draw_num;
        }

        public void setDraw_num(int draw_num) {
            this.draw_num = draw_num;
        }

        public String getSign_num() {
            return sign_num;
        }

        public void setSign_num(String sign_num) {
            this.sign_num = sign_num;
        }

        public String getSign_day() {
            return sign_day;
        }

        public void setSign_day(String sign_day) {
            this.sign_day = sign_day;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
