/*
 * Turns a Base64 config string into UTF-8 text; null and empty input come back unchanged, and
 * malformed Base64 makes Base64.decode throw IllegalArgumentException.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Config strings come Base64-encoded
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return encoded;
        }
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
