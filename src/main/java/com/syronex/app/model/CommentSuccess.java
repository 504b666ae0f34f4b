/*
 * Holds one comment as returned after posting: its id, the commenter's id, nickname and image, the
 * text, a whole-number donation amount, a reply count and a time value.
 */
package com.syronex.app.model;

public class CommentSuccess {

    /**
     * id : 66
     * nickname : syronex
     * commentUserId : 100
     * donateAmount : 5
     * content : 测试数据
     * replyCount : 0
     * timestamp : 1600241203057
     */

    private int id;
    /**
     * Not in the sample, so it can be null and needs a check before loading.
     */
    private String imagePath;
    private String nickname;
    private int commentUserId;
    /**
     * An int, so only whole amounts fit; the sample gives 5.
     */
    private int donateAmount;
    private String content;
    /**
     * Primitive int, 0 in the sample and also when unset.
     */
    private int replyCount;
    /**
     * A long, since the sample 1600241203057 is well past the int limit of 2147483647.
     */
    private long timestamp;

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getContent() {
        return content;
    }

    public int getDonateAmount() {
        return donateAmount;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDonateAmount(int donateAmount) {
        this.donateAmount = donateAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
