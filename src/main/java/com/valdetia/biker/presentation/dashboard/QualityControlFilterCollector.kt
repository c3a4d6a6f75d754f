package com.valdetia.biker.presentation.dashboard

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule as QualityControlRule
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector for filtering out empty lists.
 * It only collects non-empty lists from the source Flow.
 *
 * @param collector The downstream FlowCollector to receive filtered data.
 */
class QualityControlFilterCollector(private val collector: FlowCollector<List<QualityControlRule>>) : FlowCollector<List<QualityControlRule>> {
    override suspend fun emit(value: List<QualityControlRule>) {
        // Apply the filtering logic to the emitted value
        if (value.isNotEmpty()) {
            // emit suspends until downstream handles the list, so a slow collector also slows the
            // source.
            collector.emit(value)
        }
    }
}
