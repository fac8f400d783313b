package com.ironsource.adqualitysdk.sdk.config;

// Working state of the digraph decoders, guarded by lock
final class DecodeState2 {
    /**
     * Static and shared by all callers; read or write the fields only while holding lock.
     */
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstCol;
    static int secondRow;
    static int secondCol;
}
