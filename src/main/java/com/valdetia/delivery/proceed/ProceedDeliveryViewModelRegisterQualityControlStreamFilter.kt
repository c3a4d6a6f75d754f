/*
 * Drops empty rule lists from a flow, so collectors downstream only receive lists holding at least
 * one quality rule.
 */
package com.valdetia.delivery.proceed

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

private fun Flow<List<QualityRule>>.filterNotEmpty(): Flow<List<QualityRule>> =
    filter { it.isNotEmpty() }
