package com.ironsource.adqualitysdk.sdk.config;

import org.json.JSONObject;

final class ConfigParser$4 implements JsonUtils.Parser<ConfigHandler> {
    @Override
    public final ConfigHandler parse(Object value) {
        return new ConfigHandler((JSONObject) value);
    }
}
