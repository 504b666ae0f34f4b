/*
 * Holds one user's profile: identifiers, images, text details, follow and friend flags, counters
 * and an invite-code flag. Most accessors read or write one field directly. The follower and
 * following counts work differently: they are boxed Integers with two setter overloads each, and
 * their getters turn null into 0. Other boxed fields such as gender, userId and zodiac are
 * returned as stored, so they can come back null. Unset fields keep Java defaults: null for
 * objects and Integers, 0 for ints, false for booleans.
 */
package com.syronex.app.model;

public class UserInfo {
    private String backgroundImage;
    private String birthday;
    private int cardCount;
    /**
     * Boxed, so an absent count can be held as null; getFollowerCount reports that as 0.
     */
    private Integer followerCount;
    private boolean following;
    private Integer followingCount;
    private Integer gender;
    /**
     * An int kept apart from the boxed userId field; setting one leaves the other unchanged.
     */
    private int id;
    private String imagePath;
    private String introduction;
    /**
     * The field names keep the is prefix while the accessors drop it; for example,
     * setFavourite(true) writes isFavourite, and isFavourite() reads it back.
     */
    private boolean isFavourite;
    /**
     * isFollowed and following are two independent flags with separate accessors, and setting one
     * never changes the other.
     */
    private boolean isFollowed;
    private boolean isFriend;
    private String location;
    private String nickname;
    private String occupation;
    private String principalCardImage;
    private String registerDate;
    private String starAccountBalanceLabel;
    private Integer totalAttendance;
    private Integer totalThumbsup;
    private Integer userId;
    private Integer zodiac;
    private boolean inviteCodeBound;
    /**
     * Changed only through setJoinedClubs; an int that defaults to 0.
     */
    private int joinedClubs;

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getCardCount() {
        return this.cardCount;
    }

    /**
     * Maps a null count to 0 instead of throwing on unboxing. After setFollowerCount((Integer)
     * null) this returns 0, and after setFollowerCount(12) it returns 12.
     */
    public int getFollowerCount() {
        return this.followerCount == null ? 0 : this.followerCount.intValue();
    }

    public int getFollowingCount() {
        return this.followingCount == null ? 0 : this.followingCount.intValue();
    }

    public Integer getGender() {
        return this.gender;
    }

    public int getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getLocation() {
        return this.location;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public String getPrincipalCardImage() {
        return this.principalCardImage;
    }

    public String getRegisterDate() {
        return this.registerDate;
    }

    public String getStarAccountBalanceLabel() {
        return this.starAccountBalanceLabel;
    }

    public Integer getTotalAttendance() {
        return this.totalAttendance;
    }

    /**
     * Returned boxed and possibly null, so unboxing the result into an int while the field is
     * unset throws NullPointerException.
     */
    public Integer getTotalThumbsup() {
        return this.totalThumbsup;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public Integer getZodiac() {
        return this.zodiac;
    }

    public boolean isFavourite() {
        return this.isFavourite;
    }

    public boolean isFollowed() {
        return this.isFollowed;
    }

    public boolean isFollowing() {
        return this.following;
    }

    public boolean isFriend() {
        return this.isFriend;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public void setFollowed(boolean followed) {
        this.isFollowed = followed;
    }

    /**
     * Chosen when the argument is an Integer or null. A plain int argument such as 5 goes to the
     * int overload below instead, because Java prefers an exact primitive match over boxing.
     */
    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setFriend(boolean friend) {
        this.isFriend = friend;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPrincipalCardImage(String principalCardImage) {
        this.principalCardImage = principalCardImage;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setStarAccountBalanceLabel(String starAccountBalanceLabel) {
        this.starAccountBalanceLabel = starAccountBalanceLabel;
    }

    public void setTotalAttendance(Integer totalAttendance) {
        this.totalAttendance = totalAttendance;
    }

    public void setTotalThumbsup(Integer totalThumbsup) {
        this.totalThumbsup = totalThumbsup;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setZodiac(Integer zodiac) {
        this.zodiac = zodiac;
    }

    public boolean isInviteCodeBound() {
        return this.inviteCodeBound;
    }

    public void setInviteCodeBound(boolean inviteCodeBound) {
        this.inviteCodeBound = inviteCodeBound;
    }

    public int getJoinedClubs() {
        return joinedClubs;
    }

    /**
     * Autoboxes the int into the Integer field, so both overloads leave the same state for the
     * same number.
     */
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setJoinedClubs(int joinedClubs) {
        this.joinedClubs = joinedClubs;
    }
}
