/*
 * Collects user segment attributes by field name in a Builder's insertion-ordered map; the
 * segment's constructor copies that map, so builder calls after build leave a built segment
 * unchanged. IronSourceAdQuality.setSegment logs the result.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ISAdQualitySegment {
    private final Map<String, Object> values;

    private ISAdQualitySegment(Builder builder) {
        values = new LinkedHashMap<>(builder.values);
    }

    @Override
    public String toString() {
        // Prints as the map, for example ISAdQualitySegment{age=30, level=5} when setAge came
        // before setLevel.
        return "ISAdQualitySegment" + values;
    }

    // Each setter records its value under the segment field's name, in the order it was set
    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            // Setting a field again replaces its value but keeps its first position, as
            // LinkedHashMap does.
            values.put(name, value);
            return this;
        }

        public Builder setSegmentName(String segmentName) {
            return put("segmentName", segmentName);
        }

        public Builder setAge(int age) {
            return put("age", age);
        }

        public Builder setGender(String gender) {
            return put("gender", gender);
        }

        public Builder setLevel(int level) {
            return put("level", level);
        }

        public Builder setInAppPurchasesTotal(double inAppPurchasesTotal) {
            return put("inAppPurchasesTotal", inAppPurchasesTotal);
        }

        public Builder setIsPaying(boolean isPaying) {
            return put("isPaying", isPaying);
        }

        public Builder setUserCreationDate(long userCreationDate) {
            return put("userCreationDate", userCreationDate);
        }

        public Builder setCustomData(String key, String value) {
            // The customData. prefix keeps custom keys apart from the fixed fields:
            // setCustomData("age", "x") stores customData.age and leaves setAge's entry alone.
            return put("customData." + key, value);
        }

        public ISAdQualitySegment build() {
            return new ISAdQualitySegment(this);
        }
    }
}
