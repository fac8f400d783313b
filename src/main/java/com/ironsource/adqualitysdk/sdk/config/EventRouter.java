/*
 * Routes reporting calls through six handler methods that share one pattern: each turns its
 * argument list into a Callback with createCallback and passes it to one Reporter method, and the
 * log and send routes also pass a long read by readTimeout. Each route returns null. When building
 * the callback throws, createCallback logs the error under the context's log tag and returns null,
 * and that null is still handed to Reporter. The decode helper writes to static SharedState
 * counters and holds its lock while it does so.
 */
package com.ironsource.adqualitysdk.sdk.config;

import android.media.AudioTrack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventRouter extends BaseHandler {

    private static int keyLength = 15;
    private static boolean useReverse = true;
    private static boolean useForward = true;
    /**
     * Lookup table for decode: each input code picks a char here, and keyLength is then subtracted
     * from that char.
     */
    private static char[] keyChars = {'u', '{', '\u0083', 'q', 'z', 'w', 'r', '/', 'p', 's', '\u0081', 'U', 'x', '~', 't'};

    /**
     * Returns the callback passed as the first argument, or wraps the given setting
     * and the remaining arguments in a new callback.
     */
    public final Callback createCallback(CallContext context, List<Object> data, DataRecord record) {
        try {
            Callback callBack;
            // A Callback already in first position is reused as is; otherwise the first argument
            // must be a ConfigSetting to wrap.
            if (!hasArg(data, 0, Callback.class)) {
                ConfigSetting setting = arg(data, 0, ConfigSetting.class);
                List<Object> args;
                // The callback's own arguments start after the setting, or one slot later when the
                // list is longer. For example, [setting, a] gives [a], and [setting, 1000, a] also
                // gives [a].
                if (data.size() <= 2) {
                    args = subList(data, 1);
                } else {
                    args = subList(data, 2);
                }
                callBack = new Callback(args, setting, record, context) {
                    @Override
                    public final void onSessionStartted(boolean success, String message) {
                        Map<String, String> messageMap = new HashMap<>();
                        messageMap.put(ISAConstants.SUCCESS, String.valueOf(success));
                        messageMap.put(ISAConstants.ERR_MSG, message);
                        invoke(messageMap);
                    }

                    @Override
                    public final void onSessionEnded() {
                    }
                };
            } else {
                callBack = arg(data, 0, Callback.class);
            }
            return callBack;
        } catch (Exception e) {
            float maxVolume = AudioTrack.getMaxVolume();
            // The message depends on offset, which in turn depends on the sign of the maximum
            // track volume.
            Log.error(context.getLogTag(),
                    decode(null, null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "\u0082\u0082\u0089\u0087\u0088\u008f\u0086\u0083\u0088\u008b\u008e\u0081\u0088\u0085\u0087\u0089\u0084\u0082\u0082\u0089\u0087\u0088\u0089\u0088\u008f\u0083\u0089\u008f\u008b\u0087\u0088\u008e\u0083\u0088\u008a\u008f\u0082\u008d\u0089\u008c").intern(),
                    e);
        }
        return null;
    }

    public final Object track(CallContext context, List<Object> data, DataRecord record) {
        Reporter.record(createCallback(context, data, record));
        return null;
    }

    public final Object report(CallContext context, List<Object> data, DataRecord record) {
        Reporter.emit(createCallback(context, data, record));
        return null;
    }

    public final Object log(CallContext context, List<Object> data, DataRecord record) {
        Reporter.publish(createCallback(context, data, record), readTimeout(data));
        return null;
    }

    public final Object flush(CallContext context, List<Object> data, DataRecord record) {
        Reporter.show(createCallback(context, data, record));
        return null;
    }

    public final Object dispatch(CallContext context, List<Object> data, DataRecord record) {
        Reporter.publish(createCallback(context, data, record));
        return null;
    }

    public final Object send(CallContext context, List<Object> data, DataRecord record) {
        Reporter.record(createCallback(context, data, record), readTimeout(data));
        return null;
    }

    // Reads the optional integer argument at index 1, falling back to index 2, else 0.
    private static long readTimeout(List<Object> data) {
        // The index-1 value is used only when it is an Integer, so a list starting [setting, 500]
        // gives 500.
        if (data.size() > 1 && hasArg(data, 1, Integer.class)) {
            return arg(data, 1, Integer.class).intValue();
        }
        // With two or fewer items and no Integer at index 1, the result is 0, so [setting] alone
        // gives 0.
        if (data.size() <= 2) {
            return 0L;
        }
        return arg(data, 2, Integer.class).intValue();
    }

    // Decodes an obfuscated string by reading its codes backwards through the key table.
    private static String decode(String encoded, int[] codes, int offset, String encodedBytes) {
        try {
            // ISO-8859-1 maps each char to one byte, so byte values track char codes one to one.
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            // The lock is needed because pos and length are static fields that every caller
            // shares.
            synchronized (SharedState.lock) {
                char[] table = keyChars;
                int shift = keyLength;
                // Both flags start true and nothing shown changes them, so only this byte branch
                // runs and the chars and codes arguments go unread.
                if (useReverse) {
                    char[] decoded = new char[SharedState.length = bytes.length];
                    SharedState.pos = 0;
                    while (SharedState.pos < SharedState.length) {
                        // Reads the input from its last byte to its first: each byte plus offset
                        // indexes keyChars, and keyLength is taken off the char it finds. An index
                        // outside the 15-entry table throws, and the catch block below passes that
                        // on.
                        decoded[SharedState.pos] = (char) (table[bytes[SharedState.length - 1 - SharedState.pos] + offset] - shift);
                        SharedState.pos++;
                    }
                    return new String(decoded);
                }
                if (useForward) {
                    char[] decoded = new char[SharedState.length = chars.length];
                    SharedState.pos = 0;
                    while (SharedState.pos < SharedState.length) {
                        decoded[SharedState.pos] = (char) (table[chars[SharedState.length - 1 - SharedState.pos] - offset] - shift);
                        SharedState.pos++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[SharedState.length = codes.length];
                SharedState.pos = 0;
                while (SharedState.pos < SharedState.length) {
                    decoded[SharedState.pos] = (char) (table[codes[SharedState.length - 1 - SharedState.pos] - offset] - shift);
                    SharedState.pos++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets checked exceptions, such as the encoding error from getBytes, escape
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(th) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
