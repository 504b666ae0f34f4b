/*
 * Models one chat message as flat fields: target and sender types, app keys, names and ids, status
 * and direction strings, timestamps and a version. A nested FromUserBean holds the sender's
 * profile and a ContentBean holds the text body. String fields such as status, direct and
 * contentType are compared as raw text, not enums. Unset reference fields stay null, so
 * getFromUser() and getContent() need null checks before their getters are called.
 */
package com.syronex.app.model;

public class SyronexMessage {

    /**
     * targetType : single
     * targetAppkey : YOUR_APP_KEY
     * fromName : string
     * status : send_success
     * serverMessageId : 0
     * createTimeInMillis : 0
     * targetName : string
     * msgTypeString : text
     * fromAppkey : YOUR_APP_KEY
     * version : 1
     * fromUser : {"username":"string","nickname":"string","appkey":"YOUR_APP_KEY","userID":0,"avatar":"","avatarMediaID":"","address":""}
     * fromType : user
     * contentType : text
     * targetID : string
     * content : {"text":"string","contentType":"text"}
     * suiMTime : 0
     * createTimeInSeconds : 0
     * fromID : string
     * direct : send
     */

    private String targetType;
    private String targetAppkey;
    private String fromName;
    /**
     * status is free text, and the sample value send_success is not checked against any list.
     */
    private String status;
    /**
     * An int, so it holds ids only up to 2147483647; a larger server id would not fit.
     */
    private int serverMessageId;
    /**
     * A long, unlike the int seconds and suiMTime fields. An int tops out at 2147483647, which is
     * only about 24.8 days in milliseconds.
     */
    private long createTimeInMillis;
    private String targetName;
    private String msgTypeString;
    /**
     * The target and sender app keys are independent strings, and nothing checks whether they
     * match.
     */
    private String fromAppkey;
    private int version;
    private FromUserBean fromUser;
    private String fromType;
    /**
     * Kept separately from content.contentType, and no setter keeps the two in step, so they can
     * disagree.
     */
    private String contentType;
    /**
     * targetID and fromID are strings while FromUserBean.userID is an int, so matching them needs
     * a conversion.
     */
    private String targetID;
    private ContentBean content;
    private int suiMTime;
    /**
     * Set independently of createTimeInMillis, and nothing derives one from the other, so both
     * must be written if both are read.
     */
    private int createTimeInSeconds;
    private String fromID;
    /**
     * A plain string; the sample shows send, and no other values are defined here.
     */
    private String direct;

    public String getTargetType() {
        return targetType;
    }

    public String getTargetAppkey() {
        return targetAppkey;
    }

    public String getFromName() {
        return fromName;
    }

    public String getStatus() {
        return status;
    }

    public int getServerMessageId() {
        return serverMessageId;
    }

    public long getCreateTimeInMillis() {
        return createTimeInMillis;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getMsgTypeString() {
        return msgTypeString;
    }

    public String getFromAppkey() {
        return fromAppkey;
    }

    public int getVersion() {
        return version;
    }

    public FromUserBean getFromUser() {
        return fromUser;
    }

    public String getFromType() {
        return fromType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTargetID() {
        return targetID;
    }

    public ContentBean getContent() {
        return content;
    }

    public int getSuiMTime() {
        return suiMTime;
    }

    public int getCreateTimeInSeconds() {
        return createTimeInSeconds;
    }

    public String getFromID() {
        return fromID;
    }

    public String getDirect() {
        return direct;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetAppkey(String targetAppkey) {
        this.targetAppkey = targetAppkey;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setServerMessageId(int serverMessageId) {
        this.serverMessageId = serverMessageId;
    }

    public void setCreateTimeInMillis(long createTimeInMillis) {
        this.createTimeInMillis = createTimeInMillis;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setMsgTypeString(String msgTypeString) {
        this.msgTypeString = msgTypeString;
    }

    public void setFromAppkey(String fromAppkey) {
        this.fromAppkey = fromAppkey;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setFromUser(FromUserBean fromUser) {
        this.fromUser = fromUser;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setSuiMTime(int suiMTime) {
        this.suiMTime = suiMTime;
    }

    public void setCreateTimeInSeconds(int createTimeInSeconds) {
        this.createTimeInSeconds = createTimeInSeconds;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    /**
     * Sender profile; it stores only username, nickname, appkey, userID, avatarMediaID and
     * address.
     */
    public static class FromUserBean {
        /**
         * username : string
         * nickname : string
         * appkey : YOUR_APP_KEY
         * userID : 0
         * avatar :
         * avatarMediaID :
         * address :
         */

        private String username;
        private String nickname;
        private String appkey;
        /**
         * An int that defaults to 0 when the sender id is not set.
         */
        private int userID;
        private String avatarMediaID;
        private String address;


        /**
         * The accessor names use userName while the field is username, so accessor-based mapping
         * sees the property userName and field-based mapping sees username.
         */
        public String getUserName() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAppkey() {
            return appkey;
        }

        public int getUserID() {
            return userID;
        }


        public String getAvatarMediaID() {
            return avatarMediaID;
        }

        public String getAddress() {
            return address;
        }


        public void setUserName(String username) {
            this.username = username;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }


        public void setAvatarMediaID(String avatarMediaID) {
            this.avatarMediaID = avatarMediaID;
        }

        public void setAddress(String address) {
            this.address = address;
        }


    }

    /**
     * Message body. Its text is null until setText runs, and its contentType is separate from the
     * outer field.
     */
    public static class ContentBean {
        /**
         * text : string
         * contentType : text
         */

        private String text;
        private String contentType;

        public String getText() {
            return text;
        }

        public String getContentType() {
            return contentType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
