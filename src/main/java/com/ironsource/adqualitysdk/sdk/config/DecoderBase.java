package com.ironsource.adqualitysdk.sdk.config;

// Ordering operators: numbers by value and strings by compareTo, the comparison judged by checkFlag
public abstract class DecoderBase extends ComparisonBase {

    public DecoderBase(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    @Override
    final boolean compareStrings(String left, String right) {
        // Strings order by UTF-16 code unit, so "Z" sorts before "a".
        return checkFlag(left.compareTo(right));
    }

    // Anything else has no order
    @Override
    final boolean compareReferences(Object left, Object right) {
        return false;
    }
}
