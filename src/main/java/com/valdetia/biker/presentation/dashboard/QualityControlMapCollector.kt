package com.valdetia.biker.presentation.dashboard

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule as QualityControlRule
import com.valdetia.config.domain.model.feature.qualitycontrol.RuleOrderStatusType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out rules that are allowed or have a status of PICKED_UP,
 * and emits the remaining rules downstream.
 *
 * @param collector The downstream FlowCollector to receive filtered data.
 */
class QualityControlMapCollector(private val collector: FlowCollector<List<QualityControlRule>>) : FlowCollector<List<QualityControlRule>> {
    override suspend fun emit(value: List<QualityControlRule>) {
        // A rule is kept only if it is not allowed and not PICKED_UP. For example, an allowed
        // rule, a PICKED_UP rule and a blocked pending rule leave only the last.
        val finalRules = value.filter { rule ->
            !rule.shown && rule.orderStatusType != RuleOrderStatusType.PICKED_UP
        }
        // An empty result is still emitted.
        collector.emit(finalRules)
    }
}
