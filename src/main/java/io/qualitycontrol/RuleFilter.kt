/*
 * Converts each rule DTO for the given order status and drops every rule whose conversion returns
 * null.
 */
package io.qualitycontrol

import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import app.config.feature.toOrderRule

internal fun QualityControlDto.getRulesFor(orderStatus: String?): List<QualityRule> =
    rules.mapNotNull { it.toOrderRule(orderStatus) }
