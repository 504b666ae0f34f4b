/*
 * Holds the fields of one message-list entry: image, title, content and time as strings, int room
 * and user ids, a lastType string and an unread-message count. The setters store each value
 * without checks.
 */
package com.syronex.app.model;

public class MessageList {

    private String userImg;
    private String title;
    private String content;
    /**
     * Time is kept as text, so ordering entries by this field compares strings, not instants.
     */
    private String time;
    private int roomId;
    private int userId;
    private String lastType;
    /**
     * Plain int with no lower bound enforced; an unset count reads 0.
     */
    private int unReadMsgCnt;

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLastType() {
        return lastType;
    }

    public void setLastType(String lastType) {
        this.lastType = lastType;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void setUnReadMsgCnt(int unReadMsgCnt) {
        this.unReadMsgCnt = unReadMsgCnt;
    }
}
