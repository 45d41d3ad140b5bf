/*
 * Stand-in for the Consent SDK's ConsentForm: instead of the hosted web form it shows a plain
 * AlertDialog with the enabled ad options, and stores the picked status in ConsentInformation.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public class ConsentForm {
    private static boolean serviceReachable = true;

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalizedOption;
    private final boolean nonPersonalizedOption;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        this.context = builder.context;
        this.privacyUrl = builder.privacyUrl;
        this.listener = builder.listener;
        this.personalizedOption = builder.personalizedOption;
        this.nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    /** Test hook: while false, load() reports that the form service cannot be reached. */
    public static void setServiceReachable(boolean reachable) {
        serviceReachable = reachable;
    }

    /** Reports onConsentFormLoaded, or onConsentFormError without a privacy URL or service. */
    public void load() {
        if (privacyUrl == null) {
            reportError("No privacy policy URL");
        } else if (!serviceReachable) {
            reportError("Consent form service unreachable");
        } else {
            loaded = true;
            if (listener != null) {
                listener.onConsentFormLoaded();
            }
        }
    }

    /** Shows a dialog offering the enabled options; reports an error if not loaded. */
    public void show() {
        if (!loaded) {
            reportError("Consent form is not ready to be displayed.");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("Ad preferences")
                .setCancelable(false);
        if (personalizedOption) {
            dialog.setPositiveButton("Personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    close(ConsentStatus.PERSONALIZED);
                }
            });
        }
        if (nonPersonalizedOption) {
            dialog.setNegativeButton("Non-personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    close(ConsentStatus.NON_PERSONALIZED);
                }
            });
        }
        dialog.show();
        if (listener != null) {
            listener.onConsentFormOpened();
        }
    }

    private void close(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        if (listener != null) {
            // The second argument is always false because this stub offers no ad-free button; the
            // Consent SDK passes true when the user picks its ad-free option.
            listener.onConsentFormClosed(status, false);
        }
    }

    private void reportError(String message) {
        if (listener != null) {
            listener.onConsentFormError(message);
        }
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedOption;
        private boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
