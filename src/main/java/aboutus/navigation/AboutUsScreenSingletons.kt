/*
 * Holds the composable lambdas that the About Us screen passes as slots, plus a preview entry.
 * Because they are vals on an object, each one is created once and the same instance is passed on
 * every recomposition.
 */
package aboutus.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valdetia.aboutus.presenter.AboutUsUiState
import com.valdetia.common.presentation.StringRes2
import com.valdetia.biker.R
import app.theme.ValdeTiaTheme

internal object AboutUsScreenSingletons {

    /**
     * The RowScope receiver matches the content type that AboutUsScreen hands to its button.
     */
    val policyLabelSlot: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.label_policy))
    }

    /**
     * The bold weight is copied onto headlineSmall, so the other typography settings stay the
     * same.
     */
    val aboutUsTitleSlot: @Composable () -> Unit = {
        Text(
            stringResource(id = StringRes2.label_about_us),
            style = ValdeTiaTheme.legacyTypography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    val backIconSlot: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Navigate up")
    }

    /**
     * Renders the full screen with a default AboutUsUiState and a back action that does nothing.
     */
    val previewSlot: @Composable () -> Unit = {
        AboutUsScreen(
            AboutUsUiState(),
            onBackPress = { },
        )
    }
}
