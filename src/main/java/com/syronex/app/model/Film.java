/*
 * Status reply with a code, a message and a list of entries, each with an id, a name, three image
 * strings and a total count. Nothing can change after the object is filled.
 */
package com.syronex.app.model;

import java.util.List;

public class Film {

    private int code;
    private String message;
    /**
     * data is null until filled, so a missing list and an empty list are different values.
     */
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

        private int id;
        private String name;
        private String backgroundImage;
        private String labelImage;
        private String tieImage;
        /**
         * total is a plain int that reads 0 when absent.
         */
        private int total;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getLabelImage() {
            return labelImage;
        }

        public String getTieImage() {
            return tieImage;
        }

        public int getTotal() {
            return total;
        }
    }
}
