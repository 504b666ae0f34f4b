/*
 * Holds a response status code and message plus a list of phrases, each with its author and a
 * select flag.
 */
package com.syronex.app.model;

import java.util.List;

public class SpaceForText {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String phrase;
        private String author;
        private boolean select;

        public String getPhrase() {
            return phrase;
        }

        public String getAuthor() {
            return author;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * This is the only setter in the file, so callers can mark a phrase as chosen after
         * loading.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
