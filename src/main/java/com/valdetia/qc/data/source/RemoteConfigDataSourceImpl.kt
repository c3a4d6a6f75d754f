/*
 * Turns the remote config stream into a stream of QC feature item lists. It drops consecutive
 * equal configs, null values and configs whose feature is not QcFeature.Features, then unwraps the
 * items.
 */
package com.valdetia.qc.data.source

import com.valdetia.config.domain.model.feature.qc.QcFeature
import javax.inject.Inject
import com.valdetia.config.domain.model.feature.qc.QcFeatureItem
import jf.RemoteConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull

/**
 * [RemoteConfigDataSource] implementation backed by [RemoteConfigRepository].
 */
class RemoteConfigDataSourceImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : RemoteConfigDataSource {

    /**
     * Consecutive equal configs emit only once, because duplicates are removed before the null and
     * type checks.
     */
    override fun observeFeatures(): Flow<List<QcFeatureItem>> =
        remoteConfigRepository.observe()
            .distinctUntilChanged()
            .filterNotNull()
            .filter { it.feature is QcFeature.Features }
            .mapNotNull { getFeatures(it.feature) }

    private fun getFeatures(feature: QcFeature): List<QcFeatureItem>? =
        when (feature) {
            // Empty maps to null, so mapNotNull discards it instead of emitting an empty list.
            QcFeature.Empty -> null
            is QcFeature.Features -> feature.items
        }
}
