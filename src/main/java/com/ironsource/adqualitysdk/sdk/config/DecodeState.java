package com.ironsource.adqualitysdk.sdk.config;

// Working state of the shift-and-rotate decoder, guarded by lock
final class DecodeState {
    /**
     * Static and shared by all callers; read or write the fields only while holding lock.
     */
    static final Object lock = new Object();
    static int pos;
    static char current;
    static int shift;
}
