/*
 * Status reply carrying a code, a message and a list of types, each with an id, a name and an icon
 * path.
 */
package com.syronex.app.model;

import java.util.List;

public class ClubType {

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

        /**
         * id is a boxed Integer and may be null; the id and name setters let code build or change
         * an entry directly.
         */
        private Integer id;
        private String name;
        private String iconPath;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
