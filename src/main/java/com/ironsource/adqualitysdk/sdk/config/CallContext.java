package com.ironsource.adqualitysdk.sdk.config;

import java.util.Map;

// What a script call runs in: the tag it logs under and the config's settings
public final class CallContext {
    private final String logTag;
    private final Map<String, ConfigSetting> settings;

    public CallContext(String logTag, Map<String, ConfigSetting> settings) {
        this.logTag = logTag;
        this.settings = settings;
    }

    public final ConfigSetting findSetting(String name) {
        // Null when the config has no setting by that name; a null map entry looks the same.
        return settings.get(name);
    }

    public final String getLogTag() {
        return logTag;
    }
}
