/*
 * Wraps a status code and a message around a single data object. That object holds the list of
 * tasks, each with an id, a name, a rules text and a deleted flag.
 */
package com.syronex.app.model;

import java.util.List;

public class OwnerTask {

    private int code;
    private String message;
    /**
     * This is one object rather than a list, so the tasks sit one level deeper and are reached
     * with getData().getContent().
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private int id;
            private String name;
            private String rules;
            private boolean deleted;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRules() {
                return rules;
            }

            public boolean isDeleted() {
                return deleted;
            }
        }
    }
}
