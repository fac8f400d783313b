package com.ironsource.adqualitysdk.sdk.config;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigParser {
    private String baseUrl;
    private List<AdUnitConfig> items;
    private List<String> keys;
    private Map<String, ConfigHandler> handlers;
    private Map<String, ConfigSetting> settings;
    private String token;
    private boolean enabled;

    public ConfigParser(String settingsSource, String baseUrl, JSONObject json) {
        String tokenKey = decodeString(ExpandableListView.getPackedPositionChild(0L) + 6, (byte) (76 - ExpandableListView.getPackedPositionChild(0L)), "\n\u0007\u0002\u0003\u00bb").intern();
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String enabledKey = decodeString(8 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), (byte) (View.getDefaultSize(0, 0) + 75), "\u0004\u000c\u0003\u0007\u0008\u0003\u000e\u0000").intern();
        float fraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String keysKey = decodeString((fraction2 > 0.0f ? 1 : (fraction2 == 0.0f ? 0 : -1)) + 7, (byte) (7 - TextUtils.indexOf("", "")), "\u0002\u0003\u000f\u0006\u0004\u000c{").intern();
        String itemsKey = decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 5, (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 106), "\u0008\u0006\u0003\u0008\u00dd").intern();
        String handlersKey = decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 6, (byte) (44 - KeyEvent.getDeadChar(0, 0)), "\u0000\u000e\u0000\u0006\u0008\u0009").intern();
        String settingsKey = decodeString(7 - (ViewConfiguration.getTouchSlop() >> 8), (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 67), "\u0005\n\u0008\u0003\u0007\u0005\u00b6").intern();
        this.baseUrl = StringDecoder.decode(baseUrl);
        this.token = StringDecoder.decode(json.optString(tokenKey));
        this.enabled = json.optBoolean(enabledKey);
        this.keys = nonNullList(JsonUtils.parseList(json.optJSONArray(keysKey), new KeyParser()));
        this.items = nonNullList(JsonUtils.parseList(json.optJSONArray(itemsKey), new AdUnitParser()));
        this.handlers = nonNullMap(JsonUtils.parseMap(json.optJSONObject(handlersKey), new HandlerParser()));
        this.settings = nonNullMap(JsonUtils.parseMap(json.optJSONObject(settingsKey), new SettingParser(settingsSource)));
    }

    private static final class AdUnitParser implements JsonUtils.Parser<AdUnitConfig> {
        @Override
        public final AdUnitConfig parse(Object value) {
            return new AdUnitConfig((JSONObject) value);
        }
    }

    private static final class KeyParser implements JsonUtils.Parser<String> {
        @Override
        public final String parse(Object value) {
            return StringDecoder.decode((String) value);
        }
    }

    private static final class HandlerParser implements JsonUtils.Parser<ConfigHandler> {
        @Override
        public final ConfigHandler parse(Object value) {
            return new ConfigHandler((JSONObject) value);
        }
    }

    private static final class SettingParser implements JsonUtils.Parser<ConfigSetting> {
        private final String settingsSource;

        SettingParser(String settingsSource) {
            this.settingsSource = settingsSource;
        }

        @Override
        public final ConfigSetting parse(Object value) {
            return new ConfigSetting(settingsSource, (JSONObject) value);
        }
    }

    private static <T> List<T> nonNullList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        return map == null ? new HashMap<>() : map;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<String> getKeys() {
        return this.keys;
    }

    public final Map<String, ConfigSetting> getSettings() {
        return this.settings;
    }

    public final List<AdUnitConfig> getItems() {
        return this.items;
    }

    public final Map<String, ConfigHandler> getHandlers() {
        return this.handlers;
    }

    private static char[] scrambleTable = {'i', 'k', 'e', 'c', 'n', 'q', 'o', 'L', 's', 'p', 'u', 't', 'v', 'x', 'y', 'A'};
    private static char scrambleKey = 4;

    // Decodes an obfuscated string pair by pair through a substitution over scrambleTable.
    private static String decodeString(int k, byte off, String src) {
        int firstChar = 0;
        int secondChar = 0;
        char[] chars = src != null ? src.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            char key = scrambleKey;
            char[] state = scrambleTable;
            char[] resultChars = new char[k];
            if (k % 2 != 0) {
                k--;
                resultChars[k] = (char) (chars[k] - off);
            }

            if (k > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < k) {
                    DecodeState2.first = chars[DecodeState2.index];
                    DecodeState2.second = chars[DecodeState2.index + 1];
                    if (DecodeState2.first == DecodeState2.second) {
                        resultChars[DecodeState2.index] = (char) (DecodeState2.first - off);
                        resultChars[DecodeState2.index + 1] = (char) (DecodeState2.second - off);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / key;
                        DecodeState2.firstCol = DecodeState2.first % key;
                        DecodeState2.secondRow = DecodeState2.second / key;
                        DecodeState2.secondCol = DecodeState2.second % key;
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + key - 1) % key;
                            DecodeState2.secondRow = (DecodeState2.secondRow + key - 1) % key;
                            firstChar = (DecodeState2.firstRow * key) + DecodeState2.firstCol;
                            secondChar = (DecodeState2.secondRow * key) + DecodeState2.secondCol;
                            resultChars[DecodeState2.index] = state[firstChar];
                            resultChars[DecodeState2.index + 1] = state[secondChar];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = (DecodeState2.firstCol + key - 1) % key;
                            DecodeState2.secondCol = (DecodeState2.secondCol + key - 1) % key;
                            firstChar = (DecodeState2.firstRow * key) + DecodeState2.firstCol;
                            secondChar = (DecodeState2.secondRow * key) + DecodeState2.secondCol;
                            resultChars[DecodeState2.index] = state[firstChar];
                            resultChars[DecodeState2.index + 1] = state[secondChar];
                        } else {
                            firstChar = (DecodeState2.firstRow * key) + DecodeState2.secondCol;
                            secondChar = (DecodeState2.secondRow * key) + DecodeState2.firstCol;
                            resultChars[DecodeState2.index] = state[firstChar];
                            resultChars[DecodeState2.index + 1] = state[secondChar];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(resultChars);
        }
        return result;
    }
}
