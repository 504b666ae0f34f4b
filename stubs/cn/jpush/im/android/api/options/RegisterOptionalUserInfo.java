/*
 * Stand-in for the JMessage IM SDK (not served by any registry): profile fields given with
 * JMessageClient.register.
 */
package cn.jpush.im.android.api.options;

public class RegisterOptionalUserInfo {
    private String nickname;
    private String avatar;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
