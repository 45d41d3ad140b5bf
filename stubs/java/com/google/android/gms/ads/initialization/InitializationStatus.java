/*
 * Stand-in for the Mobile Ads SDK's InitializationStatus: an empty value handed to
 * OnInitializationCompleteListener, as there are no ad adapters here.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
