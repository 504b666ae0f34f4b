/*
 * Carries a bound count and a maximum. Nothing here compares them, so callers must check
 * boundCount against buddyLimit themselves.
 */
package com.syronex.app.model;

public class CardBuddyLimit {


    private int boundCount;// 已绑定好友卡数,
    private int buddyLimit;//最大绑定数,

    public int getBoundCount() {
        return boundCount;
    }

    public int getBuddyLimit() {
        return buddyLimit;
    }

    public void setBoundCount(int boundCount) {
        this.boundCount = boundCount;
    }

    public void setBuddyLimit(int buddyLimit) {
        this.buddyLimit = buddyLimit;
    }
}
