/*
 * Read-only name lookup over the variables map a script call runs with.
 */
package com.ironsource.adqualitysdk.sdk.config;

import java.util.Map;

// The variables a script call runs with
public final class DataRecord {
    private final Map<String, Object> variables;

    public DataRecord(Map<String, Object> variables) {
        this.variables = variables;
    }

    public final Object lookup(String name) {
        // containsKey rather than a null check, so a variable set to null returns null while an
        // absent name throws.
        if (!variables.containsKey(name)) {
            throw new IllegalArgumentException("No variable " + name);
        }
        return variables.get(name);
    }
}
