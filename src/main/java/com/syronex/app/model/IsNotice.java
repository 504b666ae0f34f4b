/*
 * Holds a reply made of an int result code, a text message and one boolean data flag; the setters
 * store each value as given and the getters return it with no checks.
 */
package com.syronex.app.model;

public class IsNotice {

    /**
     * code : 0
     * message : string
     * data : true
     */

    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
