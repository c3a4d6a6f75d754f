/*
 * Serializable holder for a list of experiments, which may be null.
 */
package config.dto.feature

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentListDto(
    val experiments: ArrayList<ExperimentDto>?
) {

    companion object

}
