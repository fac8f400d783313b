package com.ironsource.adqualitysdk.sdk.config;

// Working state of the salted xor decoder, guarded by lock
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int offset;

    // A working copy of chars whose first four, the salt, are unmasked with the key and i
    static char[] prepare(long key, char[] chars, int i) {
        // Works on a clone, so the caller's array is never changed.
        char[] data = chars.clone();
        for (int j = 0; j < 4; j++) {
            // Each salt char is xored with its 16-bit slice of key (j=0 is the lowest) and with i.
            data[j] = (char) (data[j] ^ key >>> (j << 4) ^ i);
        }
        return data;
    }
}
