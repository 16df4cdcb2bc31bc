/*
 * Holds a list of question entries. Each has an id, a coin string, a subject and options given as
 * string lists, an explanation and an answer string. Nothing here links the answer to the options;
 * matching them is left to whoever reads the entry.
 */
package com.ixronia.walk_sport.common.bean;

import com.ixronia.walk_sport.common.base.BaseBean;
import java.util.List;

public class IdiomBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String coin;
        /**
         * The subject and options lists are stored and returned by reference. Either may be null,
         * and edits to a returned list change this entry.
         */
        private List<String> subject;
        private String explain;
        private List<String> options;
        /**
         * Stored as a single string. This class doesn't check that the answer appears in options,
         * or that options holds any items.
         */
        private String answer;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public List<String> getSubject() {
            return subject;
        }

        public void setSubject(List<String> subject) {
            this.subject = subject;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
