/*
 * Turns org.json arrays and objects into Java lists and maps, running each element through a
 * caller-supplied Parser; null input gives null output rather than an empty collection.
 */
package com.ironsource.adqualitysdk.sdk.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public interface Parser<T> {
        T parse(Object value);
    }

    public static <T> List<T> parseList(JSONArray array, Parser<T> parser) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(parser.parse(array.opt(i)));
        }
        return list;
    }

    public static <T> Map<String, T> parseMap(JSONObject object, Parser<T> parser) {
        if (object == null) {
            return null;
        }
        // A HashMap, so the key order of the JSON object isn't kept.
        Map<String, T> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, parser.parse(object.opt(key)));
        }
        return map;
    }

    // The strings of the array under key, or fallback where there is none
    public static List<String> parseList(JSONObject object, String key, List<String> fallback) {
        // optJSONArray gives null when the key is missing or not an array, which yields fallback;
        // each element becomes its String.valueOf, so a number 5 becomes "5".
        List<String> list = parseList(object.optJSONArray(key), String::valueOf);
        return list == null ? fallback : list;
    }
}
