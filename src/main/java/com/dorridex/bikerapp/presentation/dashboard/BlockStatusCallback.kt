/*
 * Passes each block status, including null, unchanged to the dashboard fragment's
 * onBlockStatusChanged handler.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.dorridex.bikerapp.common.enums.BlockStatus

class BlockStatusCallback(
        private val fragment: DashboardFragment
) : (BlockStatus?) -> Unit {
    override fun invoke(status: BlockStatus?) {
        fragment.onBlockStatusChanged(status)
    }
}
