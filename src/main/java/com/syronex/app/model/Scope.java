/*
 * Holds a reply with an int code, an int data value and a message typed as Object. The message
 * needs a cast or toString before it can be read as text.
 */
package com.syronex.app.model;

public class Scope {

    /**
     * code : 0
     * message : string
     * data : 0
     */

    private int code;
    private Object message;
    private int data;

    public int getCode() {
        return code;
    }

    public Object getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setData(int data) {
        this.data = data;
    }
}
