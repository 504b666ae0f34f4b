/*
 * Holds one club record as thirteen mutable properties, each reached through a plain getter and
 * setter pair with no checks and no derived values. Nothing ties the fields together: a setter
 * changes only its own field, and no call order is required. Fields left unset keep Java defaults,
 * so the strings read as null and the numbers as zero until they are assigned.
 */
package com.syronex.app.model;

public class ShareClub {

    private String cipher;
    private String distributionUrl;
    /**
     * Stored as a double, so a fractional value such as 4.5 comes back from getEvaluation exactly
     * as it was set.
     */
    private double evaluation;
    private int gender;
    private String identifier;
    private String imagePath;
    private String inviteCode;
    private String name;
    private String nickname;
    /**
     * An int rather than an Integer, so an owner that was never set reads as 0, not null.
     */
    private int ownerId;
    private int rank;
    /**
     * A long, unlike the int counters beside it, so a value beyond the int range, such as
     * 1700000000000, fits without overflow.
     */
    private long timestamp;
    private int totalMembers;

    public String getCipher() {
        return cipher;
    }

    public String getDistributionUrl() {
        return distributionUrl;
    }

    public double getEvaluation() {
        return evaluation;
    }

    public int getGender() {
        return gender;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getRank() {
        return rank;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setDistributionUrl(String distributionUrl) {
        this.distributionUrl = distributionUrl;
    }

    public void setEvaluation(double evaluation) {
        this.evaluation = evaluation;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }
}
