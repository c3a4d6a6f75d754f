/*
 * Hosts the app's Compose UI in one activity: it picks a start destination, makes the window
 * edge-to-edge, builds the navigation host and theme, and turns key presses, lifecycle changes and
 * screen callbacks into MainAction events for MainViewModel. Driver deep-link intents are
 * rewritten in place to the driver scheme before use. Each intent's URI goes to
 * HandleUriNavigationUseCase only after a coroutine sees that navigation is ready, no login
 * redirect is pending and the session is in its normal state. The navController field is set
 * during composition, so code that reads it outside composition must first check isNavReady.
 * Showing over the lock screen follows whether the required permissions are granted, and is undone
 * on destroy.
 */
package com.valdetia.biker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.valdetia.biker.presentation.MainAction
import com.valdetia.biker.presentation.MainScreen
import com.valdetia.biker.presentation.MainViewModel
import com.valdetia.biker.presentation.navigation.HandleUriNavigationUseCase
import com.valdetia.biker.presentation.navigation.isDriverIntent
import com.valdetia.biker.presentation.navigation.withDriverScheme
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.common.presentation.IntentFactory.dialIntent
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.analytics.CheckpointTracker
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.bottomsheet.rememberBottomSheetNavigator
import com.valdetia.common.presentation.text.ShowingSingleMessageEffect
import com.valdetia.common.presentation.text.UiString
import com.valdetia.messaging.repository.domain.FakeUrlTypeEnum
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.note.domain.model.NoteActionType
import com.valdetia.offering.ondemand.ui.OnDemandOfferingDestination
import com.valdetia.splash.presenter.SplashScreenDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.biker.onlineservice.restoreLockScreen
import app.biker.onlineservice.showOverLockScreen
import note.presentation.NoteBottomSheet
import app.model3.SessionState
import terminal.items.navigation.TerminalItemsDestination as TerminalItemsRoute
import presentation.debug.TestOfferSelector
import app.theme.AppTheme

