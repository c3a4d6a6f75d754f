/*
 * Maps each emitted rule list to its rules that are not yet shown and have a picked-up order
 * status; the result may be empty.
 */
package com.valdetia.delivery.proceed

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import com.valdetia.config.domain.model.feature.qualitycontrol.RuleOrderStatusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<List<QualityRule>>.pickedUpRules(): Flow<List<QualityRule>> =
    map { list -> list.filter { !it.shown && it.orderStatusType == RuleOrderStatusType.PICKED_UP } }
