/*
 * Holds composable lambdas as fixed values, so the customer support title, back icon, call button
 * label and a default-state screen can be handed to slot parameters or previews as they are. The
 * screen lambda renders the real screen with a fresh default UI state and callbacks that do
 * nothing.
 */
package customersupport.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.valdetia.common.presentation.StringRes
import com.valdetia.support.mainscreen.presenter.CustomerSupportScreenUiState

internal object CustomerSupportComposables {
    /**
     * Limited to one line with an ellipsis, so a long localized title is cut instead of wrapping.
     */
    val customerSupportTitleLambda: @Composable () -> Unit =
        {
            Text(
                text = stringResource(StringRes.label_customer_support),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

    /**
     * The auto-mirrored arrow flips for right-to-left layouts.
     */
    val backIconLambda: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "Back",
            )
        }

    /**
     * The RowScope receiver means this can only be invoked from a Row-scoped slot, such as button
     * content.
     */
    val callButtonLabelLambda: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(StringRes.label_call_customer_support))
        }

    // Screen with the default state and no-op callbacks
    val screenContentLambda: @Composable () -> Unit =
        {
            customerSupportScreen(
                uiState = CustomerSupportScreenUiState(),
                onTicketingRequested = {},
                onCallClick = {},
                onDone = {},
            )
        }
}
