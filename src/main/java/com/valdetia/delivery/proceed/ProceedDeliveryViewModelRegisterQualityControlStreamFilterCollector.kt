/*
 * Emits the given rule list to the collector only when it is non-empty, and skips empty lists.
 */
package com.valdetia.delivery.proceed

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<QualityRule>>.emitIfNotEmpty(value: List<QualityRule>) {
    if (value.isNotEmpty()) emit(value)
}
