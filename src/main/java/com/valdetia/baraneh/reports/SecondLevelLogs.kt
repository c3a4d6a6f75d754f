/*
 * Holds one constant log name, annotated as 1 to 40 characters.
 */
package com.valdetia.baraneh.reports

import androidx.annotation.Size

object SecondLevelLogs {

    @Size(min = 1, max = 40)
    const val Click = "click"
}
