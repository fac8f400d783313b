/*
 * Base for binary logical operators: names the two children left and right and renders as left
 * symbol right, leaving evaluation to subclasses.
 */
package com.ironsource.adqualitysdk.sdk.config;

public abstract class LogicalExpression extends BinaryExpression {

    public LogicalExpression(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    public final Expression getLeft() {
        return getContainerExpr();
    }

    public final Expression getRight() {
        return getIndexExpr();
    }

    public abstract String getSymbol();

    @Override
    public String toString() {
        return toString(getSymbol());
    }
}
