/*
 * Wraps one expression's value with readers that interpret it.
 */
package com.ironsource.adqualitysdk.sdk.config;

public final class EvalResult {
    private final Object value;

    public EvalResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean isSuccess() {
        return value != null;
    }

    public final boolean asBoolean() {
        // A Boolean gives itself, any other non-null value true and null false, so an Integer 0
        // counts as true.
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public final Number asNumber() {
        return (Number) value;
    }
}
