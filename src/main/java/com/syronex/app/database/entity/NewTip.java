/*
 * Room entity for the NewTips table: one row per uuid holding three integer counters, which
 * NewTipsDaoImpl copies field by field through these getters and setters.
 */
package com.syronex.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "NewTips", primaryKeys = {"uuid"})
public class NewTip {

    // Primary key, so inserting a second tip with the same uuid aborts.
    @NonNull
    private String uuid = "";
    private int comments;

    private int rewards;

    private int thumbsup;

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public int getComments() {
        return comments;
    }

    public int getRewards() {
        return rewards;
    }

    public int getThumbsup() {
        return thumbsup;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public void setThumbsup(int thumbsup) {
        this.thumbsup = thumbsup;
    }

}
