/*
 * Holds a login response: device and account identifiers, a token, a nickname and gender, two
 * boolean status flags and two values typed only as Object. No accessor converts or checks
 * anything, and unset fields keep Java defaults.
 */
package com.syronex.app.model;

public class WechatLogin {

    private String deviceNumber;
    /**
     * Typed as Object, like type below, so callers must test the runtime type with instanceof
     * before casting; a wrong cast throws ClassCastException.
     */
    private Object expiredTime;
    private int gender;
    private boolean hasSubmittedInviteCode;
    private String nickname;
    private String openId;
    private boolean phoneVerified;
    private String token;
    private Object type;
    private String unionid;
    /**
     * Boxed, so it is null until set and unboxing it then throws NullPointerException; gender, by
     * contrast, defaults to 0.
     */
    private Integer userId;

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public Object getExpiredTime() {
        return expiredTime;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public Object getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Adds the is prefix to the boolean field hasSubmittedInviteCode, and bean introspection
     * derives the property name hasSubmittedInviteCode from it.
     */
    public boolean isHasSubmittedInviteCode() {
        return hasSubmittedInviteCode;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setExpiredTime(Object expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasSubmittedInviteCode(boolean hasSubmittedInviteCode) {
        this.hasSubmittedInviteCode = hasSubmittedInviteCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
