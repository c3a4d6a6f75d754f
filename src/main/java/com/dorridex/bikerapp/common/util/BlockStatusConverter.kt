/*
 * Turns a status string into a BlockStatus by exact constant name, and falls back to ACTIVE for
 * null or unknown names.
 */
package com.dorridex.bikerapp.common.util

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.common.enums.BlockStatus

class BlockStatusConverter : Function<String?, BlockStatus> {
    override fun apply(input: String?): BlockStatus {
        return try {
            BlockStatus.valueOf(input ?: "")
        } catch (e: IllegalArgumentException) {
            null
        } ?: BlockStatus.ACTIVE
    }
}
