/*
 * Stand-in for the JMessage IM SDK (not served by any registry): an IM account's public profile.
 * The avatar is the address given at registration (avatarMediaID, the name the app reads from
 * this object's JSON).
 */
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String username;
    private String nickname;
    private String avatarMediaID;

    public UserInfo(String userName, String nickname, String avatar) {
        this.username = userName;
        this.nickname = nickname;
        this.avatarMediaID = avatar;
    }

    public String getUserName() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatarMediaID;
    }
}
