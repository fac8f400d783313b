package com.ironsource.adqualitysdk.sdk.config;

// Working state of the digraph decoders, guarded by lock (two naming schemes of the same cells' fields)
final class DecodeState2 {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstCol;
    static int secondRow;
    static int secondCol;
    static int row1;
    static int col1;
    static int row2;
    static int col2;
}
