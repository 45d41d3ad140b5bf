/*
 * Stand-in for the BlueKai SDK's callback that reports whether tracking data was posted.
 */
package com.bluekai.sdk.listeners;

public interface DataPostedListener {
    void onDataPosted(boolean success, String message);
}
