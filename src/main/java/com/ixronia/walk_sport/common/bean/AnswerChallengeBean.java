/*
 * Reply holder for a list of entries. Each entry has an id, content, an answer, an explain text
 * and four option fields, optiona to optiond, all kept as Strings.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class AnswerChallengeBean extends BaseBean {
    /**
     * Stays null until set, for example when the reply carries no data, so check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String content;
        /**
         * answer is a plain String with no tie to the option fields in this class; how it names
         * the correct option is up to the code that reads it.
         */
        private String answer;
        private String explain;
        /**
         * The options are four separate fields rather than a list, so a count of exactly four is
         * built into this shape.
         */
        private String optiona;
        private String optionb;
        private String optionc;
        private String optiond;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getOptiona() {
            return optiona;
        }

        public void setOptiona(String optiona) {
            this.optiona = optiona;
        }

        public String getOptionb() {
            return optionb;
        }

        public void setOptionb(String optionb) {
            this.optionb = optionb;
        }

        public String getOptionc() {
            return optionc;
        }

        public void setOptionc(String optionc) {
            this.optionc = optionc;
        }

        public String getOptiond() {
            return optiond;
        }

        public void setOptiond(String optiond) {
            this.optiond = optiond;
        }
    }
}
