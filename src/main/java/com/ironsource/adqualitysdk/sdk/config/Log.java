/*
 * Thin wrapper sending an error message and its throwable to android.util.Log at error priority.
 */
package com.ironsource.adqualitysdk.sdk.config;

public final class Log {
    private Log() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
