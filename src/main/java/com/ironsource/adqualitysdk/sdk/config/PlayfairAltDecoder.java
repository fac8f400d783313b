package com.ironsource.adqualitysdk.sdk.config;

import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class PlayfairAltDecoder extends ComparisonBase {

    private static char gridSize = '\u0002';
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] table = {'q', '=', 'x', '!'};

    public PlayfairAltDecoder(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    @Override
    final boolean checkFlag(int comparison) {
        int i1 = flowSeed + 19;
        int i2 = i1 % 128;
        flowState = i2;
        if (comparison == 0) {
            return false;
        }
        i2 += 53;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 24 / 0;
            return true;
        }
        return true;
    }

    @Override
    final boolean compareStrings(String left, String right) {
        int i = flowSeed + 67;
        flowState = i % 128;
        if (!left.equals(right)) {
            return true;
        }
        int i2 = flowSeed + 115;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return false;
        }
        throw null;
    }

    @Override
    final boolean compareReferences(Object left, Object right) {
        int i = flowState;
        int i1 = i + 69;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            if (left != right) {
                return true;
            }
            i += 97;
            flowSeed = i % 128;
            return false;
        }
        throw null;
    }

    @Override
    public final String getLabel() {
        int i = flowSeed + 41;
        flowState = i % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        String str = decode((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2,
                (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16), "\u0001\u0003").intern();
        int i2 = flowSeed + 83;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 92 / 0;
            return str;
        }
        return str;
    }

    // Decodes an obfuscated string constant with a digraph substitution over the table.
    private static String decode(int i2, byte b2, String str) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            char[] cArr2 = table;
            char c = gridSize;
            char[] cArr3 = new char[i2];
            if (i2 % 2 != 0) {
                i2--;
                cArr3[i2] = (char) (cArr[i2] - b2);
            }
            if (i2 > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i2) {
                    DecodeState2.first = cArr[DecodeState2.index];
                    DecodeState2.second = cArr[DecodeState2.index + 1];
                    if (DecodeState2.first == DecodeState2.second) {
                        cArr3[DecodeState2.index] = (char) (DecodeState2.first - b2);
                        cArr3[DecodeState2.index + 1] = (char) (DecodeState2.second - b2);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / c;
                        DecodeState2.firstCol = DecodeState2.first % c;
                        DecodeState2.secondRow = DecodeState2.second / c;
                        DecodeState2.secondCol = DecodeState2.second % c;
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + c - 1) % c;
                            DecodeState2.secondRow = (DecodeState2.secondRow + c - 1) % c;
                            int i3 = DecodeState2.firstRow * c + DecodeState2.firstCol;
                            int i4 = DecodeState2.secondRow * c + DecodeState2.secondCol;
                            cArr3[DecodeState2.index] = cArr2[i3];
                            cArr3[DecodeState2.index + 1] = cArr2[i4];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = (DecodeState2.firstCol + c - 1) % c;
                            DecodeState2.secondCol = (DecodeState2.secondCol + c - 1) % c;
                            int i3 = DecodeState2.firstRow * c + DecodeState2.firstCol;
                            int i4 = DecodeState2.secondRow * c + DecodeState2.secondCol;
                            cArr3[DecodeState2.index] = cArr2[i3];
                            cArr3[DecodeState2.index + 1] = cArr2[i4];
                        } else {
                            int i3 = DecodeState2.firstRow * c + DecodeState2.secondCol;
                            int i4 = DecodeState2.secondRow * c + DecodeState2.firstCol;
                            cArr3[DecodeState2.index] = cArr2[i3];
                            cArr3[DecodeState2.index + 1] = cArr2[i4];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(cArr3);
        }
        return result;
    }
}
