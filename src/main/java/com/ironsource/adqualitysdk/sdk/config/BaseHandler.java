/*
 * Static helpers that check, fetch and slice a script call's positional argument list.
 */
package com.ironsource.adqualitysdk.sdk.config;

import java.util.ArrayList;
import java.util.List;

// Shared argument access for the handlers that config scripts call
public abstract class BaseHandler {

    static boolean hasArg(List<Object> args, int index, Class<?> type) {
        // Returns false, not an exception, for an index past the end or a null or wrongly typed
        // value, since isInstance is false on null.
        return index < args.size() && type.isInstance(args.get(index));
    }

    static <T> T arg(List<Object> args, int index, Class<T> type) {
        if (!hasArg(args, index, type)) {
            throw new IllegalArgumentException("Argument " + index + " is not a " + type.getSimpleName() + ": " + args);
        }
        return type.cast(args.get(index));
    }

    static List<Object> subList(List<Object> args, int from) {
        // Copies the tail so it can be changed without touching args; from equal to the size gives
        // an empty list.
        return new ArrayList<>(args.subList(from, args.size()));
    }
}
