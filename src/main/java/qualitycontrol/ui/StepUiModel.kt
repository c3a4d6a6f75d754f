/*
 * One step page's name, number and display texts, built by toStep.
 */
package qualitycontrol.ui

data class StepUiModel(
    val stepName: String,
    val step: Int,
    val buttonTitle: String,
    val title: String,
    val description: String,
    val iconUrl: String,
)
