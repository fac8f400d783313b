/*
 * Mediation networks keyed by integer code; fromInt returns the constant carrying that code, so
 * fromInt(2) gives MAX, and any code without one, such as 9, gives UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    UNKNOWN(0), LEVEL_PLAY(1), MAX(2), DT_FAIRBID(3), SELF_MEDIATED(4);

    private final int value;

    ISAdQualityMediationNetwork(int value) {
        this.value = value;
    }

    public static ISAdQualityMediationNetwork fromInt(int value) {
        for (ISAdQualityMediationNetwork network : values()) {
            if (network.value == value) {
                return network;
            }
        }
        return UNKNOWN;
    }
}
