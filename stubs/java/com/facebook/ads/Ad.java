/*
 * Stand-in for the Facebook Audience Network Ad type: only used as a field type here.
 */
package com.facebook.ads;

public interface Ad {
}
