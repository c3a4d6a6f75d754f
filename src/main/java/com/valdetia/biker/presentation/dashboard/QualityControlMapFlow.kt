package com.valdetia.biker.presentation.dashboard

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule as QualityControlRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that applies the filtering logic to another Flow of List<QualityControlRule>.
 * This class drops rules that are allowed or have a status of PICKED_UP.
 *
 * @param source The source Flow of List<QualityControlRule> to be processed.
 */
class QualityControlMapFlow(private val source: Flow<List<QualityControlRule>>) : Flow<List<QualityControlRule>> {
    /**
     * Unlike QualityControlFilterFlow, this forwards every list, including ones that end up empty
     * after filtering.
     */
    override suspend fun collect(collector: FlowCollector<List<QualityControlRule>>) {
        // Collect from the source Flow and apply the filtering logic using the FlowCollector
        source.collect(QualityControlMapCollector(collector))
    }
}
