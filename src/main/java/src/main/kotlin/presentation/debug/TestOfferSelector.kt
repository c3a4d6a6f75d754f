/*
 * Debug composable for picking a test offer from labels, with selection and dismissal callbacks.
 */
package presentation.debug

import androidx.compose.runtime.Composable

@Composable
fun TestOfferSelector(
    enabled:         Boolean,
    offerLabels:     List<String>,
    onOfferSelected: (String) -> Unit,
    onDismiss:       () -> Unit
) {
    // Renders no content.
}
