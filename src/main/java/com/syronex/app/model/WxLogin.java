/*
 * Holds a profile made of an image URL, a nickname, an int sex code, and province, country and
 * city strings, all read-only through getters.
 */
package com.syronex.app.model;

/**
 * 微信用户信息
 */
public class WxLogin {

    private String headimgurl;
    private String nickname;
    private int sex;
    private String province;
    private String country;
    private String city;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }
}
