package com.syronex.app.base;

/**
 * 接口返回的统一结构：code 为 1 表示成功
 *
 * @param <T> data 的类型
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
