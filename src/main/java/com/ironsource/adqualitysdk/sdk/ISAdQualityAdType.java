/*
 * Maps integer ad type codes to constants; fromInt scans every constant, so fromInt(3) gives
 * BANNER and an unmatched code such as 7 gives UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN(0), REWARDED_VIDEO(1), INTERSTITIAL(2), BANNER(3);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
