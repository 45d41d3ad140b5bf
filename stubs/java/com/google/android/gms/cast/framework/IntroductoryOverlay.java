/*
 * Stand-in for the Cast SDK's IntroductoryOverlay: a plain TextView with the title, added on top
 * of the activity's decor view. A tap removes it and calls the dismissed listener. A single-time
 * overlay is shown once per app install (remembered in the app's preferences).
 */
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class IntroductoryOverlay {
    private final Activity activity;
    private final String titleText;
    private final boolean singleTime;
    private final OnOverlayDismissedListener dismissedListener;
    private TextView view;

    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    private IntroductoryOverlay(Builder builder) {
        this.activity = builder.activity;
        this.titleText = builder.titleText;
        this.singleTime = builder.singleTime;
        this.dismissedListener = builder.dismissedListener;
    }

    public void show() {
        if (view != null) {
            return;
        }
        SharedPreferences shown = activity.getSharedPreferences("cast_introductory_overlay", Context.MODE_PRIVATE);
        if (singleTime) {
            if (shown.getBoolean("shown", false)) {
                return;
            }
            shown.edit().putBoolean("shown", true).apply();
        }
        view = new TextView(activity);
        view.setText(titleText);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
                if (dismissedListener != null) {
                    dismissedListener.onOverlayDismissed();
                }
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
    }

    public void remove() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public static class Builder {
        private final Activity activity;
        private String titleText;
        private boolean singleTime;
        private OnOverlayDismissedListener dismissedListener;

        /** The menu item is not used: the overlay is not anchored here. */
        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.dismissedListener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(this);
        }
    }
}
