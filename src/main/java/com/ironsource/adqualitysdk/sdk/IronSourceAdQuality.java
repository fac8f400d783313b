/*
 * Single process-wide entry point: initialize checks the app key and user id, tells the config's
 * listener the outcome and keeps the config only on success, while the other public calls log what
 * they receive. Every message passes through log, which filters by the level taken from the most
 * recent config handed to initialize, even one that then fails.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class IronSourceAdQuality {
    private static final String TAG = "IronSourceAdQuality";
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    /**
     * INFO until the first initialize call replaces it.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private ISAdQualityConfig config;

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // Taken before validation so the failure messages below already follow the caller's level.
        logLevel = config.logLevel;
        if (TextUtils.isEmpty(appKey)) {
            fail(config, ISAdQualityInitError.ILLEGAL_APP_KEY, "Illegal app key: " + appKey);
        } else if (config.userId != null && !isValidUserId(config.userId)) {
            fail(config, ISAdQualityInitError.ILLEGAL_USER_ID, "Illegal user id: " + config.userId);
        } else {
            // Only a successful initialize stores the config.
            this.config = config;
            log(Log.INFO, "initialize: appKey=" + appKey + ", " + config);
            if (config.initListener != null) {
                config.initListener.adQualitySdkInitSuccess();
            }
        }
    }

    public void changeUserId(String userId) {
        if (isValidUserId(userId)) {
            log(Log.INFO, "changeUserId: " + userId);
        } else {
            // The id is only logged in either branch; nothing is stored.
            log(Log.ERROR, "changeUserId: illegal user id " + userId + ", blocked");
        }
    }

    public void setUserConsent(boolean userConsent) {
        log(Log.INFO, "setUserConsent: " + userConsent);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        log(Log.INFO, "sendCustomMediationRevenue: " + revenue);
    }

    public void setSegment(ISAdQualitySegment segment) {
        log(Log.INFO, "setSegment: " + segment);
    }

    private void fail(ISAdQualityConfig config, ISAdQualityInitError error, String message) {
        log(Log.ERROR, "initialize failed: " + message);
        if (config.initListener != null) {
            config.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    private static boolean isValidUserId(String userId) {
        // A one-character id like "a" fails, "ab" passes, and 101 characters fail.
        return userId != null && userId.length() >= 2 && userId.length() <= 100;
    }

    private void log(int priority, String message) {
        // Android priorities rise with severity, VERBOSE 2 up to ERROR 6, so with WARNING (5) an
        // INFO message (4) is dropped and an ERROR message (6) printed.
        if (priority >= logLevel.priority) {
            Log.println(priority, TAG, message);
        }
    }
}
