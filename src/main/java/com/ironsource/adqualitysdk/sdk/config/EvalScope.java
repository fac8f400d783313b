package com.ironsource.adqualitysdk.sdk.config;

// The script scope (function or block) an expression belongs to; named in log lines
public final class EvalScope {
    private final String name;

    /**
     * The name shows up in Expression.getName's suffix, as " in main".
     */
    public EvalScope(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
