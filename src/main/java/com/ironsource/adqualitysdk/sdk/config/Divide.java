/*
 * Divides two evaluated numbers for an arithmetic node, picking double, long or int division from
 * the operand types, and builds a label with a block decoder. The static stateCounter and
 * stateIndex are shared by all instances and rewritten modulo 128. The decoder reuses the static
 * index in XorDecodeState, so it runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.view.ViewConfiguration;

public final class Divide extends ArithmeticBase {

    private static char constantA = '\u669b';
    private static char constantB = 39629;
    private static char constantC = 21541;
    private static char constantD = 13414;
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    public Divide(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    @Override
    public final Number compute(Number left, Number right) {
        stateCounter = (stateIndex + 29) % 128;
        // Any Double operand forces double division, e.g. 7 and 2.0 give 3.5, and a zero divisor
        // yields infinity or NaN instead of throwing.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long)) {
                stateCounter = (stateIndex + 17) % 128;
                // Reached only when neither operand is Long: Integers 7 and 2 give 3, and other
                // types such as Float are truncated first, so 7.5f and 2 also give 3; a zero
                // divisor throws ArithmeticException here and on the long path.
                if (!(right instanceof Long)) {
                    return left.intValue() / right.intValue();
                }
            }
            return left.longValue() / right.longValue();
        }
        return left.doubleValue() / right.doubleValue();
    }

    @Override
    public final String getLabel() {
        stateCounter = (stateIndex + 47) % 128;
        // The second argument sets how many decoded characters are kept, so it must fall within 0
        // to 2 for this two-character input.
        String symbolStr = (stateCounter % 2 != 0
                ? unscramble("\udf31\u4fcb", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                : unscramble("\udf31\u4fcb", (ViewConfiguration.getJumpTapTimeout() << 0) + 1)).intern();
        stateIndex = (stateCounter + 63) % 128;
        return symbolStr;
    }

    // decodes an obfuscated literal in 16 rounds per character pair
    private static String unscramble(String encoded, int length) {
        String decoded;
        char[] charArray = encoded == null ? null : encoded.toCharArray();
        synchronized (XorDecodeState.lock) {
            char[] xorDecodeArr = new char[charArray.length];
            XorDecodeState.index = 0;
            char[] decodedChars = new char[2];
            // Each pass consumes two characters, so an odd-length input reads past the array and a
            // null input fails at the length check.
            while (XorDecodeState.index < charArray.length) {
                decodedChars[0] = charArray[XorDecodeState.index];
                decodedChars[1] = charArray[XorDecodeState.index + 1];
                int delta = 58224;
                for (int i = 0; i < 16; i++) {
                    char secondChar = decodedChars[1];
                    char firstChar = decodedChars[0];
                    char newSecond = (char) (secondChar - (firstChar + delta ^ (firstChar << 4) + constantB
                            ^ (firstChar >>> 5) + constantA));
                    decodedChars[1] = newSecond;
                    int mixed = newSecond + delta ^ (newSecond << 4) + constantD;
                    decodedChars[0] = (char) (firstChar - ((newSecond >>> 5) + constantC ^ mixed));
                    delta -= 40503;
                }
                xorDecodeArr[XorDecodeState.index] = decodedChars[0];
                xorDecodeArr[XorDecodeState.index + 1] = decodedChars[1];
                XorDecodeState.index += 2;
            }
            decoded = new String(xorDecodeArr, 0, length);
        }
        return decoded;
    }
}
