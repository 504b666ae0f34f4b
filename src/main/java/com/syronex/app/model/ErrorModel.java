/*
 * Read-only code and message; code reads 0 when it is absent from the body.
 */
package com.syronex.app.model;

/**
 * 非 200 响应的错误体
 */
public class ErrorModel {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
