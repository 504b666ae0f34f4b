/*
 * Maps a nearby-scene reply made of a result code, a message and a list of DataBean entries. Each
 * entry describes one scene with ids, names, image paths, location strings, a description, a theme
 * label, image lists, a member count and an optional DecorationBean holding one border image.
 * Every value is stored as given; coordinates and distance stay text, and nothing is parsed,
 * sorted or checked. Reference fields left unset are null and numeric ones are 0, so callers must
 * guard getData(), getDecoration() and the image lists before use.
 */
package com.syronex.app.model;

import java.util.List;

/**
 * {
 * code: 0, 结果码
 * message: string, 错误消息
 * data: [
 * {
 * id: int,  场景id
 * name:string, 场景名称
 * nickname:string, 场景创建者昵称
 * imagePath: string, 头像
 * point:string, 地点 经度，纬度
 * address: string, 地址
 * coverImage: string, 场景封面图片
 * currentLatitude: string, 当前地址 纬度
 * currentLongitude: string, 当前地址 经度
 * description：string, 场景详情
 * typeLabel：string, 场景主题
 * ownerId：int, 场景创建者id
 * images：[string], 场景图片
 * distance: string,距离信息
 * totalMembers: int, 用来区分新手场还是认证成功的场
 * memberImages: [string]，参与人群信息
 * decoration: 场景蒙层 {borderImage: string}
 * }
 * ]
 * }
 */
public class NearbyScene {

    /**
     * code : 0
     * message : string
     * data : [{"id":0,"name":"string","nickname":"string","imagePath":"string","point":"string","address":"string","coverImage":"string","currentLatitude":"string","currentLongitude":"string","description":"string","typeLabel":"string","ownerId":0,"images":["string"],"distance":"string","memberImages":["string"],"totalMembers":0,"decoration":{"borderImage":"string"}}]
     */

    private int code;
    private String message;
    /**
     * Null until setData is called, so a missing list and an empty list are different states for
     * callers.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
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
     * One scene entry. Its fields are independent and no setter cross-checks them, so id and
     * ownerId can hold any int.
     */
    public static class DataBean {
        /**
         * id : 0
         * name : string
         * nickname : string
         * imagePath : string
         * point : string
         * address : string
         * coverImage : string
         * currentLatitude : string
         * currentLongitude : string
         * description : string
         * typeLabel : string
         * ownerId : 0
         * images : ["string"]
         * distance : string
         * memberImages : ["string"]
         * totalMembers : 0
         * decoration : {"borderImage":"string"}
         */

        private int id;
        private String name;
        private String nickname;
        private String imagePath;
        /**
         * Holds both coordinates in one string, while the current position below is split into two
         * fields; neither form is converted to numbers here.
         */
        private String point;
        private String address;
        private String coverImage;
        /**
         * Latitude and longitude are separate strings, so a caller doing arithmetic must parse
         * each one and handle a null or malformed value.
         */
        private String currentLatitude;
        private String currentLongitude;
        private String description;
        private String typeLabel;
        private int ownerId;
        /**
         * Already text, so this class does no unit conversion or formatting of the distance.
         */
        private String distance;
        /**
         * An int, so an entry without this value reads 0 and cannot be told apart from a real
         * zero.
         */
        private int totalMembers;
        /**
         * Null when the entry has no decoration, so getDecoration().getBorderImage() needs a null
         * check first.
         */
        private DecorationBean decoration;
        /**
         * images and memberImages keep the caller's list references; neither list is copied or
         * defaulted to empty.
         */
        private List<String> images;
        private List<String> memberImages;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPoint() {
            return point;
        }

        public String getAddress() {
            return address;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCurrentLatitude() {
            return currentLatitude;
        }

        public String getCurrentLongitude() {
            return currentLongitude;
        }

        public String getDescription() {
            return description;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public List<String> getImages() {
            return images;
        }

        public DecorationBean getDecoration() {
            return decoration;
        }

        public String getDistance() {
            return distance;
        }

        public int getTotalMembers() {
            return totalMembers;
        }

        public List<String> getMemberImages() {
            return memberImages;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCurrentLatitude(String currentLatitude) {
            this.currentLatitude = currentLatitude;
        }

        public void setCurrentLongitude(String currentLongitude) {
            this.currentLongitude = currentLongitude;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }


        public void setTotalMembers(int totalMembers) {
            this.totalMembers = totalMembers;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setDecoration(DecorationBean decoration) {
            this.decoration = decoration;
        }

        public void setMemberImages(List<String> memberImages) {
            this.memberImages = memberImages;
        }

        /**
         * Wraps a single border image string, the only content of the nested decoration object.
         */
        public static class DecorationBean {
            /**
             * borderImage : string
             */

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
