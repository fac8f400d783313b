package com.ironsource.adqualitysdk.sdk.config;

import org.json.JSONObject;

// A handler entry of the config, kept as the config gives it
public final class ConfigHandler {
    /**
     * Held unparsed; nothing here reads or validates it.
     */
    private final JSONObject json;

    public ConfigHandler(JSONObject json) {
        this.json = json;
    }
}
