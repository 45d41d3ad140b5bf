/*
 * Stand-in for the BlueKai tracking SDK: there is no tracking server here, so every put() is
 * answered with a not-posted result on the Handler given to getInstance().
 */
package com.bluekai.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bluekai.sdk.listeners.DataPostedListener;

public class BlueKai {
    private static BlueKai instance;

    private DataPostedListener listener;
    private Handler handler;

    private BlueKai() {
    }

    /** One instance per process; each call replaces its listener and handler. */
    public static synchronized BlueKai getInstance(Activity activity, Context context, boolean devMode,
            boolean httpsEnabled, String siteId, String appVersion, DataPostedListener listener,
            Handler handler, boolean useWebView) {
        if (instance == null) {
            instance = new BlueKai();
        }
        instance.listener = listener;
        instance.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        return instance;
    }

    /** Nothing can be posted: reports a not-posted result to the current listener. */
    public void put(final String key, final String value) {
        final DataPostedListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onDataPosted(false, "Not posted (no tracking server): " + key + "=" + value);
            }
        });
    }
}
