/*
 * Builds an about screen from a SourceProvider. It shows a header with the icon and the provider's
 * description as the version text, then optionally the id text and a list of sources. Each
 * optional section, spacer included, appears only when its data is present. Picking a source hands
 * that source's uri to the platform URI handler.
 */
package app.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.security.source.SourceProvider

@Composable
fun AppInfoScreen(
    uiState: SourceProvider,
    icon: Painter,
    appName: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UpdateHeader(
            icon = icon,
            versionName = uiState.description,
            appName = appName,
        )

        if (uiState.id != null) {
            Spacer(Modifier.height(32.dp))
            // weight(1f, false) caps the text at the height left in the column without forcing it
            // to fill that height, and verticalScroll lets longer id text scroll inside that
            // bound.
            Text(
                uiState.id.orEmpty(),
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f, false),
                style = MaterialTheme.typography.bodyLarge
            )
        }

        if (uiState.sources.isNotEmpty()) {
            val uriHandler = LocalUriHandler.current
            Spacer(Modifier.height(24.dp))
            sourceList(
                options = uiState.sources,
                onSourceSelection = { uriHandler.openUri(it.uri) },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }

    }
}
