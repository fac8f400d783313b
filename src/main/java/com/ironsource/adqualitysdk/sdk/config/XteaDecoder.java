/*
 * Turns a comparison result into a boolean that is true only for negative values, and supplies a
 * label decoded from 32-bit blocks. decode runs a 16-round Feistel pass with key whitening over a
 * fixed 18-entry schedule. It holds the XteaState lock because the block halves and index are
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.widget.ExpandableListView;

public final class XteaDecoder extends DecoderBase {

    private static int flowState;
    private static int flowSeed = 1;
    /**
     * There are eighteen entries: keys[0] to keys[15] feed the sixteen rounds, and keys[16] and
     * keys[17] whiten the final halves.
     */
    private static int[] keySchedule = {-468872634, -939661307, 815623033, 799609893, 1918102982, 609005468, -1570013342, -1502933704, -1618650970, 271291275, 153127525, -517264497, -1719627227, -953017152, 1401419283, 1263371380, 365023967, -1482615664};

    public XteaDecoder(Expression left, Expression right, EvalScope scope) {
        super(left, right, scope);
    }

    @Override
    final boolean checkFlag(int comparison) {
        int seed = flowSeed;
        int i2 = seed + 119;
        flowState = i2 % 128;
        boolean z = true;
        // Zero and positive results give false.
        if (comparison >= 0) {
            return false;
        }
        // z is cleared only when seed + 63 is odd, and seed + 101 has the same parity, so every
        // return below yields true. For example, seed 1 gives 64 and 102, both even.
        int i3 = seed + 63;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            z = false;
        }
        seed += 101;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            return z;
        }
        throw null;
    }

    @Override
    public final String getLabel() {
        int i = flowState + 57;
        flowSeed = i % 128;
        // Both branches decode the same pair of blocks. Only the second argument differs, and it
        // sets how many decoded chars are kept.
        String str = (i % 2 == 0
                ? decode(new int[]{-1448353963, 1646637957}, -ExpandableListView.getPackedPositionChild(1L))
                : decode(new int[]{-1448353963, 1646637957}, -ExpandableListView.getPackedPositionChild(0L))).intern();
        int i2 = flowSeed + 99;
        flowState = i2 % 128;
        return str;
    }

    // Decodes an obfuscated string constant stored as pairs of 32-bit blocks.
    private static String decode(int[] iArr, int i) {
        String result;
        synchronized (XteaState.lock) {
            char[] cArr = new char[4];
            // Each int becomes two chars, so two blocks yield four output chars. iArr must hold an
            // even count, or iArr[index + 1] runs past the end.
            char[] cArr2 = new char[iArr.length << 1];
            // reverseKeys works on this copy, so the static schedule is never changed between
            // calls.
            int[] keys = keySchedule.clone();
            XteaState.index = 0;
            while (XteaState.index < iArr.length) {
                cArr[0] = (char) (iArr[XteaState.index] >> 16);
                cArr[1] = (char) iArr[XteaState.index];
                cArr[2] = (char) (iArr[XteaState.index + 1] >> 16);
                cArr[3] = (char) iArr[XteaState.index + 1];
                // Chars are unsigned 16-bit values, so high << 16 plus low rebuilds each original
                // int exactly.
                XteaState.left = (cArr[0] << 16) + cArr[1];
                XteaState.right = (cArr[2] << 16) + cArr[3];
                XteaState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a key into left, mixes left through roundFunction into
                    // right, and then swaps the halves.
                    XteaState.right = XteaState.roundFunction(XteaState.left ^= keys[round]) ^ XteaState.right;
                    int tmp = XteaState.left;
                    XteaState.left = XteaState.right;
                    XteaState.right = tmp;
                }
                // Undoes the last swap, then whitens right with keys[16] and left with keys[17].
                int last = XteaState.left;
                XteaState.left = XteaState.right;
                XteaState.right = last ^ keys[16];
                XteaState.left ^= keys[17];
                cArr[0] = (char) (XteaState.left >>> 16);
                cArr[1] = (char) XteaState.left;
                cArr[2] = (char) (XteaState.right >>> 16);
                cArr[3] = (char) XteaState.right;
                XteaState.reverseKeys(keys);
                cArr2[XteaState.index << 1] = cArr[0];
                cArr2[(XteaState.index << 1) + 1] = cArr[1];
                cArr2[(XteaState.index << 1) + 2] = cArr[2];
                cArr2[(XteaState.index << 1) + 3] = cArr[3];
                XteaState.index += 2;
            }
            // Only the first i chars are kept. An i larger than cArr2.length throws
            // StringIndexOutOfBoundsException.
            result = new String(cArr2, 0, i);
        }
        return result;
    }
}
