/*
 * Stand-in for Firebase Analytics: there is no analytics backend here, so nothing is recorded.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** No-op. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
