package com.ironsource.adqualitysdk.sdk.config;

// Working state of the 16-round pair decoder, guarded by lock
final class XorDecodeState {
    /**
     * Static and shared by all callers; read or write index only while holding lock.
     */
    static final Object lock = new Object();
    static int index;
}
