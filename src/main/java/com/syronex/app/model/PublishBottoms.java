/*
 * Maps a landmark-list reply made of a result code, a message and a list of DataBean entries. Each
 * entry has an optional landmark id, a name, unlocked and unSelected flags and a user count.
 * Values are only stored and returned, and an unset list is null.
 */
package com.syronex.app.model;

import java.util.List;

/**
 * {
 * code: 0, 结果码
 * message: string, 错误信息
 * data: [
 * {
 * landmarkId: int,  地标id 非必填
 * landmark:string, 地标名称
 * totalUsers: int， 场景创建数量  这个为零时表示新手场
 * unlocked:boolean, 是否解锁 true 解锁  false未 解锁
 * unSelected：boolean, 是否被选中 true 是 false 否
 * }
 * ]
 * }
 */

public class PublishBottoms {

    /**
     * code : 0
     * message : string
     * data : [{"landmarkId":0,"landmark":"string","unlocked":true,"unSelected":true,"totalUsers":0}]
     */

    private int code;
    private String message;
    /**
     * getData returns this same list object, so changes made through it alter this reply.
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * landmarkId is a boxed Integer, so an entry without one keeps null instead of 0.
     * Auto-unboxing it into an int before a null check throws NullPointerException.
     */
    public static class DataBean {
        /**
         * landmarkId : 0
         * landmark : string
         * unlocked : true
         * unSelected : true
         * totalUsers : 0
         */

        private Integer landmarkId;
        private String landmark;
        private boolean unlocked;
        /**
         * The getter isUnSelected exposes this as bean property unSelected. It is independent of
         * unlocked, so a locked entry can still carry either value.
         */
        private boolean unSelected;
        /**
         * An int, so a missing count reads 0, the same value the class comment gives special
         * meaning.
         */
        private int totalUsers;

        public Integer getLandmarkId() {
            return landmarkId;
        }

        public String getLandmark() {
            return landmark;
        }

        public boolean isUnlocked() {
            return unlocked;
        }

        public boolean isUnSelected() {
            return unSelected;
        }

        public int getTotalUsers() {
            return totalUsers;
        }

        public void setLandmarkId(Integer landmarkId) {
            this.landmarkId = landmarkId;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setUnlocked(boolean unlocked) {
            this.unlocked = unlocked;
        }

        public void setUnSelected(boolean unSelected) {
            this.unSelected = unSelected;
        }

        public void setTotalUsers(int totalUsers) {
            this.totalUsers = totalUsers;
        }
    }
}
