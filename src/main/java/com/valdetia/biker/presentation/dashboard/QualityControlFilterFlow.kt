package com.valdetia.biker.presentation.dashboard

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule as QualityControlRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that applies the filtering logic to another Flow of List<QualityControlRule>.
 * This class filters out empty lists, ensuring only non-empty lists are collected.
 *
 * @param source The source Flow of List<QualityControlRule> to be filtered.
 */
class QualityControlFilterFlow(private val source: Flow<List<QualityControlRule>>) : Flow<List<QualityControlRule>> {
    /**
     * Each collect starts a new collection of the source. If every list is empty, downstream
     * receives nothing.
     */
    override suspend fun collect(collector: FlowCollector<List<QualityControlRule>>) {
        // Collect from the source Flow and apply the filtering collector
        source.collect(QualityControlFilterCollector(collector))
    }
}
