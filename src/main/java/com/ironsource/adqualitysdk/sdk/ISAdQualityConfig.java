/*
 * Holds the settings handed to IronSourceAdQuality.initialize, built through a Builder whose
 * setters each return the same builder so calls chain. The private constructor copies the
 * builder's fields, so later setter calls don't change a config already built. The package reads
 * the fields directly: initialize takes logLevel first, then checks userId and reports to
 * initListener.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityConfig {
    final String userId;
    final boolean testMode;
    final ISAdQualityLogLevel logLevel;
    final String initializationSource;
    final boolean coppa;
    final ISAdQualityDeviceIdType deviceIdType;
    /**
     * May be null, in which case initialize reports its outcome only through the log.
     */
    final ISAdQualityInitListener initListener;

    private ISAdQualityConfig(Builder builder) {
        userId = builder.userId;
        testMode = builder.testMode;
        logLevel = builder.logLevel;
        initializationSource = builder.initializationSource;
        coppa = builder.coppa;
        deviceIdType = builder.deviceIdType;
        initListener = builder.initListener;
    }

    @Override
    public String toString() {
        // initListener is left out; initialize logs this string next to the app key on success.
        return "ISAdQualityConfig{userId=" + userId + ", testMode=" + testMode + ", logLevel=" + logLevel
                + ", initializationSource=" + initializationSource + ", coppa=" + coppa
                + ", deviceIdType=" + deviceIdType + "}";
    }

    public static final class Builder {
        private String userId;
        private boolean testMode;
        /**
         * INFO unless setLogLevel is called, while every other field starts as null or false, so
         * an unset userId skips initialize's user id check.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private String initializationSource;
        private boolean coppa;
        private ISAdQualityDeviceIdType deviceIdType;
        private ISAdQualityInitListener initListener;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setCoppa(boolean coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
            this.deviceIdType = deviceIdType;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
