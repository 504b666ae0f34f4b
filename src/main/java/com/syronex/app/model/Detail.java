/*
 * Holds one post's detail: author, club, text, images, counts, a timestamp and three flags. Only
 * thumbsupCount and isFollowing have setters, so those two can change in place while everything
 * else stays as it was filled.
 */
package com.syronex.app.model;

import java.util.List;

public class Detail {

    /**
     * clubId is a boxed Integer and can be null; unboxing a null value throws
     * NullPointerException.
     */
    private Integer clubId;
    private String clubName;
    private int commentCount;
    private String content;
    private String imagePath;
    private List<String> images;
    private String nickname;
    private int thumbsupCount;
    private long timestamp;
    private int totalInvestors;
    private int userId;
    private boolean alreadyThumpsup;
    private boolean clubJoined;
    private boolean isFollowing;

    public Integer getClubId() {
        return clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public List<String> getImages() {
        return images;
    }

    public String getNickname() {
        return nickname;
    }

    public int getThumbsupCount() {
        return thumbsupCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalInvestors() {
        return totalInvestors;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAlreadyThumpsup() {
        return alreadyThumpsup;
    }

    public boolean isClubJoined() {
        return clubJoined;
    }

    /**
     * The getter keeps the field's is-prefix, which gives the name isIsFollowing.
     */
    public boolean isIsFollowing() {
        return isFollowing;
    }

    public void setThumbsupCount(int thumbsupCount) {
        this.thumbsupCount = thumbsupCount;
    }

    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }
}
