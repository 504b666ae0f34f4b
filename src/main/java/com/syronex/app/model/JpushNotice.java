/*
 * Carries five independent strings named for thumbs-up, followers, rewards, comments and an
 * activity id; each has its own getter and setter, and nothing is validated or derived.
 */
package com.syronex.app.model;

public class JpushNotice {
    private String thumbsup;
    private String followers;
    private String rewards;
    private String comments;
    /**
     * Kept as a String rather than an int, so it is compared as text and reads null when never
     * set.
     */
    private String activityId;

    public String getThumbsup() {
        return thumbsup;
    }

    public String getFollowers() {
        return followers;
    }

    public String getRewards() {
        return rewards;
    }

    public String getComments() {
        return comments;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setThumbsup(String thumbsup) {
        this.thumbsup = thumbsup;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

}
