/*
 * Serializable pair of rate counts tied to rendering a rating chart.
 */
package app.config.feature2

import kotlinx.serialization.Serializable

@Serializable
data class RatingDetailsConfig(val requiredRateCountToRenderChart: Int, val renderedChartRateCount: Int) {
    companion object
}
