package com.example.totomohiro.hnstudy.entity;

/**
 * The reply envelope the backend wraps every answer in; T is the type of data.
 */
public class BaseBean<T> {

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
