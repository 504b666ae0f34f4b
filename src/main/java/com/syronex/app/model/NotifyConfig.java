/*
 * Holds four notification switches, one overall and three for club, comment and investment-reward
 * notices, each defaulting to false until set.
 */
package com.syronex.app.model;

public class NotifyConfig {

    /**
     * enabled : false
     * clubEnabled : false
     * commentEnabled : false
     * investmentRewardEnabled : false
     */

    private boolean enabled;
    /**
     * The three specific flags are stored independently of enabled, and nothing here ties them to
     * the overall switch, so any combination can be held.
     */
    private boolean clubEnabled;
    private boolean commentEnabled;
    private boolean investmentRewardEnabled;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isClubEnabled() {
        return clubEnabled;
    }

    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    public boolean isInvestmentRewardEnabled() {
        return investmentRewardEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setClubEnabled(boolean clubEnabled) {
        this.clubEnabled = clubEnabled;
    }

    public void setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
    }

    public void setInvestmentRewardEnabled(boolean investmentRewardEnabled) {
        this.investmentRewardEnabled = investmentRewardEnabled;
    }
}
