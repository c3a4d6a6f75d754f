// Stand-in for the WebEngage SDK (com.webengage.sdk.android.actions.database.ReportingStrategy), not served by the registry.
package com.webengage.sdk.android.actions.database;

public enum ReportingStrategy {
    FORCE_SYNC
}
