/*
 * Holds a list of map configuration entries. Each entry has id, title, distance, prefix and
 * progress as strings, and img, coin, ising and status as primitive ints. The accessors store and
 * return values directly, with no derived state.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class MapConfigBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String distance;
        private String prefix;
        /**
         * Primitive int, so an absent value reads 0, the same as an explicit zero.
         */
        private int img;
        /**
         * coin, ising and status are primitives too, so every unset value reads 0 and never null,
         * unlike the boxed fields in other beans here.
         */
        private int coin;
        private int ising;
        private int status;
        /**
         * progress stays a string, so any numeric use of it must parse it first and handle null.
         */
        private String progress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getIsing() {
            return ising;
        }

        public void setIsing(int ising) {
            this.ising = ising;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }
}
