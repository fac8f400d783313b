package com.ironsource.adqualitysdk.sdk;

import android.util.Log;

public enum ISAdQualityLogLevel {
    /**
     * Listed from fewest messages shown to most; VERBOSE shows everything.
     */
    ERROR(Log.ERROR), WARNING(Log.WARN), INFO(Log.INFO), DEBUG(Log.DEBUG), VERBOSE(Log.VERBOSE);

    // the android.util.Log priority that this level lets through, and every one above it
    final int priority;

    ISAdQualityLogLevel(int priority) {
        this.priority = priority;
    }
}
