package com.valdetia.experiment

import featureflags.EnumFeature

/**
 * The lowest priority of the analytics events sent to AppMetrica; battery consumption is
 * monitored only in [MediumPriority] mode.
 */
enum class LogReportPriorityMode {
    HighPriority,
    MediumPriority,
    LowPriority;

    companion object {
        val feature: EnumFeature<LogReportPriorityMode> =
            EnumFeature(entries, "log-report-priority-mode", HighPriority)
    }
}
