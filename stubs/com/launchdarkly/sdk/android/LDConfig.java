/* Stand-in for LaunchDarkly's Android LDConfig (3.x API): only the mobile key is kept. See LDClient.java. */
package com.launchdarkly.sdk.android;

public class LDConfig {
    private final String mobileKey;

    LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static class Builder {
        private String mobileKey;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
