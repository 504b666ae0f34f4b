/*
 * Read-only holder for four authorization values, kept under their underscored field names; there
 * are no setters, so code can only read them.
 */
package com.syronex.app.model;

/**
 * 微信授权返回的 access_token
 */
public class AccessToken {

    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getUnionid() {
        return unionid;
    }
}
