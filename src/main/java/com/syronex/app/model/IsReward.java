/*
 * Status reply whose data is a plain string rather than an object; all three values are read-only.
 */
package com.syronex.app.model;

/**
 * code 为 1 时 data 为邀请码等文本
 */
public class IsReward {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
