/*
 * Response model for user and step-reward settings. Its data object nests a user profile, share
 * text, a list of step-to-coin tiers and raw bubble setting strings, alongside integer and text
 * counters. Field names match the JSON keys in the sample comments. UserBean and StepConfigBean
 * also declare fields the samples lack, and these stay null unless set. Each nested class is
 * static with plain accessors, so it can be created without an outer instance. It extends BaseBean
 * and adds only the data object.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;

import java.util.List;

public class UsersBean extends BaseBean{


    /**
     * data : {"istreasure":1,"config_step_coin":10,"config_step_num":100,"inc_coin":5,"max_limit_coin":-100,"showcoin":0,"coin_exchange_money":1000,"set_step_coin":[{"coin":"0","step":"0"}],"bubble_coin":["rand:1_10_2","seconds:10","times:1_1000_2"],"steps":7030,"water":"1.534","share":{"icon":"https://img.example/wechat/advert200.png","rdstr":"￥200","title":"我已累计走路4616步，签到64天，快来试试吧","desc":"红包天天领，好友邀请奖，赶紧试试手气吧","url":"http://share.example/do/go"},"issign":0,"step_exchange_coin":1000,"payment_type":1,"user":{"id":"546934","nickname":"游客","wx_nickname":"","headimgurl":"","identity":"pupup","invite_code":"","ctime":"1576893560","openid":"","mobile_openid":"","unionid":"","tourist":1,"use_coin":"0","total_coin":"10","use_money":"0","total_money":"0","stepnum":0,"aliname":"","reg_ip":"203.0.113.7"},"exchange_step":"0"}
     */

    private DataBean data;

    /**
     * Returns the data object itself, not a copy; it is null until set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Settings and counters for the current user. Most counters are primitive int and read 0 when
     * unset, while water and exchange_step are Strings and read null, so the two groups need
     * different empty checks.
     */
    public static class DataBean {

        /**
         * istreasure : 1
         * config_step_coin : 10
         * config_step_num : 100
         * inc_coin : 5
         * max_limit_coin : -100
         * showcoin : 0
         * coin_exchange_money : 1000
         * set_step_coin : [{"coin":"0","step":"0"}]
         * bubble_coin : ["rand:1_10_2","seconds:10","times:1_1000_2"]
         * steps : 7030
         * water : 1.534
         * share : {"icon":"https://img.example/wechat/advert200.png","rdstr":"￥200","title":"我已累计走路4616步，签到64天，快来试试吧","desc":"红包天天领，好友邀请奖，赶紧试试手气吧","url":"http://share.example/do/go"}
         * issign : 0
         * step_exchange_coin : 1000
         * payment_type : 1
         * user : {"id":"546934","nickname":"游客","wx_nickname":"","headimgurl":"","identity":"pupup","invite_code":"","ctime":"1576893560","openid":"","mobile_openid":"","unionid":"","tourist":1,"use_coin":"0","total_coin":"10","use_money":"0","total_money":"0","stepnum":0,"aliname":"","reg_ip":"203.0.113.7"}
         * exchange_step : 0
         */

        private int istreasure;
        /**
         * The same pair of keys as in ChangeGoldBean.DataBean, where they are also int.
         */
        private int config_step_coin;
        private int config_step_num;
        private int inc_coin;
        /**
         * The sample value is negative, so this field is not limited to positive numbers.
         */
        private int max_limit_coin;
        private int showcoin;
        private int coin_exchange_money;
        private int steps;
        /**
         * Kept as text. The sample value has a fraction, which an int could not hold, yet
         * ChangeGoldBean.DataBean declares the same key as int.
         */
        private String water;
        /**
         * Nested share object whose five fields are all plain text.
         */
        private ShareBean share;
        private int issign;
        private int step_exchange_coin;
        private int payment_type;
        /**
         * Profile object. In the sample several of its text fields are empty strings rather than
         * absent, so checking only for null is not enough.
         */
        private UserBean user;
        /**
         * Text here while steps beside it is an int, so step arithmetic that mixes the two needs
         * parsing.
         */
        private String exchange_step;
        /**
         * Each entry pairs a coin value with a step value, both as text; the sample has one entry
         * with both set to "0".
         */
        private List<StepConfigBean> set_step_coin;
        /**
         * Raw strings kept exactly as received; any structure inside an entry is left for the
         * caller to split.
         */
        private List<String> bubble_coin;

        /**
         * Returns the stored list reference, so changes made through it alter this bean.
         */
        public List<String> getBubble_coin() {
            return bubble_coin;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show through the
         * getter.
         */
        public void setBubble_coin(List<String> bubble_coin) {
            this.bubble_coin = bubble_coin;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Null until set, so iterating the result needs a null check.
         */
        public List<StepConfigBean> getSet_step_coin() {
            return set_step_coin;
        }

        public void setSet_step_coin(List<StepConfigBean> set_step_coin) {
            this.set_step_coin = set_step_coin;
        }

        public int getCoin_exchange_money() {
            return coin_exchange_money;
        }

        public void setCoin_exchange_money(int coin_exchange_money) {
            this.coin_exchange_money = coin_exchange_money;
        }

        public int getShowcoin() {
            return showcoin;
        }

        public void setShowcoin(int showcoin) {
            this.showcoin = showcoin;
        }

        public int getMax_limit_coin() {
            return max_limit_coin;
        }

        public void setMax_limit_coin(int max_limit_coin) {
            this.max_limit_coin = max_limit_coin;
        }

        public int getInc_coin() {
            return inc_coin;
        }

        public void setInc_coin(int inc_coin) {
            this.inc_coin = inc_coin;
        }

        public int getIstreasure() {
            return istreasure;
        }

        public void setIstreasure(int istreasure) {
            this.istreasure = istreasure;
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

        public int getStep_exchange_coin() {
            return step_exchange_coin;
        }

        public void setStep_exchange_coin(int step_exchange_coin) {
            this.step_exchange_coin = step_exchange_coin;
        }

        public int getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }

        /**
         * Returns steps as an int, unlike exchange_step, which has to be parsed.
         */
        public int getSteps() {
            return steps;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        /**
         * Returns the text form; parse it with a decimal type, not Integer, because the value can
         * have a fraction.
         */
        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }

        public int getIssign() {
            return issign;
        }

        public void setIssign(int issign) {
            this.issign = issign;
        }

        /**
         * Null until set; the profile fields are reached through it, for example
         * getUser().getNickname().
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getExchange_step() {
            return exchange_step;
        }

        public void setExchange_step(String exchange_step) {
            this.exchange_step = exchange_step;
        }

        /**
         * Share content with five text fields. In the sample the title already has step and
         * sign-in counts written into the sentence, so the text arrives composed rather than built
         * from the counters here.
         */
        public static class ShareBean {
            /**
             * icon : https://img.example/wechat/advert200.png
             * rdstr : ￥200
             * title : 我已累计走路4616步，签到64天，快来试试吧
             * desc : 红包天天领，好友邀请奖，赶紧试试手气吧
             * url : http://share.example/do/go
             */

            private String title;
            private String desc;
            private String icon;
            private String url;
            private String rdstr;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * rdstr is display text that starts with a currency sign in the sample, so it is kept
             * as text rather than a number.
             */
            public String getRdstr() {
                return rdstr;
            }

            public void setRdstr(String rdstr) {
                this.rdstr = rdstr;
            }
        }

        /**
         * User profile. The sample quotes every id-like and money-like value as a string except
         * tourist and stepnum, which are integers. sign_day, sign_num, mobile and multiple do not
         * appear in the sample and stay null unless set.
         */
        public static class UserBean {
            /**
             * id : 546934
             * nickname : 游客
             * wx_nickname :
             * headimgurl :
             * identity : pupup
             * invite_code :
             * ctime : 1576893560
             * openid :
             * mobile_openid :
             * unionid :
             * tourist : 1
             * use_coin : 0
             * total_coin : 10
             * use_money : 0
             * total_money : 0
             * stepnum : 0
             * aliname :
             * reg_ip : 203.0.113.7
             */

            private String id;
            /**
             * These keys also appear in ChangeGoldBean.DataBean, where they are Strings as well.
             */
            private String sign_day;
            private String sign_num;
            private String mobile;
            private String nickname;
            private String multiple;
            private String wx_nickname;
            private String headimgurl;
            private String identity;
            private String invite_code;
            /**
             * A string of digits in the sample and kept as text, so a numeric comparison needs
             * parsing first.
             */
            private String ctime;
            private String openid;
            private String reg_ip;
            private String mobile_openid;
            private String unionid;
            /**
             * An int flag that reads 0 when unset, which cannot be told apart from a 0 sent by the
             * server.
             */
            private int tourist;
            /**
             * The four coin and money totals are Strings, so summing or comparing them needs
             * parsing, and an empty string makes Integer.parseInt throw.
             */
            private String use_coin;
            private String total_coin;
            private String use_money;
            private String total_money;
            /**
             * An int, unlike the String coin and money totals above it.
             */
            private int stepnum;
            private String aliname;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getWx_nickname() {
                return wx_nickname;
            }

            public void setWx_nickname(String wx_nickname) {
                this.wx_nickname = wx_nickname;
            }

            public String getMobile_openid() {
                return mobile_openid;
            }

            public void setMobile_openid(String mobile_openid) {
                this.mobile_openid = mobile_openid;
            }

            /**
             * Returns 0 when the key was absent.
             */
            public int getTourist() {
                return tourist;
            }

            public void setTourist(int tourist) {
                this.tourist = tourist;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public int getStepnum() {
                return stepnum;
            }

            public void setStepnum(int stepnum) {
                this.stepnum = stepnum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getInvite_code() {
                return invite_code;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getSign_day() {
                return sign_day;
            }

            public void setSign_day(String sign_day) {
                this.sign_day = sign_day;
            }

            public String getSign_num() {
                return sign_num;
            }

            public void setSign_num(String sign_num) {
                this.sign_num = sign_num;
            }

            public String getReg_ip() {
                return reg_ip;
            }

            public void setReg_ip(String reg_ip) {
                this.reg_ip = reg_ip;
            }

            /**
             * multiple has no sample value and is a String, so it reads null until a response
             * includes it.
             */
            public String getMultiple() {
                return multiple;
            }

            public void setMultiple(String multiple) {
                this.multiple = multiple;
            }

            public String getUse_coin() {
                return use_coin;
            }

            public void setUse_coin(String use_coin) {
                this.use_coin = use_coin;
            }

            public String getTotal_coin() {
                return total_coin;
            }

            public void setTotal_coin(String total_coin) {
                this.total_coin = total_coin;
            }

            public String getUse_money() {
                return use_money;
            }

            public void setUse_money(String use_money) {
                this.use_money = use_money;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getAliname() {
                return aliname;
            }

            public void setAliname(String aliname) {
                this.aliname = aliname;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }
        }

        /**
         * One tier of step and coin settings, all text. id is declared, but the sample entry has
         * only coin and step, so id may stay null.
         */
        public static class StepConfigBean {
            /**
             * coin : 0
             * step : 0
             */

            private String id;
            private String coin;
            private String step;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns step as the received text; Integer.parseInt(getStep()) throws when it is
             * null or empty.
             */
            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            /**
             * Returns coin as the received text, with the same parsing caveat as getStep.
             */
            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }
    }
}
