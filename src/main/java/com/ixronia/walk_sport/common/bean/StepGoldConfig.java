/*
 * Holds a response whose data is a list of entries, each pairing a step value with a coin amount
 * and an isreceive marker.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class StepGoldConfig extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * step is a String while coin and isreceive are boxed Integers, so comparing steps as
         * numbers needs parsing, and the Integers may be null.
         */
        private String step;
        private Integer coin;
        private Integer isreceive;

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public Integer getCoin() {
            return coin;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        public Integer getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(Integer isreceive) {
            this.isreceive = isreceive;
        }
    }
}
