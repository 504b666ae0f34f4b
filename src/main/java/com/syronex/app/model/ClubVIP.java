/*
 * Holds a list of club member entries, each with a user id, nickname, image, amount, points,
 * attendance count, gender code and an owner flag. The entries are plain data; any ordering or
 * ranking comes from how the list was filled.
 */
package com.syronex.app.model;

import java.util.List;

public class ClubVIP {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * userId : 106
         * nickname : aaa
         * amount : 210266.35
         * points : 8214831
         * totalAttendance : 2
         * gender : 1
         * isOwner : false
         */

        private int userId;
        private String nickname;
        private String imagePath;
        /**
         * Amount is a double (sample 210266.35) while points is text (sample 8214831). Sorting by
         * points needs a numeric parse first, since in string order "9" comes after "8214831".
         */
        private double amount;
        private String points;
        private int totalAttendance;
        /**
         * An int code, 1 in the sample; this class does not define its meanings.
         */
        private int gender;
        /**
         * The getter isIsOwner and setter setIsOwner give the bean property name isOwner, matching
         * this field.
         */
        private boolean isOwner;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public double getAmount() {
            return amount;
        }

        public String getPoints() {
            return points;
        }

        public int getTotalAttendance() {
            return totalAttendance;
        }

        public int getGender() {
            return gender;
        }

        public boolean isIsOwner() {
            return isOwner;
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

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setTotalAttendance(int totalAttendance) {
            this.totalAttendance = totalAttendance;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIsOwner(boolean isOwner) {
            this.isOwner = isOwner;
        }
    }
}
