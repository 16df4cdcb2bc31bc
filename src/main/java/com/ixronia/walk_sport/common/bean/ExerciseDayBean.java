/*
 * Pairs a top-level difftime integer with a list of entries. Each entry carries an id, an Integer
 * status and strings for icon, title, description and coin. The getters and setters pass values
 * through unchanged, and nothing is derived from the fields.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class ExerciseDayBean extends BaseBean {
    /**
     * Primitive int, so it reads 0 both when it was never set and when it was set to zero. The two
     * cases can't be told apart.
     */
    private int difftime;
    private List<DataBean> data;

    public int getDifftime() {
        return difftime;
    }

    public void setDifftime(int difftime) {
        this.difftime = difftime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Boxed, so status may be null. The neighbouring id and coin are strings that need parsing
         * before any arithmetic.
         */
        private Integer status;
        private String icon;
        private String title;
        private String desc;
        private String coin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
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

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }
}
