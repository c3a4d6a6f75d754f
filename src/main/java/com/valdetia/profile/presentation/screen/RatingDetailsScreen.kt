/*
 * Renders the rating details screen in Compose, choosing between a loading indicator, a
 * placeholder with one action button, and the full rating card, all from the state passed in.
 * RatingDetailsScreen reads uiState.loadState and uiState.requirement and holds no state of its
 * own; user actions leave only through eventSink (Retry, MessageShown) or onBackPress. The card
 * works out one displayed score and shows it as text and stars. Below that it shows either a
 * per-star bar chart, built row by row by RatesHorizontalBarChartView and RateHorizontalBar, or an
 * info hint when there are no buckets. Queued messages go to the snackbar through
 * ShowingMessageEffect.
 */
package com.valdetia.profile.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.CommonStrings
import com.valdetia.common.presentation.component.ValdeTiaTopBar
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarStyles
import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.common.presentation.text.text

import com.valdetia.profile.presentation.presenter.ratingdetails.RatingDetailsLoadState
import com.valdetia.profile.presentation.presenter.ratingdetails.RatingDetailsUiEvent
import com.valdetia.profile.presentation.presenter.ratingdetails.RatingDetailsUiState

import rating.RatingAverage
import rating.RatingDetails

import resources.DrawableRes
import resources.StringRes

import ratingbar.RatingBar

import components.LoadingIndicator
import components.SnappBoxButton

