/*
 * Capture steps paired with their file configuration, as picture or video; toStepsWithConfig picks
 * the variant from the attachment type.
 */
package qualitycontrol.ui

import kotlin.time.Duration

sealed interface StepsWithConfig {
    val configuration: FileConfigUiModel
    val steps: List<StepUiModel>

    data class Picture(
        override val configuration: FileConfigUiModel,
        override val steps: List<StepUiModel>,
    ) : StepsWithConfig

    /**
     * Only the video variant adds a length limit and frame rate.
     */
    data class Video(
        val lengthLimit: Duration,
        val fps: Int,
        override val configuration: FileConfigUiModel,
        override val steps: List<StepUiModel>,
    ) : StepsWithConfig
}
