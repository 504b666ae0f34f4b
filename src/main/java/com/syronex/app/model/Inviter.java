/*
 * Read-only inviter summary: an image path, a nickname and an invite count that reads 0 when
 * absent.
 */
package com.syronex.app.model;

public class Inviter {

    private String imagePath;
    private String nickname;
    private int totalInvites;

    public String getImagePath() {
        return imagePath;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTotalInvites() {
        return totalInvites;
    }
}
