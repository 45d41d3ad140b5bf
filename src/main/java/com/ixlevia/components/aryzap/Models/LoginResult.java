package com.ixlevia.components.aryzap.Models;

/**
 * Answer to a login: code 200 with the user's id, email and name, or another code with msg.
 */
public class LoginResult {
    private int code;
    private String msg;
    private String id;
    private String email;
    private String display_name;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplay_name() {
        return display_name;
    }
}
