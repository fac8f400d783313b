/*
 * Immutable record of revenue from one ad shown through a mediation network, built with a chaining
 * Builder and passed to IronSourceAdQuality.sendCustomMediationRevenue, which logs its toString.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final String placement;
    private final double revenue;

    private ISAdQualityCustomMediationRevenue(Builder builder) {
        mediationNetwork = builder.mediationNetwork;
        adType = builder.adType;
        placement = builder.placement;
        revenue = builder.revenue;
    }

    @Override
    public String toString() {
        return "ISAdQualityCustomMediationRevenue{mediationNetwork=" + mediationNetwork + ", adType=" + adType
                + ", placement=" + placement + ", revenue=" + revenue + "}";
    }

    public static final class Builder {
        /**
         * Network and ad type start as UNKNOWN rather than null, so unset ones print as UNKNOWN;
         * placement starts null and revenue 0.0.
         */
        private ISAdQualityMediationNetwork mediationNetwork = ISAdQualityMediationNetwork.UNKNOWN;
        private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
        private String placement;
        private double revenue;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setAdType(ISAdQualityAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can yield
         * several revenues that differ only in what was set between calls.
         */
        public ISAdQualityCustomMediationRevenue build() {
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
