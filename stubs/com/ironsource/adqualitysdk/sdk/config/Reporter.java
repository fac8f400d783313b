package com.ironsource.adqualitysdk.sdk.config;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SDK's ad-session service, which is not part of this project. Each call starts a session
 * for the callback at once (onSessionStartted(true, null)); with a timeout over 0 ms, onSessionEnded() is
 * posted on the main looper after it. A null callback is ignored.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void record(Callback callback) {
        record(callback, 0L);
    }

    public static void record(Callback callback, long timeoutMs) {
        if (callback == null) {
            return;
        }
        callback.onSessionStartted(true, null);
        if (timeoutMs > 0L) {
            new Handler(Looper.getMainLooper()).postDelayed(callback::onSessionEnded, timeoutMs);
        }
    }

    public static void emit(Callback callback) {
        record(callback, 0L);
    }

    public static void publish(Callback callback) {
        record(callback, 0L);
    }

    public static void publish(Callback callback, long timeoutMs) {
        record(callback, timeoutMs);
    }

    public static void show(Callback callback) {
        record(callback, 0L);
    }
}
