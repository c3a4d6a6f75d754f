/*
 * Handles navigation into the support chat screen and registers that screen in a navigation graph.
 * navigateSafely builds a ChatScreenDestination from an optional order id. It navigates only when
 * the current destination is not already the chat route. It catches IllegalArgumentException and
 * IllegalStateException from navigate, then logs them and sends an analytics event, so neither
 * exception reaches the caller. addChatScreen registers the route with a nullable Id type, a set
 * of deep links and no transitions. It then builds ChatViewModel from the decoded orderId and
 * renders ChatScreen with the collected state.
 */
package app.chat.navigation

import analytics.reporting.AnalyticsProvider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import app.logging2.DefaultPlugins
import app.model3.Id
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NullableUriNavType
import com.valdetia.support.chat.presentation.screen.ChatScreen
import com.valdetia.support.chat.presentation.screen.ChatViewModel
import com.valdetia.support.media.picker.AndroidFileVideoSelector
import com.valdetia.support.media.picker.LocalPictureSelector
import kotlin.reflect.typeOf

fun NavController.navigateSafely(orderId: Id?) {
    val targetRoute = ChatScreenDestination(
        orderId = orderId
    )

    val currentEntry = currentBackStackEntry
    val currentDestination = currentEntry?.destination

    try {
        // Skip navigation when the chat screen is already the current destination.
        val shouldNavigate =
            currentDestination == null ||
                    !currentDestination.hasRoute(ChatScreenDestination::class)

        if (shouldNavigate) {
            navigate(targetRoute)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.warning(
            throwable = e,
            message = "Illegal argument during navigation to $targetRoute"
        )
        // The event carries the same payload as the IllegalStateException branch below; only the
        // exception type string differs.
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error"
        ) {
            putString("error" , e.message)
            putString("exception type" , "IllegalArgumentException")
            putString("target route" , targetRoute.toString())
            // An empty string stands in for the current route when there was no destination to
            // describe.
            putString("current route" , currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.warning(
            throwable = e,
            message = "Illegal state during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error"
        ) {
            putString("error" , e.message)
            putString("exception type" , "IllegalStateException")
            putString("target route" , targetRoute.toString())
            putString("current route" , currentDestination?.toString() ?: "")
        }
    }
}

fun NavGraphBuilder.addChatScreen(
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    composable<ChatScreenDestination>(
        typeMap = mapOf(typeOf<Id?>() to NullableUriNavType),
        deepLinks = ChatScreenDestination.deepLinkPatterns.map { route ->
            navDeepLink {
                // Each relative pattern, for example "support/chat", is expanded into a full URI,
                // giving one deep link per entry in deepLinkPatterns.
                uriPattern = DriverUriBuilder.buildDriverUri(route)
            }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) { backstackEntry ->
        val destination = backstackEntry.toRoute<ChatScreenDestination>()
        // The assisted factory receives orderId as chatSession, which is null when the entry came
        // from a deep link without an id.
        val viewModel = hiltViewModel<ChatViewModel, ChatViewModel.AssistedFactory> { factory ->
            factory.create(chatSession = destination.orderId)
        }
        // Collection pauses while the lifecycle is below STARTED, so the screen does not gather
        // state in the background.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        CompositionLocalProvider (
            LocalPictureSelector provides AndroidFileVideoSelector()
        ) {
            ChatScreen(
                uiState = uiState.value,
                eventSink = viewModel.eventSink,
                onBackClick = onBackPress,
                onRequestMediaPermissions = onRequestMediaPermissions,
                snackbarHostState = snackbarHostState,
            )
        }
    }
}
