/*
 * Status reply with a code, a message and a list of tabs, each an int id and a name; all values
 * are read-only.
 */
package com.syronex.app.model;

import java.util.List;

public class DiscoveryTab {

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

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
