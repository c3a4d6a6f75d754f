/*
 * Button label, texts and icon URL for a rule's intro page.
 */
package qualitycontrol.ui

data class IntroUiModel(
    val buttonTitle: String,
    val title: String,
    val description: String,
    val iconUrl: String,
)
