/*
 * Logical AND node: evaluation runs the left operand and runs the right one only when the left is
 * true, wrapping the boolean in an EvalResult. getSymbol builds its label by passing a fixed
 * string through a table-based pair decoder, then interns it. The decoder keeps its working fields
 * in the static DecodeState2, which other expression classes also use under the same lock.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.view.ViewConfiguration;

public final class LogicalAnd extends LogicalExpression {
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    private static char modulus = 1;
    private static char[] charTable = new char[]{
            38
    };

    public LogicalAnd(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    @Override
    public final EvalResult evaluate(DataRecord record, CallContext context) {
        // Java's && short-circuits, so a false left result means the right expression is never
        // executed and none of its effects occur.
        return new EvalResult(getLeft().execute(record, context).asBoolean()
                && getRight().execute(record, context).asBoolean());
    }

    @Override
    public final String getSymbol() {
        stateIndex = (stateCounter + 51) % 128;
        // The first argument is how many characters are decoded and must not exceed the input's
        // length, or the pair loop reads past the array.
        String decodedString = unscramble(2 - (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 79), "uu").intern();
        stateIndex = (stateCounter + 43) % 128;
        if (stateIndex % 2 == 0) {
            return decodedString;
        }
        // an odd counter deliberately throws
        ((LogicalAnd) null).superHashCode();
        throw null;
    }

    // decodes an obfuscated literal through the static character table
    private static String unscramble(int size, byte offsetBy, String strToDecode) {
        char[] decodedArr;
        char[] charArray = strToDecode == null ? null : strToDecode.toCharArray();
        synchronized (DecodeState2.lock) {
            char[] table = charTable;
            char modVal = modulus;
            decodedArr = new char[size];
            if (size % 2 != 0) {
                // For an odd size the last character is only shifted down by offsetBy; the
                // pre-decrement makes size even, so with size 3 slot 2 is filled here and the loop
                // handles slots 0 and 1.
                decodedArr[--size] = (char) (charArray[size] - offsetBy);
            }
            if (size > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < size) {
                    DecodeState2.first = charArray[DecodeState2.index];
                    DecodeState2.second = charArray[DecodeState2.index + 1];
                    // Equal pairs bypass the table and are each shifted down by offsetBy.
                    if (DecodeState2.first == DecodeState2.second) {
                        decodedArr[DecodeState2.index] = (char) (DecodeState2.first - offsetBy);
                        decodedArr[DecodeState2.index + 1] = (char) (DecodeState2.second - offsetBy);
                    } else {
                        // Each character splits into a row (quotient) and column (remainder) of a
                        // modVal-wide grid; with modulus 1 every column is 0 and the row is the
                        // character code itself.
                        DecodeState2.firstRow = DecodeState2.first / modVal;
                        DecodeState2.firstCol = DecodeState2.first % modVal;
                        DecodeState2.secondRow = DecodeState2.second / modVal;
                        DecodeState2.secondCol = DecodeState2.second % modVal;
                        // Same column: both rows move back one with wraparound; under modulus 1
                        // every unequal pair lands here and both map to table position 0.
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + modVal - 1) % modVal;
                            DecodeState2.secondRow = (DecodeState2.secondRow + modVal - 1) % modVal;
                            int firstPos = DecodeState2.firstRow * modVal + DecodeState2.firstCol;
                            int secondPos = DecodeState2.secondRow * modVal + DecodeState2.secondCol;
                            decodedArr[DecodeState2.index] = table[firstPos];
                            decodedArr[DecodeState2.index + 1] = table[secondPos];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = (DecodeState2.firstCol + modVal - 1) % modVal;
                            DecodeState2.secondCol = (DecodeState2.secondCol + modVal - 1) % modVal;
                            int firstPos = DecodeState2.firstRow * modVal + DecodeState2.firstCol;
                            int secondPos = DecodeState2.secondRow * modVal + DecodeState2.secondCol;
                            decodedArr[DecodeState2.index] = table[firstPos];
                            decodedArr[DecodeState2.index + 1] = table[secondPos];
                        } else {
                            // Different row and column: each character takes the other's column,
                            // the opposite corners of their rectangle.
                            int firstPos = DecodeState2.firstRow * modVal + DecodeState2.secondCol;
                            int secondPos = DecodeState2.secondRow * modVal + DecodeState2.firstCol;
                            decodedArr[DecodeState2.index] = table[firstPos];
                            decodedArr[DecodeState2.index + 1] = table[secondPos];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
        }
        return new String(decodedArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