@Suppress("TooManyFunctions")
@AndroidEntryPoint
internal class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Assigned inside setContent when the content first composes, so it is unset for the early
     * part of onCreate and must be guarded by isInitialized before it is read.
     */
    private lateinit var navController: NavController

    @Inject
    lateinit var handleUriNavigationUseCase: HandleUriNavigationUseCase

    /**
     * Skips the splash screen when the launch intent is an offering deep link or the view model
     * already reports an offer. The view model is read at onCreate time, so an offer it already
     * holds then also counts.
     */
    private fun getStartDestination(): Destination = if (isDeepLinkIntent()) {
        OnDemandOfferingDestination
    } else {
        SplashScreenDestination
    }

    private fun isNavReady(): Boolean {
        // currentDestination stays null until the NavHost has set its graph, so the controller
        // existing alone is not enough to navigate.
        return ::navController.isInitialized && navController.currentDestination != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CheckpointTracker.recordCheckpoint("activity created")
        // Both the splash screen install and the intent rewrite run before super.onCreate, so the
        // start destination check below reads the already rewritten launch intent.
        installSplashScreen()
        rewriteDriverIntent()
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { true },
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { true },
        )
        // From API 29 the system may draw a contrast scrim behind the navigation bar; turning it
        // off keeps the transparent bar set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            window.isNavigationBarContrastEnforced = false
        }

        val startDestination = getStartDestination()

        // The splash screen will not run, so the view model is told directly that its step was
        // skipped.
        if (startDestination !is SplashScreenDestination) {
            viewModel.eventSink(MainAction.SplashScreenBypassed)
        }

        setMainContent(startDestination)

        // Routes the launch intent through the same URI handling as later intents; onNewIntent
        // does not rewrite it again because it is the same object as this.intent.
        onNewIntent(intent)
    }

    override fun onDestroy() {
        // Reverses showOverLockScreen, which the content turns on while the required permissions
        // are granted.
        restoreLockScreen()
        super.onDestroy()
    }

    override fun onTopResumedActivityChanged(topResumed: Boolean) {
        super.onTopResumedActivityChanged(topResumed)
        // Top-resumed callbacks exist from API 29; onResume covers older versions with the same
        // location refresh.
        if (topResumed) {
            viewModel.eventSink(MainAction.RefreshLocation)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys are always consumed, so they never change the volume here; they only stop
        // sound and vibration, and only while location is enabled.
        if (keyCode.isVolumeKey()) {
            if (viewModel.uiState.value.isLocationEnable) {
                viewModel.eventSink(MainAction.StopSoundAndVibration)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun Int.isVolumeKey() = this == KeyEvent.KEYCODE_VOLUME_UP ||
        this == KeyEvent.KEYCODE_VOLUME_DOWN

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The launch intent was already rewritten in onCreate; later intents are rewritten here.
        if (intent !== this.intent) rewriteDriverIntent(intent)
        // Polls every 100 ms; lifecycleScope ties the wait to the activity, so it stops when the
        // activity is destroyed.
        lifecycleScope.launch {
            // wait for UI to be ready
            while (
                isActive && (
                    !isNavReady() ||
                        viewModel.uiState.value.shouldNavigateToLogin ||
                        viewModel.uiState.value.refreshingTokenState !is SessionState.NormalState
                    )
            ) {
                delay(100)
            }
            // Intents without data end the coroutine without navigating.
            intent.data?.let { uri ->
                handleUriNavigationUseCase(navController, uri)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs only when the activity is rebuilt from saved state, marking startup as done with no
        // argument.
        viewModel.eventSink(MainAction.AppStartupDone(null))
    }

    override fun onResume() {
        super.onResume()
        // Below API 29 onTopResumedActivityChanged is not called, so the location refresh is done
        // on every resume instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            viewModel.eventSink(MainAction.RefreshLocation)
        }
    }

    /**
     * Checks whether the intent is a driver deep link to the on-demand offering screen.
     */
    private fun isOfferingDeepLink(intent: Intent): Boolean {
        if (intent.isDriverIntent()) {
            val data = intent.data ?: return false
            // Matches the destination's first path segment anywhere in the full URI text, so it
            // also matches when the segment appears in the host or query.
            return data.toString().contains(OnDemandOfferingDestination.pathSegments[0])
        }
        return false
    }

    private fun isDeepLinkIntent(): Boolean {
        // Returns true even without a deep link when the view model already holds an offer.
        return isOfferingDeepLink(intent) || viewModel.uiState.value.hasAnyOffer
    }

    /**
     * Navigates up from the terminal items screen, asking the previous screen to refresh its delivery.
     */
    @Suppress("NestedBlockDepth")
    private fun NavHostController.popBackOnDelivery() {
        // Does nothing unless the top back-stack entry is the terminal items route.
        var currentDestination: NavDestination? = currentBackStackEntry?.destination
        if (currentDestination?.hasRoute<TerminalItemsRoute>() == true) {
            // Both flags are written to the previous entry's saved state before navigating up, so
            // that screen can read them when it becomes current again.
            navController.previousBackStackEntry?.savedStateHandle?.run {
                this["isUpdateBottomSheetShown"] = true
                this["shouldRefreshDelivery"] = true
            }
            navController.navigateUp()
        }
    }

    private fun rewriteDriverIntent(intent: Intent = this.intent) {
        // Non-driver intents are left as they are, and a driver intent with no data keeps null
        // data.
        intent.takeIf { it.isDriverIntent() }?.also { driverIntent ->
            driverIntent.data = driverIntent.data?.withDriverScheme()
        }
    }

    private fun restartApplication() {
        // The intent clears the task and starts the main activity again; exiting the process right
        // after makes that launch begin in a fresh process.
        val intent = Intent.makeRestartActivityTask(componentName)
        startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

    @OptIn(ExperimentalFoundationApi::class)
    private fun setMainContent(startDestination: Any) {
        setContent {
            val view = LocalView.current

            // Overscroll effects are disabled without hardware acceleration
            val overscroll = if (view.isHardwareAccelerated) {
                LocalOverscrollConfiguration.current
            } else {
                null
            }
            CompositionLocalProvider(LocalOverscrollConfiguration provides overscroll) {
                val bottomSheetNavigator = rememberBottomSheetNavigator()
                val navController = rememberNavController(bottomSheetNavigator)
                val eventSink = viewModel.eventSink
                // Publishes the controller to the activity so onNewIntent can navigate;
                // recomposition reassigns the same remembered instance.
                this@MainActivity.navController = navController

                val state by viewModel.uiState.collectAsStateWithLifecycle()

                AppTheme(
                    darkTheme = state.isDarkTheme(isSystemInDarkTheme()),
                ) {
                    // Keyed on the whole state, so lock-screen handling re-runs after any state
                    // change, not only permission changes.
                    LaunchedEffect(state) {
                        when {
                            state.areRequiredPermissionsGranted ->
                                this@MainActivity.showOverLockScreen()

                            else -> this@MainActivity.restoreLockScreen()
                        }
                    }

                    // Set when no app can handle the dial intent and cleared once the snackbar
                    // message has been shown, so each failure shows one message.
                    val shouldShowDialError: MutableState<Boolean> =
                        remember { mutableStateOf(false) }
                    val snackbarHostState: SnackbarHostState =
                        remember { SnackbarHostState() }
                    // Exposes Compose test tags as view resource IDs so UI automation tools can
                    // find elements.
                    val m = Modifier.semantics {
                        testTagsAsResourceId = true
                    }

                    MainScreen(
                        uiState = state,
                        eventSink = eventSink,
                        snackbarHostState = snackbarHostState,
                        onExitApplicationRequired = { finishAffinity() },
                        onRestartApplicationRequired = { restartApplication() },
                        navigateToCallCustomerSupport = {
                            state.customerSupportPhoneNumber?.let { phoneNumber ->
                                try {
                                    // With no support number in state the callback does nothing; a
                                    // missing dialer app is caught and shown as a message instead
                                    // of crashing.
                                    startActivity(dialIntent(phoneNumber.toString()))
                                } catch (e: ActivityNotFoundException) {
                                    shouldShowDialError.value = true
                                }
                            }
                        },
                        startDestination = startDestination,
                        navController = navController,
                        bottomSheetNavigator = bottomSheetNavigator,
                        modifier = m,
                    )

                    if (shouldShowDialError.value) {
                        // An empty string fills the format when the number is null.
                        val message = UiString.ofFormat(
                            R.string.message_cannot_call_with_number,
                            state.customerSupportPhoneNumber ?: "",
                        )
                        ShowingSingleMessageEffect(
                            message = message,
                            snackbarHostState = snackbarHostState,
                            onMessageShown = { shouldShowDialError.value = false },
                        )
                    }

                    // A selected label is turned back into its position in offerLabels to build a
                    // broadcast test notification, and the selector is dismissed after each
                    // selection.
                    TestOfferSelector(
                        enabled = state.shouldShowTestOfferSelector,
                        offerLabels = viewModel.offerLabels.map { it.toString() },
                        onOfferSelected = { selectedLabel ->
                            eventSink(
                                MainAction.SendTestNotification(
                                    type = NotificationType.ORDER_BROADCAST,
                                    linkType = FakeUrlTypeEnum.NO_URL,
                                    offerIndex = viewModel.offerLabels.indexOf(selectedLabel),
                                ),
                            )
                            eventSink(MainAction.DismissTestOfferSelector)
                        },
                        onDismiss = {
                            eventSink(MainAction.DismissTestOfferSelector)
                        },
                    )

                    // The sheet exists only while a note is present; dismissing pops back from
                    // terminal items only for same-day deliveries.
                    state.currentNote?.let {
                        NoteBottomSheet(
                            note = it,
                            isVisible = state.isNoteVisible,
                            onDismiss = { selectedNoteAction ->
                                if (it.deliverCategory == DeliveryCategory.SAME_DAY) {
                                    navController.popBackOnDelivery()
                                }
                            },
                            onAction = { selectedNoteAction ->
                                eventSink(MainAction.NoteShown(selectedNoteAction))
                                if (selectedNoteAction?.type == NoteActionType.DISAPPEAR) {
                                    eventSink(MainAction.NoteIgnored(it))
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
