/*
 * Shows a vertical list of update sources as tappable buttons: sourceList builds one sourceButton
 * per option and wraps the selection callback so the caller receives the chosen source. Each
 * button shows a logo loaded asynchronously, a title, an optional subtitle and a trailing arrow.
 * No state is kept here; all content comes from UpdateSourceUiModel.
 */
package app.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.StringIds
import app.security.source.UpdateSourceUiModel
import coil.compose.rememberAsyncImagePainter

/**
 * The colors invert the theme, using onSurface as the fill and surface for text and icons. Button
 * content is a RowScope, so the children below lay out horizontally.
 */
@Composable
fun sourceButton(
    source : UpdateSourceUiModel,
    onClick : () -> Unit,
    modifier : Modifier = Modifier
) = Button(
    onClick = onClick,
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.onSurface,
        contentColor = MaterialTheme.colorScheme.surface
    ),
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    modifier = modifier,
) {
    // The logo is loaded through Coil from logo?.toString(). The same Android vector icon is used
    // as the placeholder while loading and as the error image.
    Image(
        painter = rememberAsyncImagePainter(
            model = source.logo?.toString(),
            placeholder = rememberVectorPainter(Icons.Default.Android),
            error = rememberVectorPainter(Icons.Default.Android)
        ),
        contentDescription = null,
        modifier = Modifier.size(48.dp)
    )
    Spacer(Modifier.width(16.dp))
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A null title falls back to the localized get_application string.
        Text(source.title ?: stringResource(StringIds.get_application), style = MaterialTheme.typography.titleMedium)
        // The subtitle and its 4dp gap are added only when the subtitle is non-null, so title-only
        // buttons get no extra spacing.
        source.subtitle?.let { subtitle ->
            Spacer(Modifier.height(4.dp))
            Text(subtitle, style = MaterialTheme.typography.labelSmall)
        }
    }
    // The weighted spacer takes the leftover row width, which pushes the arrow to the end edge.
    Spacer(Modifier.weight(1f))
    // The auto-mirrored arrow flips in right-to-left layouts. A null description marks it as
    // decorative.
    Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
}

@Composable
fun sourceList(
    options : List<UpdateSourceUiModel>,
    onSourceSelection : (UpdateSourceUiModel) -> Unit,
    modifier : Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
) {
    // Buttons follow list order with 16dp between them. Each lambda captures its own source, so
    // the click reports that item. An empty list renders an empty column.
    options.forEach { source ->
        sourceButton(source, onClick = { onSourceSelection(source) })
    }
}
