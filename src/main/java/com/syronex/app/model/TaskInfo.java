/*
 * Holds one task's identifiers, text, counters, image URL list and deleted flag, each behind a
 * direct getter and setter. Two accessor pairs mix primitive and boxed types, and that decides how
 * null behaves.
 */
package com.syronex.app.model;

import java.util.List;

public class TaskInfo {

    private int clubId;
    private String content;
    private boolean deleted;
    private int id;
    private String name;
    private String rules;
    private int totalActivity;
    /**
     * A String, unlike the int counters, so its format is whatever the setter received.
     */
    private String totalEvalStr;
    private int totalParticipant;
    private List<String> imgUrls;

    /**
     * Boxes the int field, so this never returns null; a clubId that was never set reads as 0.
     */
    public Integer getClubId() {
        return clubId;
    }

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getName() {
        return name;
    }

    public String getRules() {
        return rules;
    }

    public int getTotalActivity() {
        return totalActivity;
    }

    public String getTotalEvalStr() {
        return totalEvalStr;
    }

    public int getTotalParticipant() {
        return totalParticipant;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException instead of clearing the id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setTotalActivity(int totalActivity) {
        this.totalActivity = totalActivity;
    }

    public void setTotalEvalStr(String totalEvalStr) {
        this.totalEvalStr = totalEvalStr;
    }

    public void setTotalParticipant(int totalParticipant) {
        this.totalParticipant = totalParticipant;
    }
}
