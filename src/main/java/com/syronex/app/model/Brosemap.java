/*
 * Wraps a response code and message around a list of nearby entries. Each DataBean carries an
 * entry's name, description, owner, member count, location, distance text and image paths, and may
 * hold a DecorationBean with one border image path. The sample values in the DataBean class
 * comment use keys that match the field names. All members are plain getters and setters with no
 * checks, so any field left unset stays null or zero.
 */
package com.syronex.app.model;

import java.util.List;

public class Brosemap {

    private int code;
    private String message;
    /**
     * Null until setData is called; the getter hands back the stored list itself rather than a
     * copy.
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

    public static class DataBean {

        /**
         * id : 1
         * distance : 0.00 KM
         * ownerId : 100
         * nickname : syronex
         * name : 测试数据
         * description : 测试数据啊啊啊
         * address : 北京(北京市)
         * totalMembers : 11
         * currentLatitude : 39.90469
         * currentLongitude : 116.40717
         *
         */

        private String description;
        private String address;
        private String name;
        /**
         * Text with its unit, as in the sample "0.00 KM", so a numeric distance has to be parsed
         * out of it.
         */
        private String distance;
        private int ownerId;
        /**
         * Longitude and latitude are held as strings although the sample gives numbers such as
         * 39.90469 and 116.40717. Any map or distance calculation must parse them, and a null or
         * empty value fails that parse.
         */
        private String currentLongitude;
        private String imagePath;
        /**
         * Primitive int, so it reads 0 when the value was never set rather than null.
         */
        private int totalMembers;
        private int id;
        private String nickname;
        private String currentLatitude;
        private String coverImage;
        /**
         * Kept as a String, like the coordinates, with no parsing in this class.
         */
        private String point;
        /**
         * Null until setDecoration is called, so check it before calling getBorderImage on it.
         */
        private DecorationBean decoration;
        private String typeLabel;
        /**
         * The two image lists, memberImages and images, are set independently, and either may be
         * null.
         */
        private List<String> memberImages;
        private List<String> images;

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getCurrentLongitude() {
            return currentLongitude;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getTotalMembers() {
            return totalMembers;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCurrentLatitude() {
            return currentLatitude;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getPoint() {
            return point;
        }

        public DecorationBean getDecoration() {
            return decoration;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public List<String> getMemberImages() {
            return memberImages;
        }

        public List<String> getImages() {
            return images;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setCurrentLongitude(String currentLongitude) {
            this.currentLongitude = currentLongitude;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setTotalMembers(int totalMembers) {
            this.totalMembers = totalMembers;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCurrentLatitude(String currentLatitude) {
            this.currentLatitude = currentLatitude;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setDecoration(DecorationBean decoration) {
            this.decoration = decoration;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public void setMemberImages(List<String> memberImages) {
            this.memberImages = memberImages;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Holds a single border image path for the entry it belongs to.
         */
        public static class DecorationBean {

            private String borderImage;

            public String getBorderImage() {
                return borderImage;
            }

            public void setBorderImage(String borderImage) {
                this.borderImage = borderImage;
            }
        }
    }
}
