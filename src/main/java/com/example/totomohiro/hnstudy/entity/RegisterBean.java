package com.example.totomohiro.hnstudy.entity;

public class RegisterBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
