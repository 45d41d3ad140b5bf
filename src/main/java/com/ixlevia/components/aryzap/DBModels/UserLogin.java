/*
 * Realm row that Login writes on each successful sign-in, holding the id, email and display name
 * from the answer. MainPage.userId holds the same id for the running process.
 */
package com.ixlevia.components.aryzap.DBModels;

import io.realm.RealmObject;

/**
 * The signed-in user.
 */
public class UserLogin extends RealmObject {
    private String id;
    private String email;
    private String display_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }
}
