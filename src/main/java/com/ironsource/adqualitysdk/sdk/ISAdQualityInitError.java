/*
 * Reasons initialization fails, each with the integer code getValue returns: 1 for the app key, 2
 * for the user id.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    ILLEGAL_APP_KEY(1), ILLEGAL_USER_ID(2);

    private final int value;

    ISAdQualityInitError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
