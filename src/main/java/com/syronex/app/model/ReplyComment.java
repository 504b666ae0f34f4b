/*
 * Holds one reply: its id and text, an image path and nickname, and a second user's id and
 * nickname, each readable only through a getter.
 */
package com.syronex.app.model;

public class ReplyComment {

    private int id;
    private String content;
    private String imagePath;
    private String nickname;
    private int commentUserId;
    private String commentUserNickname;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNickname() {
        return nickname;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserNickname() {
        return commentUserNickname;
    }
}
