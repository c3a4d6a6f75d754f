/*
 * Implementers hand out one AppLoadingMetricsReporter through getMetricsReporter.
 */
package com.valdetia.biker.presentation.dashboard;

import com.valdetia.common.presentation.analytics.AppLoadingMetricsReporter;

public interface AppLoadingMetricsProvider {
    AppLoadingMetricsReporter getMetricsReporter();
}
