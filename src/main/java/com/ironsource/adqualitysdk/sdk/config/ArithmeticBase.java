/*
 * Base for binary arithmetic expressions: evaluate runs the left then the right sub-expression,
 * reads both results as numbers and wraps what the subclass's compute returns, while getLabel
 * supplies the operator text for toString.
 */
package com.ironsource.adqualitysdk.sdk.config;

public abstract class ArithmeticBase extends BinaryExpression {

    public ArithmeticBase(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    public abstract Number compute(Number left, Number right);

    public abstract String getLabel();

    @Override
    public EvalResult evaluate(DataRecord record, CallContext context) {
        return new EvalResult(compute(getContainerExpr().execute(record, context).asNumber(),
                getIndexExpr().execute(record, context).asNumber()));
    }

    @Override
    public String toString() {
        return toString(getLabel());
    }
}
