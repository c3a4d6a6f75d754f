/*
 * Holds composable lambdas as properties of one object, so each lambda is created once and reused.
 * One is a retry label for a row-scoped button slot. The others are a loading delivery card and
 * two not-loaded banners, filled with sample values.
 */
package app.delivery.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.SampleData
import com.valdetia.common.presentation.StringRes

object NotLoadedDeliverySingletons {
    val retryTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.label_retry),
        )
    }

    val loadingIconLambda: @Composable () -> Unit = {
        loadingDeliveryCard(
            eta = SampleData.getZeroAmount().value,
        )
    }

    /**
     * The two banners differ only in whether the retry button is shown, and both have a close
     * action that does nothing.
     */
    val bannerWithRetryLambda: @Composable () -> Unit = {
        notLoadedDelivery(
            hasRetryButton = true,
            trackingId = "123456",
            onCloseClick = {},
        )
    }

    val bannerWithoutRetryLambda: @Composable () -> Unit = {
        notLoadedDelivery(
            hasRetryButton = false,
            trackingId = "123456",
            onCloseClick = {},
        )
    }
}
