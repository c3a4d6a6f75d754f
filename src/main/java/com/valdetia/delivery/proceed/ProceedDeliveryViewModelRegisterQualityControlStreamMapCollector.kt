/*
 * Emits the rules not yet shown with a picked-up order status; unlike the non-empty helpers, it
 * emits an empty subset too.
 */
package com.valdetia.delivery.proceed

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import com.valdetia.config.domain.model.feature.qualitycontrol.RuleOrderStatusType
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<QualityRule>>.emitPickedUp(list: List<QualityRule>) {
    emit(list.filter { !it.shown && it.orderStatusType == RuleOrderStatusType.PICKED_UP })
}
