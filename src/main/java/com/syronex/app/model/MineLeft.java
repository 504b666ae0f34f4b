/*
 * Holds a page of posts as a list of ContentBean entries. Each entry carries text, image paths, a
 * size, a location, a time, comment and like counts, and like and blocked flags. ContentBean
 * implements MultiItemEntity, so a multi-type list adapter from the BaseRecyclerViewAdapterHelper
 * library can ask each entry for getItemType to choose its layout. The item type is fixed when an
 * entry is constructed, and every other field can be changed through its setter.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class MineLeft {

    /**
     * The class never assigns this list, so getContent returns null unless the field has been set
     * from outside these methods.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements MultiItemEntity {

        /**
         * Only the constructor sets this, and there is no setter, so an entry's layout type cannot
         * change after it is created.
         */
        private int itemType;
        private int id;
        private int userId;
        private String content;
        private List<String> images;
        private int width;
        private int height;
        private String location;
        private long timestamp;
        private int commentCount;
        private int thumbsupCount;
        private boolean alreadyThumpsup;
        private boolean blocked;

        /**
         * No no-argument constructor is declared, so every ContentBean must be created with an
         * item type.
         */
        public ContentBean(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        /**
         * The same list reference is stored and returned, so changes made through the returned
         * list show up in this entry.
         */
        public List<String> getImages() {
            return images;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getLocation() {
            return location;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getThumbsupCount() {
            return thumbsupCount;
        }

        public boolean isAlreadyThumpsup() {
            return alreadyThumpsup;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Stores the caller's list itself, so the caller's later changes to it also change this
         * entry.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setThumbsupCount(int thumbsupCount) {
            this.thumbsupCount = thumbsupCount;
        }

        public void setAlreadyThumpsup(boolean alreadyThumpsup) {
            this.alreadyThumpsup = alreadyThumpsup;
        }

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }
    }
}
