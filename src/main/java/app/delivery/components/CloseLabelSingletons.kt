/*
 * Holds one shared composable lambda that draws the localized close text inside a row, for use as
 * row-scoped content.
 */
package app.delivery.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R

object CloseLabelSingletons {

    /**
     * As a val on an object, this is a single lambda instance that all callers share.
     */
    val closeLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_close),
        )
    }
}
