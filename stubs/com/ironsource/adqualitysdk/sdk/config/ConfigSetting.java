package com.ironsource.adqualitysdk.sdk.config;

import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for a compiled config script function, whose compiler is not part of this project. It keeps the
 * settings source and the setting's JSON, and a call is logged under the call context's tag with its args.
 */
public final class ConfigSetting {
    private final String source;
    private final JSONObject json;

    public ConfigSetting(String source, JSONObject json) {
        this.source = source;
        this.json = json;
    }

    public final void invoke(List<Object> args, DataRecord record, CallContext context) {
        android.util.Log.i(context.getLogTag(), "Setting " + json + " from " + source + " invoked with " + args);
    }
}
