package com.ironsource.adqualitysdk.sdk.config;

import org.json.JSONObject;

final class ConfigParser$5 implements JsonUtils.Parser<ConfigSetting> {
    private final String settingsSource;

    ConfigParser$5(String settingsSource) {
        this.settingsSource = settingsSource;
    }

    @Override
    public final ConfigSetting parse(Object value) {
        return new ConfigSetting(settingsSource, (JSONObject) value);
    }
}