@Composable
internal fun RatingDetailsScreen(
    uiState: RatingDetailsUiState,
    eventSink: (RatingDetailsUiEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SystemBarAppearance(SystemBarStyles.light(true))
    // The content is padded first by the safe-drawing insets and then by 16dp on each side. The
    // Box centres its child, so the loading indicator and both placeholders sit in the middle of
    // the screen.
    Scaffold(
        modifier = modifier,
        topBar = {
            ValdeTiaTopBar(
                title = stringResource(StringRes.rating_details_title),
                onBackClick = onBackPress,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { insets ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Binding loadState to a local val lets the branches smart-cast it, which is what
                // makes loadState.message and loadState.ratingDetails reachable below.
                when (val loadState = uiState.loadState) {
                    is RatingDetailsLoadState.Error -> {
                        // The error branch shows the state's message, and its button sends Retry
                        // through eventSink. The screen itself never reloads anything.
                        RatingDetailsPlaceholder(
                            errorMessage = loadState.message.text(),
                            errorButtonText = stringResource(CommonStrings.label_retry),
                            onErrorButtonClick = { eventSink(RatingDetailsUiEvent.Retry) },
                        )
                    }

                    is RatingDetailsLoadState.Loading -> {
                        LoadingIndicator()
                    }

                    is RatingDetailsLoadState.Loaded -> {
                        // Both later branches need the requirement, for its minimumRating or its
                        // totalCount. A Loaded state without one keeps showing the loading
                        // indicator.
                        val requirement = uiState.requirement
                        if (requirement == null) {
                            LoadingIndicator()
                        } else if (loadState.ratingDetails == null) {
                            // Loaded with null details shows the minimum-rating message with
                            // requirement.minimumRating formatted into it. Unlike the error case,
                            // its button goes back instead of retrying.
                            RatingDetailsPlaceholder(
                                errorMessage = stringResource(
                                    StringRes.minimum_rating_required_message,
                                    requirement.minimumRating,
                                ),
                                errorButtonText = stringResource(CommonStrings.label_got_it),
                                onErrorButtonClick = onBackPress,
                            )
                        } else {
                            // Modifier.align(TopCenter) overrides the Box's centre alignment, so
                            // the card hangs from the top. The total shown under the chart comes
                            // from requirement.totalCount, not from ratingDetails.total.
                            RatingDetails(
                                ratingDetails = loadState.ratingDetails,
                                count = requirement.totalCount,
                                minimumRating = requirement.minimumRating,
                                modifier = Modifier.align(Alignment.TopCenter),
                            )
                        }
                    }
                }
            }
        },
    )
    // Each dismissed snackbar message is passed to eventSink as MessageShown, carrying that same
    // message.
    ShowingMessageEffect(
        messages = uiState.messages,
        snackbarHostState = snackbarHostState,
        onDismiss = { message -> eventSink(RatingDetailsUiEvent.MessageShown(message)) },
    )
}

/**
 * Draws the rating card on a vertical gradient in the theme's medium shape. count appears only in
 * the total-count line under the chart, and minimumRating only in the hint shown when there are no
 * buckets.
 */
@Composable
internal fun RatingDetails(
    ratingDetails: RatingDetails,
    count: Int,
    minimumRating: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        AppTheme.colorScheme.gradientStart,
                        AppTheme.colorScheme.gradientEnd,
                    ),
                ),
                shape = AppTheme.shapes.medium,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = ratingDetails.title,
            style = AppTheme.typography.titleLarge,
        )
        // Falls back to the top score when there is no numeric average
        val rate = (ratingDetails.average as? RatingAverage.Score)?.value?.toDoubleOrNull() ?: 5.0
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The score is printed straight from the Double. For example, an average of "4.7"
            // shows as 4.7, "4" shows as 4.0, and the fallback shows as 5.0.
            Text(
                text = rate.toString(),
                style = AppTheme.typography.displayMedium,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(StringRes.rating_from),
                style = AppTheme.typography.labelMedium,
            )
            Text(
                text = stringResource(StringRes.max_biker_rating),
                style = AppTheme.typography.labelMedium,
            )
        }
        // The note line appears only when the details carry a non-null note.
        ratingDetails.note?.let {
            Text(
                text = it,
                style = AppTheme.typography.labelMedium,
            )
        }
        // The stars use the same rate as the number above them, so both show 5.0 when the fallback
        // applies.
        RatingBar(rate = rate, starSize = 32.dp)
        // With at least one bucket, the card shows the bar chart and the total count. With none,
        // it shows an info icon and a hint that includes minimumRating.
        if (ratingDetails.buckets.isNotEmpty()) {
            RatesHorizontalBarChartView(ratingDetails = ratingDetails)
            Text(
                text = stringResource(StringRes.total_rating_count_message, count),
                style = AppTheme.typography.labelMedium,
            )
        } else {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Score chart empty",
                tint = AppTheme.colorScheme.iconTint,
            )
            Text(
                text = stringResource(StringRes.more_rating_details, minimumRating),
                style = AppTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
internal fun RatesHorizontalBarChartView(ratingDetails: RatingDetails) {
    // A bucket's position becomes its star label: index 0 is drawn as "1", so the buckets are
    // taken in order from one star upward. Every bar is divided by ratingDetails.total, not by the
    // sum of bucket counts. For example, counts [2, 0, 1, 3, 4] with a total of 10 give bars of
    // 0.2, 0, 0.1, 0.3 and 0.4.
    ratingDetails.buckets.forEachIndexed { index, ratingDetailsBucket ->
        RateHorizontalBar(index + 1, ratingDetailsBucket.count, ratingDetails.total)
    }
}

@Composable
private fun RateHorizontalBar(
    rating: Int,
    count: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // The three children use weights 1:8:1 (label, bar, count). Every row therefore splits its
    // width the same way, and the bars line up across rows.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                text = rating.toString(),
                style = AppTheme.typography.labelSmall,
            )
            Icon(Icons.Outlined.Star, null, modifier = Modifier.size(12.dp))
        }
        // The progress lambda uses fraction, which divides as Float, so 3 ratings out of 12 fill a
        // quarter of the track. The modifier clips the bar to a circle shape, which rounds the
        // ends of the 8dp-high bar.
        LinearProgressIndicator(
            progress = { fraction(count, total) },
            modifier = Modifier
                .height(8.dp)
                .padding(horizontal = 8.dp)
                .weight(8f)
                .clip(CircleShape),
            color = AppTheme.colorScheme.progressColor,
            trackColor = AppTheme.colorScheme.progressTrackColor,
        )
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = count.toString(),
                style = AppTheme.typography.labelSmall,
            )
            // The count unit label is added only on the row labelled 1, which is the first bucket.
            if (rating == 1) {
                Text(
                    text = stringResource(StringRes.rate_count_unit),
                    modifier = Modifier.padding(start = 4.dp),
                    style = AppTheme.typography.labelSmall,
                )
            }
        }
    }
}

private fun fraction(count: Int, total: Int) = count.toFloat().div(total)

/**
 * Serves both the error state and the not-enough-ratings state. It takes 60% of the available
 * width and stacks an image, a five-star bar, the message and one button.
 */
@Composable
internal fun RatingDetailsPlaceholder(
    errorMessage: String,
    errorButtonText: String,
    onErrorButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(0.6f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(DrawableRes.img_car_bike),
            contentDescription = "Rating details error",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(
            modifier = Modifier.height(10.dp),
        )
        // Always draws a full 5.0 rating as decoration; it does not reflect any loaded data.
        RatingBar(rate = 5.0)
        Spacer(
            modifier = Modifier.height(28.dp),
        )
        // An empty message skips only the Text. The spacers around it stay, so the button keeps
        // its gap below the stars.
        if (errorMessage.isNotEmpty()) {
            Text(
                text = errorMessage,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyMedium,
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp),
        )
        // The label fills the button's width and is centred, so the text stays centred whatever
        // its length.
        SnappBoxButton(
            onClick = onErrorButtonClick,
            content = {
                Text(
                    text = errorButtonText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            },
        )
    }
}
