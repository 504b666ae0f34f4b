/*
 * Status reply with a code, a message and a list of entries that each hold only a short name.
 */
package com.syronex.app.model;

import java.util.List;

public class HotCity {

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

        private String shortName;

        public String getShortName() {
            return shortName;
        }
    }
}
