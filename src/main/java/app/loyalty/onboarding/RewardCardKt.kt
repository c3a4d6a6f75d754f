/*
 * Renders one loyalty reward as a flat, outlined card with a text column on the left and a square
 * remote image on the right. The reward's status and the isAvailable flag together decide the
 * card's background colour and what the column shows: the remaining quantity, the name, and then a
 * status label, a receive button or coin progress. When the reward is unavailable, a lock icon
 * replaces that status area. LinearProgress draws the coin progress in the NEEDS case. The only
 * outward effect is a ClickOnReceiveReward event sent through eventSink when the READY button is
 * tapped.
 */
package app.loyalty.onboarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.design.component.ValdeTiaLabel as StatusLabel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.draw.clip
import app.resources2.StringRes2 as LoyaltyStrings
import app.resources2.DrawableRes
import com.valdetia.common.presentation.StringRes2
import app.theme.AppTheme
import com.valdetia.common.presentation.component.ValdeTiaImageLoader as RemoteImage
import com.valdetia.loyalty.presentation.model.RewardUiStatus.NEEDS
import com.valdetia.loyalty.presentation.model.RewardUiStatus.OUT_OF_QUANTITY
import com.valdetia.loyalty.presentation.model.RewardUiStatus.READY
import com.valdetia.loyalty.presentation.model.RewardUiStatus.RECEIVED
import com.valdetia.loyalty.presentation.presenter.LoyaltyEvent
import obdatix.RewardUiModel
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Shows current as a fraction of total, clamped to 0..1. For example, 30 of 120 gives 0.25 and 150
 * of 100 gives 1. A total of zero or less gives 0, so there is no division by zero.
 */
@Composable
fun LinearProgress(
    current: Float,
    total: Float,
    modifier: Modifier = Modifier,
) {
    // The bar animates toward each new target fraction whenever current or total changes, instead
    // of jumping to it; the label names the animation for tooling.
    val progress by animateFloatAsState(
        targetValue = if (total > 0f) (current / total).coerceIn(0f, 1f) else 0f,
        label = "progress",
    )

    // The bar always fills from left to right, also in RTL layouts.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The progress is passed as a lambda, so the animated value is read by the indicator
        // itself rather than here. The height is fixed at 8dp with rounded ends.
        LinearProgressIndicator(
            progress = { progress },
            modifier = modifier.height(8.dp),
            color = AppTheme.colorScheme.primary,
            trackColor = AppTheme.colorScheme.surfaceVariant,
            strokeCap = StrokeCap.Round,
            gapSize = (-1).dp,
        )
    }
}

/**
 * propertyCoin is both shown as text and parsed as a number for the progress bar. isAvailable
 * decides whether the status area appears at all or a lock is shown instead.
 */
