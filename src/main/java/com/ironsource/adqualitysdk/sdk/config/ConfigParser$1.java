package com.ironsource.adqualitysdk.sdk.config;

import org.json.JSONObject;

final class ConfigParser$1 implements JsonUtils.Parser<AdUnitConfig> {
    @Override
    public final AdUnitConfig parse(Object value) {
        return new AdUnitConfig((JSONObject) value);
    }
}
