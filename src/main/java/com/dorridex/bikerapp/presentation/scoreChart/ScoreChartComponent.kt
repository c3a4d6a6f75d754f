/*
 * Renders a rider's score chart screen in Jetpack Compose from a Resource state.
 * ScoreChartComponent chooses one of three views: a centered spinner while loading,
 * ScoreChartFailure for a failure or for a success that carries no data, and ScoreChartSuccess
 * otherwise. ScoreChartSuccess shows the average rating, a star bar, and then either the per-star
 * bar chart built by RatesHorizontalBarChartView from RateHorizontalBar rows, or an info note when
 * rates is null. The retry and close callbacks are reached only through the failure view's button.
 */
package com.dorridex.bikerapp.presentation.scoreChart

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.Rate
import com.dorridex.bikerapp.data.model.response.Rates
import com.dorridex.bikerapp.data.model.response.ScoreChart
import com.valdetia.bikerapp.R
import theme.TypographyHolder
import app.useraccount.component.RatingBarContent

/**
 * Previews a successful chart with five rate entries whose counts are 10, 20, 26, missing and 44.
 */
@Preview
@Composable
fun PreviewScoreChartComponent() {
    MaterialTheme {
        // Rate(null, null) for four stars covers a missing count, which is drawn as 0.
        ScoreChartComponent(
            state = Resource.Success(
                ScoreChart(
                    avgRating = 3.5.toString(),
                    title = "مجموع امتیاز شما",
                    message = "هر سفارس به‌طور متوسط 3.84 امتیاز دارد.",
                    rates = Rates(
                        Rate(10, null),
                        Rate(20, null),
                        Rate(26, null),
                        Rate(null, null),
                        Rate(44, null)
                    )
                )
            ),
            minCalculationRates = 140,
            calculationRate = 100,
            onRetry = {},
            onClose = {}
        )
    }
}

/**
 * Previews a success whose five rate entries are all null, so the chart branch still runs and
 * every bar shows a count of 0; calculationRate 142 is above minCalculationRates 140 here.
 */
@Preview
@Composable
fun PreviewScoreChartError() {
    MaterialTheme {
        ScoreChartComponent(
            state = Resource.Success(
                ScoreChart(
                    avgRating = 3.5.toString(),
                    title = "مجموع امتیاز شما",
                    message = "هر سفارس به‌طور متوسط 3.84 امتیاز دارد.",
                    rates = Rates(null, null, null, null, null)
                )
            ),
            minCalculationRates = 140,
            calculationRate = 142,
            onRetry = {},
            onClose = {}
        )
    }
}

/**
 * Previews the Loading state, which ignores the numbers and callbacks passed in.
 */
@Preview
@Composable
fun PreviewScoreChartLoading() {
    MaterialTheme {
        ScoreChartComponent(
            state = Resource.Loading,
            minCalculationRates = 140,
            calculationRate = 142,
            onRetry = {},
            onClose = {}
        )
    }
}

/**
 * Draws one chart row: a star label, a progress bar for this star's share of all ratings, and the
 * raw count.
 */
@Composable
fun RateHorizontalBar(rate: Int, rateCount: Int, totalCount: Int) {
    Row(modifier = Modifier
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This label row has no weight, so it takes its natural width, and the bar and count share
        // the remaining width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(text = "$rate", style = TypographyHolder.composeTypography.caption)
            Icon(
                modifier = Modifier.size(12.dp),
                imageVector = Icons.Outlined.Star,
                contentDescription = null,
            )
        }
        // The weights 6 and 1 split the leftover width 6:1 between the bar and the count. Progress
        // is the count divided by the total, so a count of 26 out of a total of 100 fills 0.26 of
        // the bar.
        LinearProgressIndicator(
            modifier = Modifier
                .height(8.dp)
                .padding(horizontal = 8.dp)
                .weight(6f)
                .clip(CircleShape),
            progress = rateCount.toFloat() / totalCount,
            color = Color(color = 0xFFF3B63D),
            backgroundColor = Color(color = 0xFFE9EAEC)
        )
        // The count column is centered within its one-seventh share of the leftover width.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text("${rateCount}", style = TypographyHolder.composeTypography.caption)
            // The unit string follows the count only on the row labelled 1, so it appears once per
            // chart.
            if (rate == 1) {
                Text(
                    modifier =  Modifier.padding(start = 4.dp),
                    text = stringResource(id = R.string.rate_count_unit),
                    style = TypographyHolder.composeTypography.caption
                )
            }
        }

    }
}

/**
 * Turns a Rates value into one RateHorizontalBar per entry, stacked by whatever column the caller
 * places it in.
 */
@Composable
fun RatesHorizontalBarChartView(rates: Rates) {
    // The list position sets the star label, so index 0 is drawn as 1 and index 4 as 5. A null
    // entry or a null count is drawn as 0, and every row is scaled against the same total from
    // getTotalRateCounts.
    rates.getRatesList().forEachIndexed { index, rate ->
        RateHorizontalBar(
            rate = index + 1,
            rateCount = rate?.count ?: 0,
            totalCount = rates.getTotalRateCounts()
        )
    }
}

/**
 * Entry point for the screen. minCalculationRates is used only in the no-data message, and
 * calculationRate is passed on to the success view.
 */