@Composable
fun RewardCard(
    eventSink: (LoyaltyEvent) -> Unit,
    propertyCoin: String,
    rewardUiModel: RewardUiModel,
    isAvailable: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only READY or NEEDS combined with isAvailable get the surface colour; every other
    // combination gets surfaceVariant. The when has no else branch, so adding a status makes this
    // fail to compile until it is handled.
    val containerColors = when (rewardUiModel.status) {
        RECEIVED, OUT_OF_QUANTITY -> AppTheme.colorScheme.surfaceVariant
        READY, NEEDS -> when {
            isAvailable -> AppTheme.colorScheme.surface
            else -> AppTheme.colorScheme.surfaceVariant
        }
    }

    // The card has zero elevation, so the 1dp outline border alone separates it from the
    // background.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = AppTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = containerColors),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = AppTheme.colorScheme.outline,
        ),
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets this column take all width left over after the 12dp spacer and the
            // 90dp image, so long names wrap instead of pushing the image out.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                // The quantity line is skipped entirely for RECEIVED. For the other three statuses
                // the 4dp spacer is always added, but the text only appears when the reward is
                // available.
                when (rewardUiModel.status) {
                    RECEIVED -> Unit

                    OUT_OF_QUANTITY,
                    READY,
                    NEEDS,
                    -> {
                        if (isAvailable) {
                            // A null remainingQuantity is shown as 0.
                            Text(
                                text = stringResource(
                                    LoyaltyStrings.label_reward_amount,
                                    rewardUiModel.remainingQuantity ?: 0L,
                                ),
                                style = AppTheme.legacyTypography.bodySmall,
                            )
                        }

                        Spacer(modifier = Modifier.size(4.dp))
                    }
                }

                // A null name falls back to the shared unknown label.
                Text(
                    text = rewardUiModel.name
                        ?: stringResource(StringRes2.label_unknown),
                    style = AppTheme.legacyTypography.titleMedium,
                )
                Spacer(modifier = Modifier.size(16.dp))

                // When available, exactly one widget per status follows. When unavailable, only
                // the dimmed lock icon is drawn, whatever the status.
                if (isAvailable) {
                    when (rewardUiModel.status) {
                        RECEIVED -> {
                            StatusLabel(
                                text = stringResource(LoyaltyStrings.label_received),
                                leadingContent = { Icon(Icons.Filled.CheckCircle, contentDescription = null) },
                                containerColor = AppTheme.colorScheme.successContainer,
                                contentColor = AppTheme.colorScheme.onSuccessContainer,
                                shape = AppTheme.shapes.large,
                            )
                        }

                        OUT_OF_QUANTITY -> {
                            StatusLabel(
                                text = stringResource(LoyaltyStrings.label_out_of_quantity),
                                leadingContent = { Icon(Icons.Filled.Cancel, contentDescription = null) },
                                containerColor = AppTheme.colorScheme.errorContainer,
                                contentColor = AppTheme.colorScheme.onErrorContainer,
                                shape = AppTheme.shapes.large,
                            )
                        }

                        // The button sends the whole model as selectedReward, so the handler
                        // receives every field of the tapped reward. Its fixed 90x36dp size with
                        // 2dp padding keeps the label within a small footprint.
                        READY -> {
                            Button(
                                onClick = {
                                    eventSink(
                                        LoyaltyEvent.ClickOnReceiveReward(
                                            selectedReward = rewardUiModel,
                                        ),
                                    )
                                },
                                modifier = Modifier
                                    .size(width = 90.dp, height = 36.dp),
                                content = {
                                    Text(
                                        text = stringResource(LoyaltyStrings.label_receive_reward),
                                    )
                                },
                                contentPadding = PaddingValues(2.dp),
                            )
                        }

                        // Shows owned against required coins, plus a bar. For example,
                        // propertyCoin "30" and requiredCoin 120 show "30/120" and a
                        // quarter-filled bar. A null requiredCoin shows "/0", and the bar stays
                        // empty because LinearProgress treats a zero total as 0.
                        NEEDS -> {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(DrawableRes.ic_coin),
                                        contentDescription = "Coin img",
                                        modifier = Modifier.size(16.dp),
                                    )
                                    Text(
                                        text = "$propertyCoin/${rewardUiModel.requiredCoin ?: 0L}",
                                        style = AppTheme.legacyTypography.bodyMedium.copy(
                                            fontWeight = FontWeight.Bold,
                                        ),
                                        modifier = Modifier.padding(horizontal = 4.dp),
                                    )
                                }
                                Spacer(modifier = Modifier.size(8.dp))
                                // String.toFloat parses propertyCoin here, so this branch expects
                                // it to hold numeric text.
                                LinearProgress(
                                    current = propertyCoin.toFloat(),
                                    total = rewardUiModel.requiredCoin?.toFloat() ?: 0f,
                                )
                            }
                        }
                    }
                } else {
                    // Alpha 0.38 dims the theme icon tint to mark the reward as locked.
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = "Lock icon",
                        tint = AppTheme.colorScheme.iconTint.copy(alpha = 0.38f),
                    )
                }
            }

            Spacer(modifier = Modifier.width(12.dp))

            // imageUrl goes to the loader as its model. Clipping first rounds the corners of both
            // the image and its surfaceVariant background, and the 90dp size with aspect ratio 1
            // keeps it square.
            RemoteImage(
                model = rewardUiModel.imageUrl,
                withBorder = false,
                backgroundColor = AppTheme.colorScheme.surfaceVariant,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(90.dp)
                    .defaultMinSize(
                        minWidth = 48.dp,
                        minHeight = 48.dp,
                    )
                    .aspectRatio(1f),
            )
        }
    }
}
