/*
 * Subtracts the second operand from the first for the expression language. It uses Double
 * arithmetic if either operand is a Double, long if either is a Long, and int otherwise, and the
 * boxed result keeps that type. The label text is decoded under the shared CipherState lock with
 * the same prefix-keyed XOR used by the other CipherState users.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.view.ViewConfiguration;

public final class NumericSubtractor extends ArithmeticBase {

    private static long cipherKey = 2435869614871768589L;
    private static int flowState;
    private static int flowSeed = 1;

    public NumericSubtractor(Expression lhs, Expression rhs, EvalScope evalScope) {
        super(lhs, rhs, evalScope);
    }

    @Override
    public final Number compute(Number v1, Number v2) {
        if (v1 instanceof Double || v2 instanceof Double) {
            Double d = v1.doubleValue() - v2.doubleValue();
            int i = flowState + 5;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int trap = 82 / 0;
                return d;
            }
            return d;
        }
        if (!(v1 instanceof Long)) {
            int i2 = flowState + 115;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            if (!(v2 instanceof Long)) {
                // int subtraction wraps on overflow: Integer.MIN_VALUE - 1 yields
                // Integer.MAX_VALUE, with no widening to long.
                return v1.intValue() - v2.intValue();
            }
        }
        // Reached when either operand is a Long: Integer 5 minus Long 2 gives Long 3.
        return v1.longValue() - v2.longValue();
    }

    @Override
    public final String getLabel() {
        int i = flowSeed + 59;
        flowState = i % 128;
        String str = decrypt("\u81e6\u37b4\u9e77\u2ac5\uefc7", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        int i2 = flowSeed + 105;
        flowState = i2 % 128;
        return str;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // index and offset are shared statics, so the whole loop runs under the lock.
        synchronized (CipherState.lock) {
            char[] data = CipherState.prepare(cipherKey, cArr, i);
            CipherState.index = 4;
            while (CipherState.index < data.length) {
                CipherState.offset = CipherState.index - 4;
                // XOR with data[index % 4] cycles through the four-char prefix, which new String
                // then leaves out.
                data[CipherState.index] = (char) (data[CipherState.index] ^ data[CipherState.index % 4] ^ CipherState.offset * cipherKey);
                CipherState.index++;
            }
            result = new String(data, 4, data.length - 4);
        }
        return result;
    }
}
