/*
 * Wraps one result whose map progress fields (id, mapid, step, uptime, systime) are strings, plus
 * two lists. StepListBean entries pair an int id and int step with a nullable isreceive and a coin
 * string. ListBean entries carry id, name, coin and clockid, plus nullable isreceive and isclock
 * integers. Both lists and their entries are stored by reference and returned unchanged, with no
 * sorting or validation.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class InitMapBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String mapid;
        /**
         * Held as a string at this level, while StepListBean.step is an int. Comparing the two
         * needs a parse that handles null or non-numeric text.
         */
        private String step;
        /**
         * uptime and systime are kept as unparsed strings. Nothing here relates them to each other
         * or converts them to times.
         */
        private String uptime;
        private String systime;
        private List<StepListBean> steplist;
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMapid() {
            return mapid;
        }

        public void setMapid(String mapid) {
            this.mapid = mapid;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public List<StepListBean> getSteplist() {
            return steplist;
        }

        public void setSteplist(List<StepListBean> steplist) {
            this.steplist = steplist;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class StepListBean {
            /**
             * id and step are primitive ints and read 0 when absent, while isreceive is boxed and
             * reads null. A missing value therefore looks different across these fields.
             */
            private int id;
            private int step;
            /**
             * Comparing this with an int literal unboxes it, which throws NullPointerException
             * when the value is null.
             */
            private Integer isreceive;
            private String coin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public Integer getIsreceive() {
                return isreceive;
            }

            public void setIsreceive(Integer isreceive) {
                this.isreceive = isreceive;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }

        public static class ListBean {
            private String id;
            private String name;
            private String coin;
            /**
             * Both flags are nullable Integers, unlike the boolean isreceive and isclock on
             * HomeMapBean.PathBean. Copying between the two types needs an explicit conversion and
             * a rule for null.
             */
            private Integer isreceive;
            private Integer isclock;
            /**
             * Kept as a string next to isclock, and nothing here ties the two together.
             */
            private String clockid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public Integer getIsreceive() {
                return isreceive;
            }

            public void setIsreceive(Integer isreceive) {
                this.isreceive = isreceive;
            }

            public Integer getIsclock() {
                return isclock;
            }

            public void setIsclock(Integer isclock) {
                this.isclock = isclock;
            }

            public String getClockid() {
                return clockid;
            }

            public void setClockid(String clockid) {
                this.clockid = clockid;
            }
        }
    }
}
