package com.ironsource.adqualitysdk.sdk.config;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class Identifier extends Expression {
    private String text;
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    private static char modulus = 4;
    private static char[] charTable = new char[] {'s', 't', ' ', 'e', 'v', 'U', 'i', 'b', ':', 'a', 'x', 'q', 'r', 'n', 'o', 'l'};

    public Identifier(String text, EvalScope scope) {
        super(scope);
        this.text = StringDecoder.decode(text);
    }

    public final String getText() {
        stateCounter = (stateIndex + 117) % 128;
        // an even counter deliberately throws
        if (stateCounter % 2 == 0) {
            int trap = 94 / 0;
        }
        return text;
    }

    @Override
    public final EvalResult evaluate(DataRecord record, CallContext context) {
        EvalResult result;
        try {
            result = new EvalResult(record.lookup(getText()));
        } catch (Exception e) {
            ConfigSetting setting = context.findSetting(getText());
            if (setting != null) {
                result = new EvalResult(setting);
                stateCounter = (stateIndex + 59) % 128;
                if (stateCounter % 2 != 0) {
                    return result;
                }
                ((Identifier) null).superHashCode();
                throw null;
            }

            Log.error(context.getLogTag(), unscramble(28 - ExpandableListView.getPackedPositionGroup(0L),
                    (byte) (41 - TextUtils.getOffsetAfter("", 0)), "\u0009\u0001\u000b\u0005\u0003\u0007\u0003\u0002\u0002\u0006\u000f\u0000\u0002\u000c\u000c\u0007\u0000\u0003\u0005\u0008\u000e\u0004\u000b\u0005\u0003\u0007\n\u0000").intern() + this + getName(), e);
            return new EvalResult(null);
        }
        stateCounter = (stateIndex + 85) % 128;
        if (stateCounter % 2 != 0) {
            return result;
        }
        throw null;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        stateCounter = (stateIndex + 119) % 128;
        if (stateCounter % 2 != 0) {
            String wrapper = getText();
            stateCounter = (stateIndex + 31) % 128;
            return wrapper;
        }
        getText();
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        stateCounter = (stateIndex + 47) % 128;
        if (stateCounter % 2 == 0) {
            ((Identifier) null).superHashCode();
            throw null;
        }
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            Identifier that = (Identifier) o;
            boolean wrapper = text.equals(that.text);
            stateIndex = (stateCounter + 83) % 128;
            return wrapper;
        }
        stateCounter = (stateIndex + 21) % 128;
        if (stateCounter % 2 != 0) return false;
        ((Identifier) null).superHashCode();
        throw null;
    }

    @Override
    public final int hashCode() {
        if (text != null) {
            stateIndex = (stateCounter + 21) % 128;
            return text.hashCode();
        }
        stateIndex = (stateCounter + 27) % 128;
        if (stateIndex % 2 != 0) {
            int trap = 85 / 0;
        }
        return 0;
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
                decodedArr[--size] = (char) (charArray[size] - offsetBy);
            }
            if (size > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < size) {
                    DecodeState2.first = charArray[DecodeState2.index];
                    DecodeState2.second = charArray[DecodeState2.index + 1];
                    if (DecodeState2.first == DecodeState2.second) {
                        decodedArr[DecodeState2.index] = (char) (DecodeState2.first - offsetBy);
                        decodedArr[DecodeState2.index + 1] = (char) (DecodeState2.second - offsetBy);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / modVal;
                        DecodeState2.firstCol = DecodeState2.first % modVal;
                        DecodeState2.secondRow = DecodeState2.second / modVal;
                        DecodeState2.secondCol = DecodeState2.second % modVal;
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
}
