/*
 * Implements an equality test for the expression language. The base class supplies the two operand
 * expressions, and this type does three things: it turns a comparison result into a boolean,
 * compares strings by value, and compares other objects by identity. Its label text is decoded at
 * run time by decrypt, which holds the shared CipherState lock.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.view.KeyEvent;

public final class EqualityChecker extends ComparisonBase {

    /**
     * Key mixed into every decoded char after the four-char prefix. The product offset * cipherKey
     * is cast to char, so only the low 16 bits of the key affect the output.
     */
    private static long cipherKey = 6746711216542855982L;
    private static int flowSeed = 1;
    private static int flowState;

    public EqualityChecker(Expression lhs, Expression rhs, EvalScope scope) {
        super(lhs, rhs, scope);
    }

    @Override
    final boolean checkFlag(int comparison) {
        int i2 = flowSeed + 47;
        int i3 = i2 % 128;
        flowState = i3;
        if (i2 % 2 == 0) {
            if (comparison == 0) {
                i3 += 97;
                flowSeed = i3 % 128;
                return true;
            }
            return false;
        }
        throw null;
    }

    @Override
    final boolean compareStrings(String left, String right) {
        int i = flowSeed + 11;
        flowState = i % 128;
        // String.equals compares contents, so two distinct String objects holding the same text
        // match. A null left operand throws NullPointerException.
        boolean equal = left.equals(right);
        int i2 = flowSeed + 59;
        flowState = i2 % 128;
        return equal;
    }

    @Override
    final boolean compareReferences(Object left, Object right) {
        int i = flowSeed;
        int i2 = i + 1;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // This is an identity test, not equals(): two distinct but equal objects give false.
            if (left == right) {
                i += 75;
                flowState = i % 128;
                return true;
            }
            i += 77;
            flowState = i % 128;
            return false;
        }
        throw null;
    }

    @Override
    public final String getLabel() {
        int i = flowState + 85;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // intern() returns the pooled canonical instance, so repeated calls hand back the same
            // String object.
            return decrypt("\u1814\udafd\u7a8b\u7a49\u2b07\uf1c0", KeyEvent.keyCodeFromString("")).intern();
        }
        decrypt("\u1814\udafd\u7a8b\u7a49\u2b07\uf1c0", KeyEvent.keyCodeFromString("")).intern();
        throw null;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // CipherState.index and offset are static fields shared by every decoder that uses this
        // lock, so the lock is held from prepare until new String.
        synchronized (CipherState.lock) {
            char[] data = CipherState.prepare(cipherKey, cArr, i);
            CipherState.index = 4;
            while (CipherState.index < data.length) {
                // The first four chars act as a rotating key. For index 6, offset is 2, and the
                // char is XORed with data[2] and the low 16 bits of 2 * cipherKey.
                CipherState.offset = CipherState.index - 4;
                data[CipherState.index] = (char) (data[CipherState.index] ^ data[CipherState.index % 4] ^ CipherState.offset * cipherKey);
                CipherState.index++;
            }
            // The four-char prefix is dropped, so the result is four chars shorter than data.
            result = new String(data, 4, data.length - 4);
        }
        return result;
    }
}
