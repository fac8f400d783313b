package com.ironsource.adqualitysdk.sdk.config;

// Working state of the 16-round block decoder, guarded by lock
final class XteaState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    // Reverses the key schedule in place: decoding runs the rounds' keys backwards
    static void reverseKeys(int[] keys) {
        // Swaps the ends toward the middle; with an odd length the middle key stays put.
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int key = keys[i];
            keys[i] = keys[j];
            keys[j] = key;
        }
    }

    static int roundFunction(int x) {
        // Wraps on int overflow; x >>> 5 shifts in zeros, whatever the sign.
        return (x << 4 ^ x >>> 5) + x;
    }
}
