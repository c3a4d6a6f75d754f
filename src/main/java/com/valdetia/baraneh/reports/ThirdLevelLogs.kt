/*
 * String constants for log entries, each marked by @Size as 1 to 40 characters.
 */
package com.valdetia.baraneh.reports

import androidx.annotation.Size

object ThirdLevelLogs {

    @Size(min = 1, max = 40)
    const val Submit = "submit"
    @Size(min = 1, max = 40)
    const val Page = "page"
    @Size(min = 1, max = 40)
    const val MyInfo = "my_info"
}
