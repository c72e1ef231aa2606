package com.example.totomohiro.hnstudy.entity;

/**
 * The token reply of /oauth/token and /sms-login; a refused SMS login carries only a message.
 */
public class LoginBean {

    private String access_token;
    private String refresh_token;
    private String message;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getMessage() {
        return message;
    }
}