@Composable
fun ScoreChartComponent(
    state: Resource<ScoreChart, Error>,
    minCalculationRates: Int,
    calculationRate: Int,
    onRetry: () -> Unit,
    onClose: () -> Unit
) {
    // The three Resource cases each get their own view, with no shared frame around them.
    when (state) {
        is Resource.Failure -> {
            // A failure reuses the error layout with the failure's own message and a retry button
            // wired to onRetry.
            ScoreChartFailure(
                errorMessage = state.failure.message,
                errorButtonText = stringResource(id = R.string.btn_title_retry),
                onErrorButtonClick = onRetry
            )
        }
        is Resource.Loading -> {
            // While loading, a 56dp spinner sits centered in the full available space.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(56.dp),
                    color = colorResource(id = R.color.light_blue),
                    strokeWidth = 8.dp
                )
            }
        }
        is Resource.Success -> {
            val data = state.data
            // A success with null data is not treated as an error. It shows the minimum-rating
            // message, filled with minCalculationRates, and a button that calls onClose instead of
            // onRetry.
            if (data != null) {
                ScoreChartSuccess(data, calculationRate)
            } else {
                ScoreChartFailure(stringResource(id = R.string.minimum_rating_required_message, minCalculationRates),
                    stringResource(id = R.string.got_it),
                    onClose)
            }
        }
    }
}

/**
 * Shared layout for both the error case and the no-data case: an image, a message and one action
 * button, centered on screen.
 */
@Composable
fun ScoreChartFailure(
    errorMessage: String,
    errorButtonText: String,
    onErrorButtonClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The image, text and button are each fixed at 216dp wide, so they line up in a single
        // centered column spaced 8dp apart.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                modifier = Modifier.width(216.dp),
                painter = painterResource(id = R.drawable.ic_score_chart_error),
                contentDescription = "Score chart error/empty",
                contentScale = ContentScale.Fit
            )
            Text(
                modifier = Modifier.width(216.dp)
                ,
                text = errorMessage,
                textAlign = TextAlign.Center,
                style = TypographyHolder.composeTypography.body2

            )
            Button(
                onClick = onErrorButtonClick, modifier = Modifier.width(216.dp),
                colors = ButtonDefaults
                    .buttonColors(backgroundColor = Color(0xFF0044CC), contentColor = Color.White)
            ) {
                // The label fills the button's width so that TextAlign.Center centers it across
                // the whole button.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = errorButtonText,
                    textAlign = TextAlign.Center,
                    style = TypographyHolder.composeTypography.button
                )
            }
        }
    }
}

/**
 * Shows the loaded chart. calculationRate is only inserted into the explanatory text under the
 * stars or under the bars.
 */
@Composable
fun ScoreChartSuccess(
    scoreChart: ScoreChart,
    calculationRate: Int
) {
    // A missing or non-numeric avgRating falls back to 0.0 instead of failing.
    val rate = scoreChart.avgRating?.toDoubleOrNull() ?: 0.0
    // The value is always shown with two decimals, so "3.5" becomes "3.50". String.format uses the
    // default locale, so the decimal separator follows the device settings.
    val formattedRating = String.format("%.2f", rate)
    // The background is applied before the padding, so the gradient and the rounded corners cover
    // the full padded area while the content sits 16dp inside. The transparent color and zero
    // elevation keep the Surface from hiding the gradient, which fades from opaque to fully
    // transparent of the same gray.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFF4F5F5),
                        Color(0x00F4F5F5),
                    )
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        color = Color.Transparent,
        elevation = 0.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // A null title falls back to the label string filled with "--".
            Text(
                text = scoreChart.title ?: stringResource(id = R.string.user_avg_rating_label, "--"),
                style = TypographyHolder.composeTypography.h6
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The formatted average is followed by the two subtitle strings in one row, 4dp
                // apart.
                Text(
                    text = formattedRating,
                    style = TypographyHolder.composeTypography.h3
                )
                Text(
                    text = stringResource(id = R.string.score_from),
                    style = TypographyHolder.composeTypography.subtitle1
                )

                Text(
                    text = stringResource(id = R.string.max_biker_score),
                    style = TypographyHolder.composeTypography.subtitle1
                )
            }

            // The message line is left out entirely when message is null, so no empty gap is
            // reserved for it.
            scoreChart.message?.let {
                Text(
                    text = it, style = TypographyHolder.composeTypography.caption
                )
            }


            // avgRating is parsed a second time here with the same 0.0 fallback, so the stars and
            // the number above them stay consistent.
            RatingBarContent(
                rating = scoreChart.avgRating?.toDoubleOrNull() ?: 0.0,
                starSize = 32.dp
            )

            // Only a null rates object gets the info note. A Rates whose entries are all null
            // still takes the chart branch and draws empty bars.
            if (scoreChart.rates == null) {
                Spacer(modifier = Modifier.height(20.dp))
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.box_ic_info_black),
                    contentDescription = "Score chart error/empty",
                    tint = Color.Gray
                )            // Text
                // The note text is the more_detail_score_rate string filled with calculationRate.
                val popupText = stringResource(id = R.string.more_detail_score_rate, calculationRate)
                Text(text = popupText,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = TypographyHolder.composeTypography.caption)
            } else {
                scoreChart.rates?.let {
                    RatesHorizontalBarChartView(it)
                }

                // Under the chart, calculationRate fills the total-count message.
                Text(
                    text = stringResource(id = R.string.total_rating_count_message, calculationRate) ,
                    style = TypographyHolder.composeTypography.caption
                )
            }

        }
    }
}
