package com.ironsource.adqualitysdk.sdk.config;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SetIndexExpression extends BinaryExpression {
    private Expression valueExpr;

    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static char modulus = 5;
    private static char[] charTable = new char[] {'s', 'U', 'o', 'q', 'h', 'e', '=', 't', 'r', 'n', 'z', 'a', 'i', 'b', 'l', 'u', 'y', 'x', 'v', 'd', ',', ':', 'p', ' ', 'c'};

    public SetIndexExpression(Expression containerExpr, Expression indexExpr,
                              Expression valueExpr, EvalScope scope) {
        super(containerExpr, indexExpr, scope);
        this.valueExpr = valueExpr;
    }

    @Override
    public final EvalResult evaluate(DataRecord record, CallContext context) {
        EvalResult indexResult = getIndexExpr().execute(record, context);
        EvalResult valueResult = getValueExpr().execute(record, context);
        try {
            Object containerValue = getContainerExpr().execute(record, context).getValue();
            if (containerValue instanceof JSONObject) {
                stateCounter = (stateIndex + 9) % 128;
                ((JSONObject) containerValue).put((String) (indexResult.getValue()), valueResult.getValue());
                if (stateCounter % 2 == 0) {
                    return valueResult;
                }
                ((SetIndexExpression) null).superHashCode();
                throw null;
            } else if (containerValue instanceof JSONArray) {
                stateCounter = (stateIndex + 97) % 128;
                ((JSONArray) containerValue).put(indexResult.asNumber().intValue(), valueResult.getValue());
                if (stateCounter % 2 == 0) {
                    return valueResult;
                }
                throw null;
            } else if (containerValue instanceof Map) {
                stateCounter = (stateIndex + 63) % 128;
                ((Map) containerValue).put(indexResult.getValue(), valueResult.getValue());
            } else if (containerValue instanceof List) {
                ((List) containerValue).set(indexResult.asNumber().intValue(), valueResult.getValue());
            } else if (containerValue.getClass().isArray()) {
                ((Object[]) containerValue)[indexResult.asNumber().intValue()] = valueResult.getValue();
            } else {
                Log.error(context.getLogTag(), unscramble(View.resolveSize(0, 0) + 42,
                        (byte) (61 - Gravity.getAbsoluteGravity(0, 0)), "\u0004\u0006\u000c\u000e\n\u0009\u0016\u0008\u0003\u0016\u0005\n\u0008\u0016\r\u0015\u0010\r\n\u0013\u0008\u0014\u000c\u0006\u0016\r\u000e\u0018\u0007\u000f\u0014\u0008\u0016\u0002\u0009\u0006\u00b0\u00b0\u0011\u0007\u0008\u0018").intern() + this + getName() +
                        unscramble(TextUtils.getOffsetBefore("", 0) + 41,
                                (byte) (KeyEvent.keyCodeFromString("") + 34), "\u0015\u0018\u0009\u0002\u0008\u0014\u0016\u0004\u0005\u0008\u000c\r\u0005\u0006\r\u0003\u0001\u000e\u0003\u0014\u000e\u0006\u0014\u0012\u0005\u0004\u0011\u0014\u0002\u0007\u0009\u0008\u0009\u000f\u0016\u0008\u0011\u0015\u0006\u0014B").intern()
                        + containerValue, null);
            }
        } catch (Exception e) {
            Log.error(context.getLogTag(), unscramble(ExpandableListView.getPackedPositionGroup(0L) + 42,
                    (byte) (61 - (ViewConfiguration.getEdgeSlop() >> 16)), "\u0004\u0006\u000c\u000e\n\u0009\u0016\u0008\u0003\u0016\u0005\n\u0008\u0016\r\u0015\u0010\r\n\u0013\u0008\u0014\u000c\u0006\u0016\r\u000e\u0018\u0007\u000f\u0014\u0008\u0016\u0002\u0009\u0006\u00b0\u00b0\u0011\u0007\u0008\u0018").intern() + this + getName(), e);
        }
        return valueResult;
    }

    @Override
    public final String toString() {
        String resultStr = super.toString() + unscramble(KeyEvent.keyCodeFromString("") + 3,
                (byte) (68 - TextUtils.indexOf("", "", 0)), "\u0015\u0008d").intern() + getValueExpr().toString();
        stateIndex = (stateCounter + 111) % 128;
        // an even counter deliberately throws
        if (stateIndex % 2 == 0) {
            int trap = 27 / 0;
        }
        return resultStr;
    }

    @Override
    public final boolean equals(Object obj) {
        stateIndex = (stateCounter + 47) % 128;
        if (stateIndex % 2 == 0) {
            int trap = 29 / 0;
        }
        if (this == obj) return true;
        if (obj != null) {
            stateCounter = (stateIndex + 59) % 128;
            if (getClass() == obj.getClass()) {
                if (!super.equals(obj)) {
                    stateCounter = (stateIndex + 1) % 128;
                    return stateCounter % 2 != 0;
                }
                SetIndexExpression that = (SetIndexExpression) obj;

                if (this.valueExpr != null) {
                    stateIndex = (stateCounter + 35) % 128;
                    if (stateIndex % 2 != 0) {
                        return this.valueExpr.equals(that.valueExpr);
                    }
                    this.valueExpr.equals(that.valueExpr);
                    ((SetIndexExpression) null).superHashCode();
                    throw null;
                }
                return that.valueExpr == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        stateCounter = (stateIndex + 103) % 128;
        int result = super.hashCode() * 31;
        int valueHash;
        if (valueExpr == null) {
            stateCounter = (stateIndex + 123) % 128;
            valueHash = 0;
        } else {
            valueHash = valueExpr.hashCode();
        }
        return result + valueHash;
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

    private Expression getValueExpr() {
        stateIndex = (stateCounter + 41) % 128;
        if (stateIndex % 2 == 0) {
            int trap = 61 / 0;
        }
        stateCounter = (stateIndex + 47) % 128;
        return valueExpr;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
