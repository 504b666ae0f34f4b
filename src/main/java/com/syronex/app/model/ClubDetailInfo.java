/*
 * Holds one club's detail: identity, owner, invite and QR codes, rank, member count, type with its
 * label, rating, image paths, and four status flags for check-in and for new members, tasks and
 * activities. It is plain data with getters and setters only, and nothing here derives one field
 * from another.
 */
package com.syronex.app.model;

import java.util.List;

public class ClubDetailInfo {


    /**
     * avatarUrl : null
     * description : 逄
     * id : 1404
     * inviteCode : 13440
     * joined : true
     * name : 好
     * ownerId : 144
     * rank : 0
     * totalMembers : 1
     * type : 1
     * typeLabel : Cyber Club
     */

    private String avatarUrl;
    /**
     * The sample shows avatarUrl as null; the image fields here may be unset and need null checks.
     */
    private String coverImage;
    private String description;
    /**
     * A double rating; it reads 0.0 when the value was never set.
     */
    private double evaluation;
    private int id;
    private String imagePath;
    /**
     * Text even though the sample code 13440 is numeric, so leading zeros or letters in a code are
     * kept as they are.
     */
    private String inviteCode;
    private boolean joined;
    private String name;
    private String nickname;
    /**
     * Boxed Integer, unlike the int ids in this class, so it can be null. Comparing it to an int
     * user id with == unboxes it and throws when it is null.
     */
    private Integer ownerId;
    private String point;
    private String qrcode;
    /**
     * Primitive int with sample value 0, which is also what it reads when unset, so an unset rank
     * and rank 0 look the same.
     */
    private int rank;
    private int totalMembers;
    /**
     * Numeric type code paired with typeLabel as its text. The sample pairs type 1 with a label,
     * but this class holds no mapping between them.
     */
    private int type;
    private String typeLabel;

    /**
     * A list of paths kept apart from the single imagePath and coverImage; each is set on its own.
     */
    private List<String> imagePaths;

    //任务
    private boolean todayAttendedYet;//今天是否已经打过卡
    private boolean newMemberNotified;//否打开过新成员 true没有,提示小红点
    private boolean newTaskNotified;//任务
    private boolean newActivityNotified;//true没有,提示小红点

    public boolean isNewMemberNotified() {
        return newMemberNotified;
    }

    public boolean isNewTaskNotified() {
        return newTaskNotified;
    }

    public boolean isNewActivityNotified() {
        return newActivityNotified;
    }

    public void setNewMemberNotified(boolean newMemberNotified) {
        this.newMemberNotified = newMemberNotified;
    }

    public void setNewTaskNotified(boolean newTaskNotified) {
        this.newTaskNotified = newTaskNotified;
    }

    public void setNewActivityNotified(boolean newActivityNotified) {
        this.newActivityNotified = newActivityNotified;
    }

    public boolean isTodayAttendedYet() {
        return todayAttendedYet;
    }

    public void setTodayAttendedYet(boolean todayAttendedYet) {
        this.todayAttendedYet = todayAttendedYet;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isJoined() {
        return joined;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public String getPoint() {
        return point;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public int getType() {
        return type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(double evaluation) {
        this.evaluation = evaluation;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }
}
