/*
 * Supplies composable pieces for the location-precision helper screen: a preview that renders
 * LocationPrecisionHelperScreen, and five LazyItemScope items. Each item is exposed both as a
 * function and as a stored lambda whose type matches lazy-list item content. Every item but the
 * last ends with a HorizontalDivider.
 */
package connectivity.helper

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootStringIds as ConnectivityStringIds

internal object LocationPrecisionHelperSingletons {
    /**
     * Object properties are created once, on first access, so this same lambda instance is reused.
     */
    val lambda1 = @Composable { Preview() }

    @Composable
    fun Preview() {
        LocationPrecisionHelperScreen()
    }
}

internal object LocationPrecisionHelperItems {
    /**
     * Each lambdaN wraps the item function of the same number; the order on screen comes from
     * whoever adds these lambdas, not from this object.
     */
    val lambda1 = @Composable fun LazyItemScope.() { HintPreface() }

    @Composable
    fun LazyItemScope.HintPreface() {
        showScreenTitle()
        showDescriptionText(stringResource(ConnectivityStringIds.location_helper_hint_preface))
        HorizontalDivider()
    }

    val lambda2 = @Composable fun LazyItemScope.() { Reason1() }

    @Composable
    fun LazyItemScope.Reason1() {
        showTitleText(stringResource(ConnectivityStringIds.location_helper_hint_reason1_title))
        showDescriptionText(stringResource(ConnectivityStringIds.location_helper_hint_reason1_desc))
        HorizontalDivider()
    }

    val lambda3 = @Composable fun LazyItemScope.() { Reason2() }

    @Composable
    fun LazyItemScope.Reason2() {
        showTitleText(stringResource(ConnectivityStringIds.location_helper_hint_reason2_title))
        showDescriptionText(stringResource(ConnectivityStringIds.location_helper_hint_reason2_desc))
        HorizontalDivider()
    }

    val lambda4 = @Composable fun LazyItemScope.() { Reason3() }

    @Composable
    fun LazyItemScope.Reason3() {
        showTitleText(stringResource(ConnectivityStringIds.location_helper_hint_reason3_title))
        showDescriptionText(stringResource(ConnectivityStringIds.location_helper_hint_reason3_desc))
        HorizontalDivider()
    }

    /**
     * Reason4 has no divider, which only reads right if this lambda is added last.
     */
    val lambda5 = @Composable fun LazyItemScope.() { Reason4() }

    // Last item, so no divider follows it
    @Composable
    fun LazyItemScope.Reason4() {
        showTitleText(stringResource(ConnectivityStringIds.location_helper_hint_reason4_title))
        showDescriptionText(stringResource(ConnectivityStringIds.location_helper_hint_reason4_desc))
    }
}
