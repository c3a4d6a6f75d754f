/*
 * Composables draw one wallet transaction as a card, plus a loading placeholder with the same
 * two-row layout. An extension maps the domain credit/debit type to a label and theme colours.
 * TransactionItem places TransactionDetailsRow on top, then adds a comment-and-arrow row only when
 * there is something to show. TransactionDetailsRow reads labelResId and the colours from
 * transactionItem.type, the same fields toUiModel fills.
 */
package wallet.finance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLabel
import app.navigation.destinations.StringIds
import com.valdetia.common.presentation.component.CurrencyText
import com.valdetia.common.presentation.component.TextPlaceholder as PlaceholderBars
import com.valdetia.wallet.domain.model.transaction.TransactionType
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Lays out the type label, the amount, a flexible gap, and then time and date on one line. The
 * amount's number and unit share priceColor, so the whole amount takes the credit or debit colour.
 */
@Composable
fun TransactionDetailsRow(
    transactionItem: TransactionUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ValdeTiaLabel(
            text = stringResource(transactionItem.type.labelResId),
            style = AppTheme.legacyTypography.labelMedium,
            containerColor = transactionItem.type.containerColor,
            contentColor = transactionItem.type.contentColor,
        )
        CurrencyText(
            price = transactionItem.amount.value,
            priceStyle = AppTheme.legacyTypography.labelLarge,
            priceColor = transactionItem.type.priceColor,
            unitStyle = AppTheme.legacyTypography.labelSmall,
            unitColor = transactionItem.type.priceColor,
        )
        // This weighted spacer takes all leftover width. It pushes time and date to the right
        // edge; without it they would sit right after the amount.
        Spacer(Modifier.weight(1f))
        // The time is bold and the date keeps the plain labelLarge style, so the two read apart.
        Text(
            text = transactionItem.createTime,
            style = AppTheme.legacyTypography.labelLarge.copy(
                fontWeight = FontWeight.Bold
            ),
        )
        Text(
            text = transactionItem.createDate,
            style = AppTheme.legacyTypography.labelLarge,
        )
    }
}

@Composable
fun TransactionItem(
    transactionItem: TransactionUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.testTag("transactionCard"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val comment = transactionItem.comment

        TransactionDetailsRow(transactionItem = transactionItem)

        // The second row appears only when there is a non-blank comment or details exist. For
        // example, a comment of "  " with hasDetails false gives a card that is just the details
        // row.
        if (!comment.isNullOrBlank() || transactionItem.hasDetails) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                if (!comment.isNullOrBlank()) {
                    // The comment takes the remaining width and ends with an ellipsis after two
                    // lines, so long text never pushes the arrow out.
                    Text(
                        text = comment,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.legacyTypography.bodyMedium,
                    )
                }

                if (transactionItem.hasDetails) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        contentDescription = "Show details",
                        tint = AppTheme.colorScheme.iconTint,
                    )
                } else {
                    // This reserves the arrow's default 24dp, so a comment gets the same width
                    // whether or not the arrow is shown.
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}

@Composable
fun TransactionItemPlaceholder(modifier: Modifier = Modifier) {
    // This skeleton mirrors TransactionItem's two rows while the real data is not yet available.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Four bar groups stand in for the details row. Only the second takes weight(1f), so it
        // stretches while the others keep their given lastBarWidth.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                modifier = Modifier.padding(4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                PlaceholderBars(lastBarWidth = 36.dp)
            }
            Spacer(Modifier.width(4.dp))
            PlaceholderBars(modifier = Modifier.weight(1f))
            Spacer(Modifier.width(4.dp))
            PlaceholderBars(lastBarWidth = 32.dp)
            Spacer(Modifier.width(4.dp))
            PlaceholderBars(lastBarWidth = 48.dp)
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The second row imitates a comment beside the arrow. Unlike the real card, the arrow
            // is always drawn, and it has no content description.
            PlaceholderBars(
                modifier = Modifier.weight(1f),
                lastBarWidth = 256.dp,
            )
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = null,
                tint = AppTheme.colorScheme.iconTint,
            )
        }
    }
}

/**
 * This is composable so it can read the theme's colour scheme. That also means it can only be
 * called from composition.
 */
@Composable
fun TransactionType.toUiModel(): TransactionTypeUiModel {
    // The when has no else branch, so it must cover every TransactionType. Adding a constant makes
    // this fail to compile until a branch is added.
    return when (this) {
        // A credit gets the increase label and the success colours, for the label background, the
        // label text and the amount.
        TransactionType.CREDIT -> TransactionTypeUiModel(
            labelResId = StringIds.label_increase,
            containerColor = AppTheme.colorScheme.successContainer,
            contentColor = AppTheme.colorScheme.onSuccessContainer,
            priceColor = AppTheme.colorScheme.success,
        )

        // A debit gets the decrease label and the error colours, in the same three roles as a
        // credit.
        TransactionType.DEBIT -> TransactionTypeUiModel(
            labelResId = StringIds.label_decrease,
            containerColor = AppTheme.colorScheme.errorContainer,
            contentColor = AppTheme.colorScheme.onErrorContainer,
            priceColor = AppTheme.colorScheme.error,
        )
    }
}
