package com.ironsource.adqualitysdk.sdk.config;

final class ConfigParser$3 implements JsonUtils.Parser<String> {
    @Override
    public final String parse(Object value) {
        return StringDecoder.decode((String) value);
    }
}
