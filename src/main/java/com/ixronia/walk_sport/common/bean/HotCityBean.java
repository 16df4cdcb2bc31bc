/*
 * Holds a list of city entries, each with a city id, a display name and a select flag. Besides the
 * no-argument constructor, an entry can be built from a name alone. That leaves city_id null and
 * select false.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class HotCityBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String city_id;
        private String city_cn;
        /**
         * Primitive boolean defaulting to false. setSelect changes only this entry, so keeping a
         * single selection across the list is up to the caller.
         */
        private boolean select;

        public DataBean() {
        }

        public DataBean(String city_cn) {
            this.city_cn = city_cn;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_cn() {
            return city_cn;
        }

        public void setCity_cn(String city_cn) {
            this.city_cn = city_cn;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
