/*
 * Read-only status reply holding only a code and a message.
 */
package com.syronex.app.model;

public class EarthPlay {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
