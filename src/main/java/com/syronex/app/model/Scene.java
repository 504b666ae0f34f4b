/*
 * Holds a response status code and message plus a list of scenes, each with a name, an icon path
 * and a select flag. HotDataBean is a separate static nested type with a name, an image path and a
 * member count.
 */
package com.syronex.app.model;

import java.util.List;

public class Scene {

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

        private String name;
        private String iconPath;
        /**
         * There is no setter, so this flag keeps whatever value the object was built with.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public String getIconPath() {
            return iconPath;
        }

        public boolean isSelect() {
            return select;
        }

        public static class HotDataBean {

            private String name;
            private String imagePath;
            private int totalMembers;

            public String getName() {
                return name;
            }

            public String getImagePath() {
                return imagePath;
            }

            public int getTotalMembers() {
                return totalMembers;
            }
        }
    }
}
