/*
 * Holds a page of club activity posts. Each ContentBean describes one post, with its author, text,
 * image list, counts, size and address. It implements MultiItemEntity so a multi-type list can ask
 * it for its item type. That type is passed to the only constructor and is one of six constants
 * from 0 to 5. Nothing here ties the type to the size of images, so whoever builds a bean picks
 * the constant.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ClubDetail {

    /**
     * userId : 106
     * nickname : aaa
     * timestamp : 1577889789987
     * activityId : 111
     * content : 场景
     * images : []
     * thumbsupCount : 0
     * commentCount : 0
     * isFollowing : false
     * distance : null
     * displayText : null
     * width : 228
     * height : 408
     * address : 马来西亚
     */

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements MultiItemEntity {
        private int itemType;
        public final static int NULL_IMG = 0;
        public final static int  ONE_IMG = 1;
        public final static int  TWO_IMG = 2;
        public final static int  THREE_IMG = 3;
        public final static int  FOUR_IMG = 4;
        public final static int  MORE_IMG = 5;

        /**
         * The only constructor takes the item type and sets no other field; the rest are filled
         * through setters. itemType has no setter, so a bean keeps the type it was built with.
         */
        public ContentBean(int  itemType) {
            this.itemType = itemType;
        }


        private int userId;
        /**
         * Null in the sample, as is distance, so both need null checks before display.
         */
        private String displayText;
        private String nickname;
        private String imagePath;
        /**
         * A long, because sample values such as 1577889789987 are far above the int limit of
         * 2147483647.
         */
        private long timestamp;
        private int activityId;
        private String content;
        private int thumbsupCount;
        private int commentCount;
        private String distance;
        /**
         * Width and height are whole numbers, 228 and 408 in the sample. Nothing here keeps them
         * above zero, so a caller dividing by height must handle 0, which is also the value when
         * unset.
         */
        private int width;
        private int height;
        private String address;
        /**
         * Its getter is named isIsFollowing and its setter setIsFollowing, so the bean property
         * name is isFollowing, matching this field.
         */
        private boolean isFollowing;
        /**
         * Can be an empty list, as the sample's images : [] shows, or null when never set.
         */
        private List<String> images;

        public int getUserId() {
            return userId;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getContent() {
            return content;
        }

        public int getThumbsupCount() {
            return thumbsupCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getDistance() {
            return distance;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getAddress() {
            return address;
        }

        public boolean isIsFollowing() {
            return isFollowing;
        }

        public List<String> getImages() {
            return images;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setThumbsupCount(int thumbsupCount) {
            this.thumbsupCount = thumbsupCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIsFollowing(boolean isFollowing) {
            this.isFollowing = isFollowing;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
