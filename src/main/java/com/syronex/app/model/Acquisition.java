/*
 * Wraps a list of entries, each with an image path, a nickname, a user id and a layout type.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class Acquisition {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements MultiItemEntity {

        private int itemType;
        private String imagePath;
        private String nickname;
        private int userId;

        /**
         * Returns the stored itemType; there is no setter or constructor for it, so it stays 0
         * unless it is filled from data.
         */
        public int getItemType() {
            return itemType;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUserId() {
            return userId;
        }
    }
}
