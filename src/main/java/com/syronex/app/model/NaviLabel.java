/*
 * Holds a response with a status code, a message and a list of groups; each group carries its own
 * list of labels that pair a name with a text.
 */
package com.syronex.app.model;

import java.util.List;

public class NaviLabel {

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

    /**
     * Callers reach a label through two lists: first data, then each group's labels.
     */
    public static class DataBean {

        private List<LabelsBean> labels;

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public static class LabelsBean {

            private String name;
            private String text;

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }
        }
    }
}
