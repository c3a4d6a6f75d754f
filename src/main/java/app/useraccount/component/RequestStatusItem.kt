/*
 * Draws a card for one request: a full-width Surface holding a row with a status badge and the
 * title stacked in a column. A trailing chevron is added when the status is actionable.
 * RequestStatusItem sets the card's shape, colour and shadow and passes the model on to
 * RequestStatusItemContent, which lays out the row. StatusBadge maps each RequestStatus to a
 * container colour, a content colour and a localized label, then draws them with ValdeTiaLabel.
 * StatusBadge is public, so it can also be used outside this card.
 */
package app.useraccount.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLabel
import app.theme.AppTheme
import app.useraccount.model.RequestStatusUiModel
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.model.RequestStatus

@Composable
internal fun RequestStatusItem(
    request: RequestStatusUiModel,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card always spans the available
    // width. Shape, colour and the 2.dp shadow are fixed here rather than supplied by the caller.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.shapes.medium,
        color = AppTheme.colorScheme.cardContainer,
        shadowElevation = 2.dp,
    ) {
        RequestStatusItemContent(request)
    }
}

@Composable
private fun RequestStatusItemContent(request: RequestStatusUiModel) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // weight(1f) gives the column all the width left after the chevron and the 12.dp gap. Long
        // titles therefore wrap instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            StatusBadge(request.status)
            Text(
                text = request.title.content(),
                color = AppTheme.colorScheme.textPrimary,
                style = AppTheme.typography.label15Medium,
            )
        }
        // The chevron is drawn only when isActionable() returns true for the status. Otherwise the
        // row holds just the column.
        if (request.status.isActionable()) {
            Icon(
                imageVector = Icons.Rounded.ChevronLeft,
                contentDescription = null,
                tint = AppTheme.colorScheme.iconTint,
            )
        }
    }
}

@Composable
fun StatusBadge(status: RequestStatus) {
    // Each branch builds a Triple that is destructured in order as background colour, content
    // colour and label. For example, REVIEW yields infoContainer, onInfoContainer and the review
    // string.
    val (backgroundColor, contentColor, label) =
        when (status) {
            RequestStatus.PENDING -> Triple(
                AppTheme.colorScheme.warningContainer,
                AppTheme.colorScheme.onWarningContainer,
                stringResource(Strings.label_status_pending),
            )
            RequestStatus.REVIEW -> Triple(
                AppTheme.colorScheme.infoContainer,
                AppTheme.colorScheme.onInfoContainer,
                stringResource(Strings.label_status_review),
            )
            RequestStatus.CORRECTION -> Triple(
                AppTheme.colorScheme.warningContainer,
                AppTheme.colorScheme.onWarningContainer,
                stringResource(Strings.label_status_correction),
            )
            RequestStatus.APPROVED -> Triple(
                AppTheme.colorScheme.successContainer,
                AppTheme.colorScheme.onSuccessContainer,
                stringResource(Strings.label_status_approved),
            )
            RequestStatus.REJECTED -> Triple(
                AppTheme.colorScheme.errorContainer,
                AppTheme.colorScheme.onErrorContainer,
                stringResource(Strings.label_status_rejected),
            )
            // PENDING, CORRECTION and UNKNOWN use the same warning colour pair and differ only in
            // their label text.
            RequestStatus.UNKNOWN -> Triple(
                AppTheme.colorScheme.warningContainer,
                AppTheme.colorScheme.onWarningContainer,
                stringResource(Strings.label_status_unknown),
            )
        }

    // The label11Medium style is fixed here, so every badge uses the same text style whatever its
    // status.
    ValdeTiaLabel(
        text = label,
        style = AppTheme.typography.label11Medium,
        containerColor = backgroundColor,
        contentColor = contentColor,
    )
}
