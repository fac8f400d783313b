/*
 * Base for expressions holding a primary and a fallback expression; evaluate hands over to the
 * subclass's resolve, which decides how the two combine, and toString shows primary label
 * fallback.
 */
package com.ironsource.adqualitysdk.sdk.config;

public abstract class ResolverBase extends BinaryExpression {

    public ResolverBase(Expression primary, Expression fallback, EvalScope scope) {
        super(primary, fallback, scope);
    }

    public final Expression primaryResolver() {
        return getContainerExpr();
    }

    public final Expression fallbackResolver() {
        return getIndexExpr();
    }

    public abstract EvalResult resolve(DataRecord record, CallContext context);

    public abstract String getLabel();

    @Override
    public EvalResult evaluate(DataRecord record, CallContext context) {
        return resolve(record, context);
    }

    @Override
    public String toString() {
        return toString(getLabel());
    }
}
