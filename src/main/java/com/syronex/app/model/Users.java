/*
 * Holds a user's image path, nickname, token and numeric user id, each readable only through a
 * getter.
 */
package com.syronex.app.model;

public class Users {

    private String imagePath;
    private String nickname;
    private String token;
    private int userId;

    public String getImagePath() {
        return imagePath;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }
}
