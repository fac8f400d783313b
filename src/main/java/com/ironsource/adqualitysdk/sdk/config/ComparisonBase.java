package com.ironsource.adqualitysdk.sdk.config;

// Comparison operators: numbers by value (whatever their boxed type), strings and anything else through the hooks
public abstract class ComparisonBase extends BinaryExpression {

    public ComparisonBase(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    // Whether the numbers' comparison (negative, zero or positive) satisfies the operator
    abstract boolean checkFlag(int comparison);

    abstract boolean compareStrings(String left, String right);

    abstract boolean compareReferences(Object left, Object right);

    public abstract String getLabel();

    @Override
    public EvalResult evaluate(DataRecord record, CallContext context) {
        Object left = getContainerExpr().execute(record, context).getValue();
        Object right = getIndexExpr().execute(record, context).getValue();
        if (left instanceof Number && right instanceof Number) {
            // Compared as doubles, so 7L equals 7. Longs beyond 2^53 can compare equal when they
            // differ, and NaN sorts above everything.
            return new EvalResult(checkFlag(Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue())));
        }
        if (left instanceof String && right instanceof String) {
            return new EvalResult(compareStrings((String) left, (String) right));
        }
        // Mixed types, nulls and all other objects go to compareReferences.
        return new EvalResult(compareReferences(left, right));
    }

    @Override
    public String toString() {
        return toString(getLabel());
    }
}
