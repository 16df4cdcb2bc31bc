/*
 * Holds a response whose data is a list of task records, each with an id, an int status and string
 * fields for open state, url, icon, title, desc, coin, counts, share text, type and enabled state.
 * This class has the same simple name as RaisingTaskBean.TaskBean, so imports must be chosen with
 * care. Its nested DataBean keeps every count as a String, where the other keeps video_num as an
 * Integer.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class TaskBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * The only primitive field here: it defaults to 0 when unset, whereas every String field
         * defaults to null.
         */
        private int status;
        /**
         * isopen and enabled are Strings rather than booleans, so callers must compare their text
         * instead of testing truth.
         */
        private String isopen;
        private String url;
        private String icon;
        private String title;
        private String desc;
        private String coin;
        private String num;
        /**
         * Names with underscores such as video_num and share_desc1 are kept as they stand; a
         * default Gson matches field names to source keys, so renaming one leaves it unfilled.
         */
        private String video_num;
        private String share_desc1;
        private String type;
        private String enabled;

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

        public String getIsopen() {
            return isopen;
        }

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public void setVideo_num(String video_num) {
            this.video_num = video_num;
        }

        public String getShare_desc1() {
            return share_desc1;
        }

        public void setShare_desc1(String share_desc1) {
            this.share_desc1 = share_desc1;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }
    }
}
