/*
 * Renders one inbox message as a padded, scrolling lazy list of date row, title, summary, and
 * optionally an image and a link button. InboxMessageDetails creates the list, and
 * buildDetailsContent adds one item per section, skipping the image and link when the model lacks
 * them. Tapping the link records an analytics event with the message id and priority, calls
 * onDetailsClick, then opens the URI through the platform URI handler.
 */
package com.valdetia.inbox.presentation.screen

import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.component.textButton
import app.theme.ValdeTiaTheme as AppTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valdetia.inbox.R
import com.valdetia.inbox.presentation.presenter.InboxMessageUiModel
import inbox.component.InboxMessageDateRow
import inbox2.reportInboxInteraction
import java.net.URI
import java.net.URL
import analytics.EventPayload

@Composable
fun InboxMessageDetails(
    message: InboxMessageUiModel,
    onDetailsClick: (InboxMessageUiModel) -> Unit,
    modifier: Modifier = Modifier
) = LazyColumn(
    modifier = modifier.fillMaxSize().padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    buildDetailsContent(message, onDetailsClick)
}

private fun LazyListScope.buildDetailsContent(
    message: InboxMessageUiModel,
    onDetailsClick: (InboxMessageUiModel) -> Unit
) {
    item { MessageInfoItem(message) }
    item { MessageTitle(message) }
    item { MessageBody(message) }
    // The image and link items are added only when present, so a message with neither has exactly
    // three items.
    message.image?.let { image ->
        item { MessageImage(image) }
    }
    message.link?.let { uri ->
        item { MessageLink(message, onDetailsClick, uri) }
    }
}

@Composable
private fun LazyItemScope.MessageInfoItem(message: InboxMessageUiModel) =
    InboxMessageDateRow(message)

@Composable
private fun LazyItemScope.MessageTitle(message: InboxMessageUiModel) {
    // This 12dp adds to the list's 8dp item spacing, so the title sits 20dp below the date row.
    Spacer(Modifier.height(12.dp))
    Text(
        text = message.title,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        fontWeight = FontWeight.Bold,
        style = AppTheme.legacyTypography.titleLarge
    )
}

@Composable
private fun LazyItemScope.MessageBody(message: InboxMessageUiModel) {
    Spacer(Modifier.height(8.dp))
    Text(
        text = message.summary,
        modifier = Modifier.alpha(0.7f),
        style = AppTheme.legacyTypography.bodyLarge
    )
}

@Composable
private fun LazyItemScope.MessageImage(url: URL) {
    // Coil loads the URL asynchronously and crossfades the result in, and the painter is
    // remembered across recompositions.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build()
    )

    Image(
        painter = painter,
        contentDescription = "Message image",
        contentScale = ContentScale.Inside
    )
}

@Composable
private fun LazyItemScope.MessageLink(
    message: InboxMessageUiModel,
    onDetailsClick: (InboxMessageUiModel) -> Unit,
    uri: URI
) {
    // The handler is read here during composition because the onClick lambda runs outside
    // composition and cannot read CompositionLocals.
    val uriHandler: UriHandler = LocalUriHandler.current

    textButton(
        onClick = {
            onLinkClick(onDetailsClick, message, uriHandler, uri)
        },
        content = { Text(text = stringResource(R.string.inbox_message_details_link)) }
    )
}

private fun onLinkClick(
    onDetailsClick: (InboxMessageUiModel) -> Unit,
    message: InboxMessageUiModel,
    uriHandler: UriHandler,
    uri: URI
) {
    // The event is reported and the callback runs before the URI is opened, so both happen even if
    // opening the URI fails.
    AnalyticsProvider.get().reportInboxInteraction("click on message link") {
        reportMessageInteraction(message)
    }
    onDetailsClick(message)

    uriHandler.openUri(uri.toString())
}

private fun EventPayload.reportMessageInteraction(message: InboxMessageUiModel) {
    // The event payload carries the raw id value and the priority flag under these keys.
    putString("id", message.id.value)
    putBoolean("is high priority", message.isHighPriority)
}
