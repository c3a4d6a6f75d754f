/*
 * Renders ScoreChartComponent in tablet previews for each of its three resource states: success,
 * loading and failure. Every preview passes the same positional arguments: 10, 100 and two no-op
 * lambdas.
 */
package com.dorridex.bikerapp.presentation.scoreChart

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.Rate
import com.dorridex.bikerapp.data.model.response.Rates
import com.dorridex.bikerapp.data.model.response.ScoreChart
import resources.ResourceProvider

@PreviewTablet
@Composable
fun ScoreChartSuccessSample() {
    // The rates are passed by name, so listing them out of order has no effect. The score is
    // passed as the string "2.565".
    ScoreChartComponent(
        resource = Resource.Success(
            ScoreChart(
                title = "Sample Title",
                ratingPrompt = "Sample Message",
                score = "2.565",
                rates = Rates(
                    rate5 = Rate(
                        score = 5,
                        title = "Good"
                    ),
                    rate3 = Rate(
                        score = 3,
                        title = "Okay"
                    ),
                    rate2 = Rate(
                        score = 2,
                        title = "Not bad"
                    ),
                    rate4 = Rate(
                        score = 4,
                        title = "Great"
                    ),
                    rate1 = Rate(
                        score = 1,
                        title = "Poor"
                    )
                )
            )
        ),
        10,
        100,
        {},
        {},
    )
}

@PreviewTablet
@Composable
fun ScoreChartLoadingSample() {
    // Resource.Loading is used without arguments, so only the positional values and lambdas vary
    // from the success case.
    ScoreChartComponent(
        resource = Resource.Loading,
        10,
        100,
        {},
        {},
    )
}

@PreviewTablet
@Composable
fun ScoreChartFailureSample() {
    // ResourceProvider needs a Context, which a preview can only get from LocalContext inside
    // composition.
    val context = LocalContext.current
    // The error wraps an empty Throwable, so the failure state shows whatever text
    // InternalServerError itself provides.
    ScoreChartComponent(
        resource = Resource.Failure(
            Error.InternalServerError(
                Throwable(),
                ResourceProvider(context)
            )
        ),
        10,
        100,
        {},
        {},
    )
}
