/*
 * Holds earned points, an image path and a nickname; the points are kept as a String, not a
 * number.
 */
package com.syronex.app.model;

public class ScanSuccess {

    private String earnedPoints;
    private String imagePath;
    private String nickname;

    public String getEarnedPoints() {
        return earnedPoints;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNickname() {
        return nickname;
    }
}
