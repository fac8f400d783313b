package com.ironsource.adqualitysdk.sdk.unity.cipher;

// Working state of UnityAdQualityBridge's pair-substitution decoder, guarded by lock
public final class PairCipherState {
    /**
     * Static and shared by all callers; read or write the fields only while holding lock.
     */
    public static final Object lock = new Object();
    public static int index;
    public static char firstChar;
    public static char secondChar;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
}
