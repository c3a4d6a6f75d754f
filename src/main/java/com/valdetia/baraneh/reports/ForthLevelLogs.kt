/*
 * Constant log names, each annotated as 1 to 40 characters.
 */
package com.valdetia.baraneh.reports

import androidx.annotation.Size

object ForthLevelLogs {

    @Size(min = 1, max = 40)
    const val InvalidData = "invalid_data"
    @Size(min = 1, max = 40)
    const val CallApi = "call_api"

}
