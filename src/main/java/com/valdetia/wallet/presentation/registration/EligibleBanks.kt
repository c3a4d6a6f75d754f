/*
 * Renders a tappable card that lists the banks in an InstantCashOutEligibleBanks value and can be
 * collapsed or expanded. EligibleBanks holds its own expanded flag and flips it on each tap of the
 * surface. The header row shows either the HTML-formatted hint or the title, followed by an arrow
 * from ExpandIcon that reflects the current state. While expanded, each bank is drawn by BankItem
 * in a wrapping, centred FlowRow, and each BankItem loads its bank's icon asynchronously.
 */
package com.valdetia.wallet.presentation.registration

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.content.Bank
import app.content.InstantCashOutEligibleBanks
import app.navigation.destinations.DrawableIds
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme

/**
 * Draws one bank tile with its icon above its name; the 66.dp minimum width keeps tiles with short
 * names from shrinking below that width.
 */
@Composable
fun BankItem(
    bank: Bank,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = ValdeTiaTheme.colorScheme.surfaceContainer,
        )
    ) {
        Column(
            modifier = Modifier
                .widthIn(min = 66.dp)
                .padding(horizontal = 6.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Coil loads bank.icon with a crossfade, and the ic_bank drawable is shown while the
            // image loads and again if the request fails, so the tile always has an image.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(bank.icon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(id = DrawableIds.ic_bank),
                    error = painterResource(id = DrawableIds.ic_bank)
                ),
                contentDescription = null,
                modifier = Modifier.width(32.dp),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = bank.name,
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.bodySmall,
            )
        }
    }
}

@Composable
fun EligibleBanks(
    eligibleBanks: InstantCashOutEligibleBanks,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
) {
    // The local state shadows the parameter, and remember reads the parameter only on the first
    // composition, so passing a different expanded value later has no effect on the card.
    var expanded by remember { mutableStateOf(expanded) }
    Surface(
        onClick = { expanded = !expanded },
        modifier = modifier,
        shape = ValdeTiaTheme.shapes.small,
        color = ValdeTiaTheme.colorScheme.surface,
    ) {
        // animateContentSize animates the height change when the bank list appears or disappears
        // as expanded toggles.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val hint = eligibleBanks.hint
            Row {
                // With a hint, the hint takes the header slot and the title moves below the
                // header, shown only while the card is expanded; without a hint, the title itself
                // is the header.
                if (hint != null) {
                    // Keyed on hint, so the HTML is parsed again only when the hint string
                    // changes, not on every expand or collapse; trim drops surrounding whitespace
                    // before parsing.
                    val formattedHint = remember(hint) {
                        AnnotatedString.fromHtml(hint.trim())
                    }
                    Text(
                        text = formattedHint,
                        modifier = Modifier.weight(1f),
                        style = ValdeTiaTheme.legacyTypography.bodyMedium,
                        maxLines = if (expanded) Int.MAX_VALUE else 1,
                    )
                } else {
                    EligibleBanksTitle(modifier = Modifier.weight(1f))
                }
                Spacer(modifier = Modifier.width(8.dp))
                ExpandIcon(expanded = expanded)
            }
            if (expanded) {
                if (hint != null) {
                    EligibleBanksTitle()
                }
                // Items wrap onto new lines when the row is full, with 8.dp gaps in both
                // directions, and each line is centred horizontally.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    eligibleBanks.banks.forEach {
                        BankItem(bank = it)
                    }
                }
            }
        }
    }
}

@Composable
fun EligibleBanksTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = StringIds.eligible_banks),
        modifier = modifier,
        style = ValdeTiaTheme.legacyTypography.titleMedium,
    )
}

/**
 * Shows an up arrow when expanded and a down arrow when collapsed; both content descriptions are
 * fixed English strings rather than string resources.
 */
@Composable
fun ExpandIcon(expanded: Boolean, modifier: Modifier = Modifier) {
    Icon(
        imageVector = if (expanded) Icons.Filled.KeyboardArrowUp
        else Icons.Filled.KeyboardArrowDown,
        contentDescription = if (expanded) "Collapse" else "Expand",
        modifier = modifier,
    )
}
