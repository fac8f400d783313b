/*
 * Computes the remainder of two numbers for the expression language and picks the result type from
 * the operands. The result is a Double if either operand is a Double, otherwise a Long if either
 * is a Long, otherwise an Integer. The label is decoded by XORing an encoded constant while
 * holding the XorState lock.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.view.ViewConfiguration;

public final class NumericModulo extends ArithmeticBase {

    private static int flowState;
    private static long cipherKey = -3495691581044012604L;
    private static int flowSeed = 1;

    public NumericModulo(Expression lhs, Expression rhs, EvalScope scope) {
        super(lhs, rhs, scope);
    }

    @Override
    public final Number compute(Number v1, Number v2) {
        int i = flowState + 25;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 != 0) {
            // Java's % keeps the sign of the dividend: -7 % 3 gives -1. In the Double branch, 7.5
            // % 2 gives 1.5.
            if (!(v1 instanceof Double)) {
                i1 += 51;
                flowState = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                if (!(v2 instanceof Double)) {
                    if (!(v1 instanceof Long) && !(v2 instanceof Long)) {
                        // Reached only when neither operand is a Double or a Long. A zero divisor
                        // throws ArithmeticException here, as it does in the long branch, while
                        // the Double branch yields NaN instead.
                        Integer integer = v1.intValue() % v2.intValue();
                        int i2 = flowState + 13;
                        flowSeed = i2 % 128;
                        if (i2 % 2 == 0) {
                            int trap = 96 / 0;
                            return integer;
                        }
                        return integer;
                    }
                    // If either operand is a Long, both are widened: 10L % 4 gives Long 2.
                    return v1.longValue() % v2.longValue();
                }
            }
            Double d = v1.doubleValue() % v2.doubleValue();
            int i2 = flowState + 21;
            flowSeed = i2 % 128;
            return d;
        }
        throw null;
    }

    @Override
    public final String getLabel() {
        int i = flowState + 63;
        flowSeed = i % 128;
        String str = decrypt("\u49e1", 52667 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        int i2 = flowState + 49;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        throw null;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (XorState.lock) {
            // seed and index are shared static fields, so the lock covers the whole pass.
            XorState.seed = i;
            char[] cArr2 = new char[cArr.length];
            XorState.index = 0;
            while (XorState.index < cArr.length) {
                // Each char is XORed with index * seed and with the key, keeping the low 16 bits.
                // At index 0 the product is zero, so char 0 is XORed with the key alone.
                cArr2[XorState.index] = (char) (cArr[XorState.index] ^ XorState.index * XorState.seed ^ cipherKey);
                XorState.index++;
            }
            result = new String(cArr2);
        }
        return result;
    }
}
