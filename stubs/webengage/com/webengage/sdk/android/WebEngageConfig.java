// Stand-in for the WebEngage SDK (com.webengage.sdk.android.WebEngageConfig), not served by the registry.
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

public final class WebEngageConfig {
    private final String webEngageKey;
    private final boolean debugMode;
    private final ReportingStrategy reportingStrategy;

    private WebEngageConfig(String webEngageKey, boolean debugMode, ReportingStrategy reportingStrategy) {
        this.webEngageKey = webEngageKey;
        this.debugMode = debugMode;
        this.reportingStrategy = reportingStrategy;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private ReportingStrategy reportingStrategy;

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setEventReportingStrategy(ReportingStrategy reportingStrategy) {
            this.reportingStrategy = reportingStrategy;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(webEngageKey, debugMode, reportingStrategy);
        }
    }
}
