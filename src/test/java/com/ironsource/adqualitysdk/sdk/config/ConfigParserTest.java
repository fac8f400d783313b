/*
 * Robolectric tests of ConfigParser and AdUnitConfig: a full config's sections reach the matching
 * getters decoded, an empty config gives empty values, and an ad unit without adType comes out
 * UNKNOWN. b64 encodes text the way these string fields are given to the parser, and the engine
 * example imports it.
 */
package com.ironsource.adqualitysdk.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigParserTest {

    static String b64(String text) {
        // NO_WRAP keeps the output on one line with no trailing newline, so decoded values compare
        // exactly.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void parsesAWholeConfig() throws Exception {
        JSONObject json = new JSONObject()
                .put("token", b64("tok-123"))
                .put("isActive", true)
                .put("keyList", new JSONArray().put(b64("k1")).put(b64("k2")))
                .put("units", new JSONArray()
                        .put(new JSONObject().put("uuid", b64("u-1")).put("adType", b64("3"))
                                .put("params", new JSONObject().put("w", 320))
                                .put("domainList", new JSONArray().put("ads.example").put("cdn.example"))
                                .put("adUnitName", b64("Top banner")).put("requestUrlPath", b64("/v1/banner")))
                        .put(new JSONObject().put("uuid", b64("u-2")).put("adType", b64("1"))
                                .put("domainList", new JSONArray().put("video.example"))))
                .put("events", new JSONObject().put("click", new JSONObject()).put("view", new JSONObject()))
                .put("options", new JSONObject().put("onShow", new JSONObject()).put("onHide", new JSONObject()));
        ConfigParser parser = new ConfigParser("remote", b64("https://config.example/"), json);

        // The base URL argument comes back decoded, like the Base64 fields.
        assertEquals("https://config.example/", parser.getBaseUrl());
        assertEquals("tok-123", parser.getToken());
        assertTrue(parser.isEnabled());
        assertEquals(List.of("k1", "k2"), parser.getKeys());
        // Compared as sets, so the maps' key order is not part of the check.
        assertEquals(Set.of("click", "view"), parser.getHandlers().keySet());
        assertEquals(Set.of("onShow", "onHide"), parser.getSettings().keySet());
        assertEquals(2, parser.getItems().size());

        // Units keep the order of the units array.
        AdUnitConfig banner = parser.getItems().get(0);
        assertEquals("u-1", banner.getIdentifier());
        assertEquals(ISAdQualityAdType.BANNER, banner.getAdType());
        assertEquals(320, banner.getPayload().getInt("w"));
        assertEquals(List.of("ads.example", "cdn.example"), banner.getHosts());
        assertEquals("Top banner", banner.getLabel());
        assertEquals("/v1/banner", banner.getPath());
        AdUnitConfig video = parser.getItems().get(1);
        assertEquals("u-2", video.getIdentifier());
        assertEquals(ISAdQualityAdType.REWARDED_VIDEO, video.getAdType());
        assertEquals(List.of("video.example"), video.getHosts());
    }

    @Test
    public void missingSectionsGiveEmptyValues() {
        ConfigParser parser = new ConfigParser("remote", "", new JSONObject());
        assertEquals("", parser.getBaseUrl());
        assertEquals("", parser.getToken());
        // A missing isActive reads as false.
        assertFalse(parser.isEnabled());
        assertTrue(parser.getKeys().isEmpty());
        assertTrue(parser.getItems().isEmpty());
        assertTrue(parser.getHandlers().isEmpty());
        assertTrue(parser.getSettings().isEmpty());
    }

    @Test
    public void adUnitWithoutAdTypeIsUnknown() throws Exception {
        AdUnitConfig unit = new AdUnitConfig(new JSONObject().put("uuid", b64("u-3")));
        assertEquals("u-3", unit.getIdentifier());
        assertEquals(ISAdQualityAdType.UNKNOWN, unit.getAdType());
        // Without params the payload is null, whereas a missing domainList gives an empty list.
        assertNull(unit.getPayload());
        assertTrue(unit.getHosts().isEmpty());
    }
}
