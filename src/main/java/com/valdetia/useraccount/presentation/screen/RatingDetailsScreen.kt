/*
 * Renders a biker's rating details screen in Jetpack Compose. It shows a shimmer skeleton, a
 * centered image-and-message placeholder, or the full rating view, depending on the presenter's UI
 * state. RatingDetailsScreen reads uiState.bikerRatingDetailsState together with the optional
 * config. It sends user actions back through eventSink (Refresh, DismissUserMessage) or
 * onBackPress, and passes pending user messages to the snackbar host. RatingDetails shows the
 * title, average score and stars, followed by either a per-star bar chart built from
 * RatesHorizontalBarChartView and RateHorizontalBar or a prompt to collect more ratings. No state
 * is held here; every branch is drawn from the parameters passed in.
 */
package com.valdetia.useraccount.presentation.screen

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
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.button.ButtonPlaceholder
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.useraccount.presentation.Drawables
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsEvent
import com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsState
import com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsUiState
import com.valentinilk.shimmer.shimmer
import app.design.component.Button as SnappBoxButton
import app.theme.ValdeTiaTheme
import app.model3.Rating
import app.useraccount.component.RatingBarContent
import app.sample2.BikerRatingDetails

/**
 * Stateless entry point: all content comes from uiState, and all actions leave through eventSink
 * or onBackPress. The Box centers its child, so the placeholder sits mid-screen, while the
 * skeleton and the details override this with TopCenter alignment.
 */
@Composable
fun RatingDetailsScreen(
    uiState: RatingDetailsUiState,
    eventSink: (RatingDetailsEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {

    // Applies a uniform system bar appearance, created with the flag true, while this screen is
    // composed.
    SystemBarsAppearanceEffect(
        SystemBarAppearance.createUniform(true),
    )

    // The Scaffold's inner padding is taken from the safeDrawing insets, and 16dp of horizontal
    // padding is added on top, so content stays clear of the system bars and cutouts.
    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(Strings.rating_details_title),
                onBackPress = onBackPress,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { insets ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(insets)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Loading shows the skeleton. Error shows the placeholder, whose button sends Refresh.
            // Loaded needs both a config and details before the real content appears.
            when (val state = uiState.bikerRatingDetailsState) {
                is RatingDetailsState.Loading -> {
                    // TopCenter alignment puts the skeleton where RatingDetails will later appear,
                    // so the layout does not jump when loading ends.
                    RatingDetailsShimmerPlaceholder(Modifier.align(Alignment.TopCenter))
                }

                is RatingDetailsState.Error -> {
                    // The message text comes from the state's userMessage, and the button label is
                    // the shared retry string.
                    RatingDetailsPlaceholder(
                        errorMessage = state.userMessage.content(),
                        errorButtonText = stringResource(StringRes.label_retry),
                        onErrorButtonClick = { eventSink(RatingDetailsEvent.Refresh) },
                    )
                }

                is RatingDetailsState.Loaded -> {
                    // Without a config the chart can't be rendered yet, so keep showing the shimmer.
                    uiState.ratingDetailsConfig?.let { config ->
                        val ratingDetails = state.bikerRatingDetails
                        // Null details with a config present shows the minimum-ratings message,
                        // formatted with requiredRateCountToRenderChart. Its button leaves the
                        // screen through onBackPress rather than sending an event.
                        if (ratingDetails != null) {
                            // The two config counts have separate roles: renderedChartRateCount
                            // fills the caption under the chart, and
                            // requiredRateCountToRenderChart fills the prompt shown when the
                            // ratings list is empty.
                            RatingDetails(
                                ratingDetails = ratingDetails,
                                renderedChartRateCount = config.renderedChartRateCount,
                                requiredRateCount = config.requiredRateCountToRenderChart,
                                modifier = Modifier.align(Alignment.TopCenter),
                            )
                        } else {
                            RatingDetailsPlaceholder(
                                errorMessage = stringResource(
                                    Strings.minimum_rating_required_message,
                                    config.requiredRateCountToRenderChart,
                                ),
                                errorButtonText = stringResource(StringRes.label_got_it),
                                onErrorButtonClick = onBackPress,
                            )
                        }
                    } ?: RatingDetailsShimmerPlaceholder(Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

    // Runs after the Scaffold in the same composition and shows uiState.userMessages through
    // snackbarHostState. Each message is reported back as DismissUserMessage once it has been
    // shown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(RatingDetailsEvent.DismissUserMessage(it)) },
    )
}

/**
 * Draws the loaded details in the same gradient card as the skeleton. The average score and the
 * star bar share one computed value, so the two always agree.
 */
@Composable
fun RatingDetails(
    ratingDetails: BikerRatingDetails,
    renderedChartRateCount: Int,
    requiredRateCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        ValdeTiaTheme.colorScheme.background,
                        ValdeTiaTheme.colorScheme.surface,
                    ),
                ),
                shape = ValdeTiaTheme.shapes.medium,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = ratingDetails.title,
            style = ValdeTiaTheme.legacyTypography.titleLarge,
        )

        // Uses the Rated average parsed as a Double. It falls back to 5.0 when the rating is not
        // Rated or the text does not parse. For example, "4.7" gives 4.7, while an unparseable
        // string gives 5.0.
        val averageRating = (ratingDetails.averageRating as? Rating.Rated)
            ?.averageRating
            ?.toDoubleOrNull() ?: 5.0

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Double is printed without formatting, so 5.0 appears as "5.0" and 4.75 as
            // "4.75".
            Text(
                text = averageRating.toString(),
                fontWeight = FontWeight.Bold,
                style = ValdeTiaTheme.legacyTypography.displayMedium,
            )
            Text(
                text = stringResource(Strings.rating_from),
                style = ValdeTiaTheme.legacyTypography.labelMedium,
            )
            Text(
                text = stringResource(Strings.max_biker_rating),
                style = ValdeTiaTheme.legacyTypography.labelMedium,
            )
        }

        // The message line is optional; a null message adds nothing, and the column spacing simply
        // closes up.
        ratingDetails.message?.let {
            Text(
                text = it,
                style = ValdeTiaTheme.legacyTypography.labelMedium,
            )
        }

        // The star bar uses the same averageRating as the number above it, including the 5.0
        // fallback.
        RatingBarContent(
            rating = averageRating,
            starSize = 32.dp,
        )

        // The chart and its caption appear only when the per-star list has entries. Otherwise an
        // info icon and a prompt, formatted with requiredRateCount, take their place.
        if (ratingDetails.ratings.isNotEmpty()) {
            RatesHorizontalBarChartView(
                ratingDetails = ratingDetails,
            )

            // The caption uses renderedChartRateCount from config, while each bar divides by
            // ratingDetails.totalRatingsCount, so the two numbers come from different sources.
            Text(
                text = stringResource(
                    Strings.total_rating_count_message,
                    renderedChartRateCount,
                ),
                style = ValdeTiaTheme.legacyTypography.labelMedium,
            )
        } else {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Score chart empty",
                tint = ValdeTiaTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = stringResource(
                    Strings.more_rating_details,
                    requiredRateCount,
                ),
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.labelMedium,
            )
        }
    }
}

