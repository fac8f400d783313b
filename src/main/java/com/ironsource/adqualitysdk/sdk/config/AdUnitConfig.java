package com.ironsource.adqualitysdk.sdk.config;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdUnitConfig {
    private static int baseOffset = 104;

    private String identifier;
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private JSONObject payload;
    private List<String> hosts;
    private String label;
    private String path;


    public AdUnitConfig(JSONObject data) {
        this.identifier = StringDecoder.decode(
                data.optString(decode(true, "\ufff9\u0005\u0005\ufff4", (ViewConfiguration.getEdgeSlop() >> 16) + 216,
                        4 - TextUtils.indexOf("", "", 0, 0), Color.red(0) + 3).intern()));
        int adTypeOffset = 206 - KeyEvent.keyCodeFromString("");
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
        String decodedAdType = StringDecoder.decode(
                data.optString(decode(false, "\uffff\ufffb\ufffe\uffee\u0013\n", adTypeOffset,
                        5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        -(packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1)).intern()));
        if (!TextUtils.isEmpty(decodedAdType)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(decodedAdType));
        }
        int payloadOffset = 211 - View.getDefaultSize(0, 0);
        int payloadLength = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        this.payload = data.optJSONObject(
                decode(true, "\u0002\ufff6\u0007\ufff6\u0005\u0008", payloadOffset, payloadLength,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4).intern());
        this.hosts = JsonUtils.parseList(data,
                decode(true, "\uffe1\u0003\ufffe\ufff6\u0002\u0004\ufff9\u0009\u0008\ufffe", View.resolveSize(0, 0) + 211,
                        TextUtils.getOffsetBefore("", 0) + 10, (ViewConfiguration.getWindowTouchSlop() >> 8) + 7).intern(),
                new ArrayList<>());
        this.label = StringDecoder.decode(
                data.optString(decode(true, "\u0000\u0005\uffec\ufffb\ufff8\ufffc\u0004\ufff8\uffe5\u000b", 209 - KeyEvent.getDeadChar(0, 0),
                        10 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5).intern()));
        long packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0);
        this.path = StringDecoder.decode(
                data.optString(decode(true, "\uffe8\u0004\n\uffed\u000c\u000b\ufffd\r\u0009\ufffd\n\u0000\u000c\ufff9",
                        (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1) + 209,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14,
                        KeyEvent.keyCodeFromString("") + 11).intern()));
    }

    // Decodes an obfuscated key: shifts each char, rotates the result and optionally reverses it.
    private static String decode(boolean reverse, String encoded, int offset, int length, int rotation) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.pos = 0;
            while (DecodeState.pos < length) {
                DecodeState.current = chars[DecodeState.pos];
                decoded[DecodeState.pos] = (char) (DecodeState.current + offset);
                decoded[DecodeState.pos] -= baseOffset;
                DecodeState.pos++;
            }
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.pos = 0;
                while (DecodeState.pos < length) {
                    reversed[DecodeState.pos] = decoded[length - DecodeState.pos - 1];
                    DecodeState.pos++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }


    public final String getIdentifier() {
        return identifier;
    }

    public final ISAdQualityAdType getAdType() {
        return adType;
    }

    public final JSONObject getPayload() {
        return payload;
    }

    public final List<String> getHosts() {
        return hosts;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPath() {
        return path;
    }
}
