/*
 * Registers the about-us destination, reachable by its typed route and by deep links built by
 * passing each AboutUsRoute.deepLinks() entry through DriverUriBuilder. It hands a Hilt view
 * model's state and the caller's back callback to AboutUsScreen.
 */
package aboutus.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.aboutus.presenter.AboutUsViewModel
import com.valdetia.common.presentation.navigation.DriverUriBuilder

fun NavGraphBuilder.aboutUsScreen(onBackPress: () -> Unit) {
    composable<AboutUsRoute>(
        deepLinks = AboutUsRoute.deepLinks().map { navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(it) } },
    ) {
        val viewModel: AboutUsViewModel = hiltViewModel()
        // The lifecycle-aware collection stops while the screen is below the started state.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        AboutUsScreen(
            uiState = state,
            onBackPress = onBackPress,
        )
    }
}
