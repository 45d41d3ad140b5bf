/*
 * Stand-in for the Cast SDK's RemoteMediaClient: no cast device exists here, so load() only
 * keeps the request and reports a status update to the registered callbacks on the main looper.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<Callback>();
    private MediaLoadRequestData loadRequest;

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Keeps the request, then posts onStatusUpdated() to every callback on the main looper. */
    public void load(MediaLoadRequestData request) {
        loadRequest = request;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A copy, since callbacks may unregister themselves while called.
                for (Callback c : new ArrayList<Callback>(callbacks)) {
                    c.onStatusUpdated();
                }
            }
        });
    }

    /** The MediaInfo of the last load request, or null if nothing was loaded. */
    public MediaInfo getMediaInfo() {
        return loadRequest != null ? loadRequest.getMediaInfo() : null;
    }
}
