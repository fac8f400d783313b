package com.ironsource.adqualitysdk.sdk.config;

public abstract class Expression {
    private final EvalScope scope;

    public Expression(EvalScope scope) {
        this.scope = scope;
    }

    public abstract EvalResult evaluate(DataRecord record, CallContext context);

    /**
     * The entry point callers use; subclasses implement evaluate, not this.
     */
    public final EvalResult execute(DataRecord record, CallContext context) {
        return evaluate(record, context);
    }

    // A suffix naming the expression's scope, for log lines: " in main"
    public final String getName() {
        return " in " + scope.getName();
    }
}
