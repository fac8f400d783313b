package com.ironsource.adqualitysdk.sdk.config;

// Working state of the key-table decoder, guarded by lock
final class SharedState {
    /**
     * Static and shared by all callers; read or write the fields only while holding lock.
     */
    static final Object lock = new Object();
    static int length;
    static int pos;
}