/**
 * Shared by the error case and the below-minimum case. It takes 60% of the parent width, and its
 * button is always shown even when the message is empty.
 */
@Composable
fun RatingDetailsPlaceholder(
    errorMessage: String,
    errorButtonText: String,
    onErrorButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(0.6f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(Drawables.img_car_bike),
            contentDescription = "Rating details error",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        Spacer(Modifier.height(10.dp))

        // A fixed, full five-star bar drawn as decoration, independent of any real rating.
        RatingBarContent(rating = 5.0)

        Spacer(Modifier.height(28.dp))

        // An empty message hides only the Text; the spacers above and below still take their
        // space.
        if (errorMessage.isNotEmpty()) {
            Text(
                text = errorMessage,
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.bodyMedium,
            )
        }

        Spacer(Modifier.height(16.dp))

        SnappBoxButton(
            onClick = onErrorButtonClick,
        ) {
            // The label fills the button width so that TextAlign.Center centers it across the
            // whole button.
            Text(
                text = errorButtonText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * A skeleton card with the same gradient, shape and padding as RatingDetails. Shimmer is applied
 * once to the whole column, so all blocks animate together.
 */
@Composable
fun RatingDetailsShimmerPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        ValdeTiaTheme.colorScheme.background,
                        ValdeTiaTheme.colorScheme.surface,
                    ),
                ),
                shape = ValdeTiaTheme.shapes.medium,
            )
            .padding(16.dp)
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Five blocks of fixed height and fractional width stand in for the content rows, the last
        // and tallest being 200dp.
        ButtonPlaceholder(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(36.dp),
        )

        ButtonPlaceholder(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(72.dp),
        )

        ButtonPlaceholder(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(26.dp),
        )

        ButtonPlaceholder(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(32.dp),
        )

        ButtonPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
        )
    }
}

@Composable
fun RatesHorizontalBarChartView(
    ratingDetails: BikerRatingDetails,
) {
    // The list index maps to the star value as index + 1, so ratings[0] is the 1-star bar and is
    // drawn first. Every bar shares totalRatingsCount as its denominator.
    ratingDetails.ratings.forEachIndexed { rateWeight, rateItem ->
        val rating = rateWeight + 1
        RateHorizontalBar(
            rating = rating,
            rateCount = rateItem.count,
            totalRateCount = ratingDetails.totalRatingsCount,
        )
    }
}

/**
 * A 1:8:1 weighted row holds the star label, the progress bar and the count, so bars line up
 * across rows whatever the label or count widths.
 */
@Composable
fun RateHorizontalBar(
    rating: Int,
    rateCount: Int,
    totalRateCount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = rating.toString(),
                style = ValdeTiaTheme.legacyTypography.labelSmall,
            )
            Icon(
                imageVector = Icons.Outlined.Star,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        }
        // Progress is the share of this star value in the total. For example, a count of 3 out of
        // a total of 20 gives 0.15 of the track. Clip comes last, after the size modifiers, so the
        // filled and empty parts both get rounded ends.
        androidx.compose.material3.LinearProgressIndicator(
            progress = { (rateCount.toFloat() / totalRateCount) },
            modifier = Modifier
                .height(8.dp)
                .padding(horizontal = 8.dp)
                .weight(8f)
                .clip(CircleShape),
            color = ValdeTiaTheme.colorScheme.primary,
            trackColor = ValdeTiaTheme.colorScheme.surfaceVariant,
        )
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = rateCount.toString(),
                style = ValdeTiaTheme.legacyTypography.labelSmall,
            )

            // Display item text only for the first i.e., for 1-star item.
            if (rating == 1) {
                Text(
                    text = stringResource(Strings.rate_count_unit),
                    modifier = Modifier.padding(start = 4.dp),
                    style = ValdeTiaTheme.legacyTypography.labelSmall,
                )
            }
        }

    }
}
