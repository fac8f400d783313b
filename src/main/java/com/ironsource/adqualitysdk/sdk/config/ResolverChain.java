/*
 * Evaluates a primary expression and falls back to an alternative one when the primary does not
 * succeed. Both are evaluated against the same data record and call context. The primary is
 * evaluated once per resolve. The fallback runs only when the primary's result reports failure,
 * and its result is returned without checking. The label comes from decryptString under the shared
 * CipherState lock.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.view.KeyEvent;

public final class ResolverChain extends ResolverBase {

    private static int flowState;
    private static long cipherKey = -4383350467052571734L;
    private static int flowSeed = 1;

    public ResolverChain(Expression first, Expression alternative, EvalScope scope) {
        super(first, alternative, scope);
    }

    @Override
    public final EvalResult resolve(DataRecord dataRecord, CallContext callContext) {
        int i = flowSeed + 61;
        flowState = i % 128;
        EvalResult result;
        if (i % 2 != 0) {
            result = primaryResolver().evaluate(dataRecord, callContext);
            boolean success = result.isSuccess();
            int trap = 19 / 0;
            if (success) {
                int i2 = flowSeed + 63;
                flowState = i2 % 128;
                return result;
            }
        } else {
            result = primaryResolver().evaluate(dataRecord, callContext);
            // A successful primary short-circuits the chain: the fallback is never evaluated, so
            // none of its side effects happen.
            if (result.isSuccess()) {
                int i2 = flowSeed + 63;
                flowState = i2 % 128;
                return result;
            }
        }
        // The fallback's result is passed back as is, successful or not, so a failed fallback
        // makes the whole chain fail.
        return fallbackResolver().evaluate(dataRecord, callContext);
    }

    @Override
    public final String getLabel() {
        int i = flowState + 53;
        flowSeed = i % 128;
        // intern() lets repeated calls share one pooled String instance.
        String str = decryptString("\u04ec\uc959\u2127\u0791\uf779\u5f85", KeyEvent.getMaxKeyCode() >> 16).intern();
        int i2 = flowState + 113;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        throw null;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String encrypted, int key) {
        char[] encryptedData = encrypted != null ? encrypted.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            // The loop works on the array prepare returns. Its first four chars seed the XOR and
            // are left out of the result.
            char[] data = CipherState.prepare(cipherKey, encryptedData, key);
            CipherState.index = 4;
            while (CipherState.index < data.length) {
                CipherState.offset = CipherState.index - 4;
                data[CipherState.index] = (char) (data[CipherState.index] ^ data[CipherState.index % 4] ^ CipherState.offset * cipherKey);
                CipherState.index++;
            }
            result = new String(data, 4, data.length - 4);
        }
        return result;
    }
}
