/*
 * Constant log names, each marked by @Size as 1 to 40 characters.
 */
package com.valdetia.baraneh.reports

import androidx.annotation.Size

object FirstLevelLogs {

    @Size(min = 1, max = 40)
    const val PageParvaneItem = "Page_Parvane_item"
    @Size(min = 1, max = 40)
    const val PageParvaneList = "Page_Parvane_list"

}
