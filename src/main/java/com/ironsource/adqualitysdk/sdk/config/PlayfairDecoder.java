package com.ironsource.adqualitysdk.sdk.config;

import android.view.View;
import android.view.ViewConfiguration;

public final class PlayfairDecoder extends DecoderBase {

    private static int flowState;
    private static int flowSeed = 1;
    private static char gridSize = '\u0002';
    private static char[] table = {'<', '=', '>', '?'};

    public PlayfairDecoder(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    @Override
    final boolean checkFlag(int comparison) {
        int i1 = flowSeed + 83;
        int i2 = flowState = i1 % 128;
        if (comparison <= 0) {
            int i5 = i2 + 1;
            flowSeed = i5 % 128;
            if (i5 % 2 != 0) {
                return true;
            }
            throw null;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int i = flowState + 11;
        flowSeed = i % 128;
        String str = decode(2 - View.MeasureSpec.getMode(0),
                (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58), "\u0001\u0000").intern();
        int i2 = flowState + 109;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        int trap = 26 / 0;
        return str;
    }

    // Decodes an obfuscated string constant with a digraph substitution over the table.
    private static String decode(int i, byte b2, String str) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            char[] cArr2 = table;
            char c = gridSize;
            char[] cArr3 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr3[i] = (char) (cArr[i] - b2);
            }
            if (i > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i) {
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
