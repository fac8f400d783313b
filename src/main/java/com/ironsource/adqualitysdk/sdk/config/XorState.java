package com.ironsource.adqualitysdk.sdk.config;

// Working state of the running-xor decoder, guarded by lock
final class XorState {
    /**
     * Static and shared by all callers; read or write the fields only while holding lock.
     */
    static final Object lock = new Object();
    static int seed;
    static int index;
}
