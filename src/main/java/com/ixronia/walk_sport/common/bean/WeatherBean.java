/*
 * Holds a weather response in two parts: a basic block with location and city_code, and a list of
 * day entries. Each day entry holds String values such as date, aqi_txt, now, tmp_min, tmp_max,
 * three condition texts, humidity, uv and astro, plus its own hourly and lifestyle lists. Every
 * value is a String, so numeric use needs parsing. Lists and nested objects stay null when not
 * supplied, and nothing here sorts or picks entries.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class WeatherBean extends BaseBean {
    /**
     * basic sits beside data at the top level, so it is read from the response itself, not from a
     * day entry.
     */
    private BasicBean basic;
    /**
     * A null or empty list leaves nothing to index, so getData().get(0) needs a null and size
     * check first.
     */
    private List<DataBean> data;

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class BasicBean {
        private String location;
        /**
         * Kept as a String with its underscore, so name-based mapping can fill it, and leading
         * zeros or letters in the code survive.
         */
        private String city_code;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }
    }

    public static class DataBean {
        /**
         * A String, not a Date; comparing days means parsing it, for example with
         * DateUtils.getStringToDate and a matching pattern.
         */
        private String date;
        private String aqi_txt;
        private String now;
        /**
         * tmp_min and tmp_max are Strings, so sorting them as text misorders values: "10" comes
         * before "9" because only the first characters are compared.
         */
        private String tmp_min;
        private String tmp_max;
        private String now_cond_txt;
        private String cond_txt_d;
        private String cond_txt_n;
        private String humidity;
        private String uv;
        private String astro;
        /**
         * Each day entry carries its own hourly and lifestyle lists, so these nested classes
         * repeat per day rather than once per response.
         */
        private List<HourlyBean> hourly;
        private List<LifestyleBean> lifestyle;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAqi_txt() {
            return aqi_txt;
        }

        public void setAqi_txt(String aqi_txt) {
            this.aqi_txt = aqi_txt;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getTmp_min() {
            return tmp_min;
        }

        public void setTmp_min(String tmp_min) {
            this.tmp_min = tmp_min;
        }

        public String getTmp_max() {
            return tmp_max;
        }

        public void setTmp_max(String tmp_max) {
            this.tmp_max = tmp_max;
        }

        public String getNow_cond_txt() {
            return now_cond_txt;
        }

        public void setNow_cond_txt(String now_cond_txt) {
            this.now_cond_txt = now_cond_txt;
        }

        public String getCond_txt_d() {
            return cond_txt_d;
        }

        public void setCond_txt_d(String cond_txt_d) {
            this.cond_txt_d = cond_txt_d;
        }

        public String getCond_txt_n() {
            return cond_txt_n;
        }

        public void setCond_txt_n(String cond_txt_n) {
            this.cond_txt_n = cond_txt_n;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getUv() {
            return uv;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public String getAstro() {
            return astro;
        }

        public void setAstro(String astro) {
            this.astro = astro;
        }

        public List<HourlyBean> getHourly() {
            return hourly;
        }

        public void setHourly(List<HourlyBean> hourly) {
            this.hourly = hourly;
        }

        public List<LifestyleBean> getLifestyle() {
            return lifestyle;
        }

        public void setLifestyle(List<LifestyleBean> lifestyle) {
            this.lifestyle = lifestyle;
        }

        public static class HourlyBean {
            /**
             * time, tmp and cond_txt are all Strings, and this class never sorts entries, so any
             * ordering by time is up to the source or the caller.
             */
            private String time;
            private String tmp;
            private String cond_txt;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTmp() {
                return tmp;
            }

            public void setTmp(String tmp) {
                this.tmp = tmp;
            }

            public String getCond_txt() {
                return cond_txt;
            }

            public void setCond_txt(String cond_txt) {
                this.cond_txt = cond_txt;
            }
        }

        public static class LifestyleBean {
            /**
             * type, text and brf are free Strings with no fixed set of values, so lookups keyed by
             * type must handle types they do not know.
             */
            private String type;
            private String text;
            private String brf;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getBrf() {
                return brf;
            }

            public void setBrf(String brf) {
                this.brf = brf;
            }
        }
    }
}
