/*
 * Holds a response whose single data object carries a sign-in flag, a list of sign-in entries and
 * a list of task entries, each a plain getter and setter holder. Nothing here checks or converts
 * values, and callers read the nested lists straight from getData(). Lists and boxed fields stay
 * null when never set, so check them before iterating or unboxing.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class RaisingTaskBean extends BaseBean {
    /**
     * Null until setData is called or a parser fills it; getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Boxed Integer, so an absent value stays null rather than 0, and unboxing it without a
         * check throws NullPointerException.
         */
        private Integer isnowsign;
        /**
         * Both lists are stored and returned by reference, not copied, so edits made through a
         * getter's list change this bean.
         */
        private List<SigndataBean> signdata;
        private List<TaskBean> task;

        public Integer getIsnowsign() {
            return isnowsign;
        }

        public void setIsnowsign(Integer isnowsign) {
            this.isnowsign = isnowsign;
        }

        public List<SigndataBean> getSigndata() {
            return signdata;
        }

        public void setSigndata(List<SigndataBean> signdata) {
            this.signdata = signdata;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

        public static class SigndataBean {
            /**
             * Kept as a String, so any arithmetic needs parsing by the caller.
             */
            private String feednum;

            public String getFeednum() {
                return feednum;
            }

            public void setFeednum(String feednum) {
                this.feednum = feednum;
            }
        }

        public static class TaskBean {
            private String id;
            /**
             * Primitive int defaults to 0 when never set, so 0 cannot be told apart from a missing
             * value.
             */
            private int status;
            private String icon;
            private String title;
            private String desc;
            /**
             * Underscore names such as btn_name are kept as they stand; a default Gson, like the
             * one GsonUtil builds, matches JSON keys to field names, so renaming a field leaves it
             * unfilled.
             */
            private String btn_name;
            private String num;
            /**
             * Integer here, while the same-named field in TaskBean.DataBean is a String, so the
             * two task records are not interchangeable.
             */
            private Integer video_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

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

            public String getBtn_name() {
                return btn_name;
            }

            public void setBtn_name(String btn_name) {
                this.btn_name = btn_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public Integer getVideo_num() {
                return video_num;
            }

            public void setVideo_num(Integer video_num) {
                this.video_num = video_num;
            }
        }
    }
}
