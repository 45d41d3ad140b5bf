package com.ixlevia.components.aryzap.Models;

/**
 * Answer to a saved review; the app shows msg whatever the code.
 */
public class Savereview {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
