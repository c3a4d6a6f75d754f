/*
 * Shows why an account is blocked, in a modal bottom sheet that opens fully expanded and refuses
 * to be hidden through its own state. BanBlockDetailsBottomSheet builds the sheet state and wraps
 * BanBlockDetailsContent. That content reads the BlockReason and lays out a scrollable column with
 * the heading, image, title and description. Below it sits a fixed action area with an optional
 * countdown and the action button. Taps travel back up through onActionClick with the reason's
 * action, while dismissal is left to the caller's onDismissRequest.
 */
package rennovan.presentation.screen

import account.restriction.BlockReason
import account.restriction.BlockReasonAction
import account.restriction.RestrictionPeriod
import account.restriction.actionLabel
import rennovan.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.component.Button
import app.design.component.ValdeTiaModalBottomSheet
import app.theme.ValdeTiaTheme
import blockreason.ExpirationCountdown
import com.valdetia.common.presentation.component.ValdeTiaImageLoader

/**
 * Used for both the sheet heading (full width) and the reason title (wrapped to its text), always
 * in the theme's title style.
 */
@Composable private fun BlockTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        style = ValdeTiaTheme.typography.title
    )
}
/**
 * Lives outside the scrolling column, so the countdown and button stay in view however long the
 * description is; items are 12 dp apart.
 */
@Composable
private fun BanBlockActionArea(
    restrictionPeriod: RestrictionPeriod?,
    action: BlockReasonAction,
    onActionClick: (BlockReasonAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null period means a block with no end to count down to, so only the button is shown.
        if (restrictionPeriod != null) { ExpirationCountdown(restrictionPeriod) }
        BanBlockActionButton(action, onActionClick)
    }
}

/**
 * Renders nothing when actionLabel gives a null or blank label, so an action with no label never
 * produces an empty button.
 */
@Composable
private fun BanBlockActionButton(
    action: BlockReasonAction,
    onActionClick: (BlockReasonAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val label = actionLabel(action)
    if (!label.isNullOrBlank()) {
        Button(
            onClick = { onActionClick(action) },
            modifier = modifier.fillMaxWidth()
        ) { Text(text = label) }
    }
}

/**
 * Public entry point; skipPartiallyExpanded = true means the sheet only ever settles fully
 * expanded.
 */
@Composable
fun BanBlockDetailsBottomSheet(
    blockReason: BlockReason,
    imageUrl: String?,
    onDismissRequest: () -> Unit,
    onActionClick: (BlockReasonAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet never accepts a change to the hidden state
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    // Handing over sheetState makes the hidden-state veto apply to the wrapper's sheet;
    // onDismissRequest is forwarded untouched.
    ValdeTiaModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState
    ) {
    BanBlockDetailsContent(
            blockReason = blockReason,
            imageUrl = imageUrl,
            onActionClick = onActionClick
        )
    }
}

@Composable
private fun BanBlockDetailsContent(
    blockReason: BlockReason,
    imageUrl: String?,
    onActionClick: (BlockReasonAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // navigationBarsPadding keeps the bottom action area above the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable details filling the remaining height
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to the ban_block_title string resource when the reason carries no sheet
            // title.
            BlockTitle(
                title = blockReason.sheetTitle ?: stringResource(R.string.ban_block_title),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.weight(1f))

            // The image modifier always asks for full width and 256 dp height, whatever imageUrl
            // holds.
            BlockImage(imageUrl = imageUrl)
            Spacer(Modifier.height(16.dp))
            BlockTitle(
                title = blockReason.title,
                modifier = Modifier.wrapContentWidth()
            )
            // A null or blank description emits no child, so no 12 dp gap is added for it.
            BlockDescription(
                description = blockReason.description,
                modifier = Modifier.wrapContentWidth()
            )
            Spacer(Modifier.weight(1f))

        }

        // Bottom: ExpirationCountdown + action button
        BanBlockActionArea(
            restrictionPeriod = blockReason.restrictionPeriod,
            action = blockReason.action,
            onActionClick = onActionClick,
        )
    }
}

/**
 * Centered with a fixed 32 sp line height, overriding whatever line height the body style carries.
 */
@Composable
private fun BlockDescription(description: String?, modifier: Modifier = Modifier) {
    if (description.isNullOrBlank()) return
    Text(
        text = description,
        modifier = modifier,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp,
        style = ValdeTiaTheme.typography.body
    )
}

/**
 * ContentScale.FillHeight scales the image to the 256 dp height. A wide image is cropped at the
 * sides, and a narrow one leaves transparent space beside it.
 */
@Composable private fun BlockImage(imageUrl: String?, modifier: Modifier = Modifier) {
    ValdeTiaImageLoader(
        imageUrl,
        modifier
            .fillMaxWidth()
            .height(256.dp),
        false,
        contentScale = ContentScale.FillHeight,
        backgroundColor = Color.Transparent
    )
}
