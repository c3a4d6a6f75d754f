/*
 * Renders a support ticket's detail screen inside a scaffold whose top bar and the system back
 * gesture both call the same back callback. A shadowed header shows the title, the date and, when
 * present, a related-delivery row with a view button. Below it, one of three states appears: the
 * comment list, an error card with retry, or shimmering placeholders. In the comment list, an
 * active ticket gets a trailing waiting-for-response row, so no comment is drawn as last; an
 * inactive ticket marks its final comment as last instead.
 */
package com.valdetia.support.mytickets.presentation

import app.theme.ValdeTiaTheme as AppTheme
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.resources.ids.ImageIds
import app.resources.ids.StringIds

import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.text.content
import com.valdetia.support.mytickets.domain.model.CommentAuthor

import com.valentinilk.shimmer.shimmer

import cq.PickerDrawableKeys as SupportImageIds
import com.valdetia.common.presentation.StringRes2

@Composable
internal fun TicketContent(
    ticket: TicketWithCommentsUiModel,
    onBackPress: () -> Unit,
    onRetry: () -> Unit,
    onViewRelatedDelivery: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The system back gesture is routed to the same callback as the top bar arrow, so both exits
    // behave alike.
    BackHandler(onBack = onBackPress)

    Scaffold(
        modifier = modifier,
        topBar = { TicketDetailsTopBar(onBackPress = onBackPress) },
    ) { paddingValues ->
        TicketContentBody(
            ticket = ticket,
            onRetry = onRetry,
            onViewRelatedDelivery = onViewRelatedDelivery,
            paddingValues = paddingValues,
        )
    }
}

@Composable
private fun TicketDetailsTopBar(onBackPress: () -> Unit) {
    BasicTopAppBar(
        title = stringResource(StringIds.label_ticket_details),
        onBackPress = onBackPress,
    )
}

@Composable
private fun TicketContentBody(
    ticket: TicketWithCommentsUiModel,
    onRetry: () -> Unit,
    onViewRelatedDelivery: () -> Unit,
    paddingValues: PaddingValues,
) {
    // The outer column applies the scaffold padding so the header is not drawn under the top bar.
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header draws its shadow before its background, so the shadow surrounds the filled
        // surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(8.dp)
                .background(AppTheme.colorScheme.surface)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = ticket.title,
                style = AppTheme.legacyTypography.titleSmall.copy(fontWeight = FontWeight.ExtraBold),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = ticket.date,
                style = AppTheme.legacyTypography.bodySmall.copy(fontWeight = FontWeight.Bold),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The related-delivery row is left out entirely when the ticket has no related
            // delivery id.
            ticket.relatedDeliveryId?.let {
                RelatedDeliverySection(
                    relatedDeliveryId = it,
                    onViewRelatedDelivery = onViewRelatedDelivery,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        with(ticket) {
            // Branch order sets priority: loaded comments win even if an error is also set, and
            // placeholders show only when there are neither comments nor an error.
            when {
                comments != null -> LazyColumn(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxHeight(),
                ) { CommentsList(ticket) }

                error != null -> {
                    Spacer(modifier = Modifier.height(64.dp))
                    ErrorMessageCard(
                        onAction = onRetry,
                        message = error.content(),
                    )
                }

                else -> PlaceholderList(modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}

@Composable
private fun RelatedDeliverySection(
    relatedDeliveryId: String,
    onViewRelatedDelivery: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f makes the label take the remaining width, which keeps the view button pinned
        // to the row's end.
        Text(
            text = stringResource(StringIds.label_related_order_id, relatedDeliveryId),
            modifier = Modifier.weight(1f),
            color = AppTheme.colorScheme.onSurface,
            style = AppTheme.legacyTypography.bodySmall,
        )

        TextButton(onClick = onViewRelatedDelivery) {
            Text(text = stringResource(StringRes2.label_view))
        }
    }
}

// Shimmering comment placeholders shown while the comments are not loaded yet.
@Composable
private fun PlaceholderList(modifier: Modifier = Modifier, count: Int = 2) {
    LazyColumn(modifier = modifier.fillMaxHeight()) {
        addPlaceholders(count = count)
    }
}

private fun LazyListScope.addPlaceholders(count: Int) {
    // Only the final placeholder gets isLast; with the default count of 2, index 1 is the last
    // one.
    items(count = count) {
        TicketCommentItemPlaceholder(isLast = it == count - 1, modifier = Modifier.shimmer())
    }
}

/**
 * Relies on the caller having checked that comments is non-null; calling it with null comments
 * throws a NullPointerException at the !! below.
 */
private fun LazyListScope.CommentsList(ticket: TicketWithCommentsUiModel) {
    val isActive = ticket.isActive

    with(ticket.comments!!) {
        // isLast is true only for an inactive ticket's final comment. With 3 comments, index 2 is
        // last when inactive, but none is last when active, because the pending row follows.
        itemsIndexed(this) { index, comment ->
            TicketCommentItem(
                icon = painterResource(
                    when (comment.author) {
                        CommentAuthor.Role.Biker -> ImageIds.ic_biker_author
                        CommentAuthor.Role.SupportTeam -> SupportImageIds.ic_support
                    },
                ),
                author = comment.authorName.content(),
                comment = comment.content,
                isLast = isActive.not() && index == lastIndex,
            )
        }
    }

    // This item is always added but draws nothing for an inactive ticket, so the list keeps one
    // extra, empty item at its end.
    item { PendingResponseItem(isActive) }
}

@Composable
private fun LazyItemScope.PendingResponseItem(isActive: Boolean) {
    if (isActive) {
        WaitingForResponse()
    }
}

@Composable
private fun WaitingForResponse(modifier: Modifier = Modifier) {
    // Content inside that reads LocalContentColor gets the muted onSurfaceVariant tone, which sets
    // this row apart from real comments.
    CompositionLocalProvider(LocalContentColor provides AppTheme.colorScheme.onSurfaceVariant) {
        // The row has an empty comment body and is always marked last, because it only ever
        // appears at the very end of the list.
        TicketCommentItem(
            icon = painterResource(ImageIds.ic_info),
            author = stringResource(StringIds.label_waiting_for_response),
            comment = "",
            isLast = true,
            modifier = modifier,
        )
    }
}
