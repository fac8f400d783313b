/*
 * Holds two sub-expressions for subclasses that index a container or apply an operator, and gives
 * every subclass value equality by exact class and both children.
 */
package com.ironsource.adqualitysdk.sdk.config;

import java.util.Objects;

// Two sub-expressions: a container and its index (c[i]), or an operator's left and right side
public abstract class BinaryExpression extends Expression {
    private final Expression containerExpr;
    private final Expression indexExpr;

    public BinaryExpression(Expression containerExpr, Expression indexExpr, EvalScope scope) {
        super(scope);
        this.containerExpr = containerExpr;
        this.indexExpr = indexExpr;
    }

    public final Expression getContainerExpr() {
        return containerExpr;
    }

    public final Expression getIndexExpr() {
        return indexExpr;
    }

    // "left label right", for the operators
    final String toString(String label) {
        return containerExpr + " " + label + " " + indexExpr;
    }

    @Override
    public String toString() {
        // Operator subclasses shown here override this with toString(label), so the bracket form
        // remains only for indexing.
        return containerExpr + "[" + indexExpr + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison keeps two different subclasses over the same children from being
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        BinaryExpression that = (BinaryExpression) o;
        return Objects.equals(containerExpr, that.containerExpr) && Objects.equals(indexExpr, that.indexExpr);
    }

    @Override
    public int hashCode() {
        // The class name enters the hash to stay consistent with the class check in equals; null
        // children are accepted by Objects.hash.
        return Objects.hash(getClass().getName(), containerExpr, indexExpr);
    }
}
