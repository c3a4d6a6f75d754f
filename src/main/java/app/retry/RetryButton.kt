/*
 * Lays out one retry button centered across the full width, where the caller supplies the click
 * action and the label comes from the shared retry label lambda.
 */
package app.retry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.design.component.Button as ValdeTiaButton

@Composable
fun RetryAppend(
    clickOnButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        ValdeTiaButton(clickOnButton, content = RetrySingletons.retryLabelLambda)
    }
}
