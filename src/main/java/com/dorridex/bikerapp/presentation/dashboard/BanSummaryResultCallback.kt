/*
 * Forwards each ban-summary resource, including null, to the dashboard fragment's
 * onBanSummaryResult, so the handler can be passed wherever a plain function type is expected.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BlockSummaryData

class BanSummaryResultCallback(
        private val fragment: DashboardFragment
) : (Resource<BlockSummaryData, out Error>?) -> Unit {
    override fun invoke(resource: Resource<BlockSummaryData, out Error>?) {
        fragment.onBanSummaryResult(resource)
    }
}
