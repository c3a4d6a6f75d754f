/*
 * Defines fifth-level event keys for analytics logs, each annotated as 1 to 40 characters, the
 * same length AppMetricaLog.appendLimited truncates entries to.
 */
package com.valdetia.biker.reports

import androidx.annotation.Size

object FifthLevelLogs {
    @Size(min = 1, max = 40)
    const val TapOrderBarcode = "Tap_order_barcode"
    @Size(min = 1, max = 40)
    const val TapPackageBarcode = "Tap_package_barcode"
    @Size(min = 1, max = 40)
    const val CollapsePackage = "CollapsePackage"
    @Size(min = 1, max = 40)
    const val ExpandPackage = "Expand_package"
}
