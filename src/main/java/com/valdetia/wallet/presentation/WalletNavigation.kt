/*
 * Wires the wallet feature into navigation: NavController extensions open each wallet destination,
 * and addWalletGraph registers the screens and bottom sheets those destinations show. Every
 * navigateTo function reads the current back-stack destination and skips navigation when that
 * destination already has the target route type. Otherwise it navigates, and it turns an
 * IllegalArgumentException or IllegalStateException into a logged warning plus a "navigation
 * error" analytics event instead of letting it propagate. The graph passes these extensions into
 * its screens as callbacks, so a click in one destination goes through the same guarded path.
 * Destinations with arguments decode them with toRoute and hand them to assisted Hilt view-model
 * factories, while the bank account and cash-out destinations send their outcome back through
 * popWithResult.
 */
package com.valdetia.wallet.presentation

import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetProperties
import com.valdetia.common.presentation.navigation.bottomsheet.bottomSheet
import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.domain.model.wallet.WalletPair
import com.valdetia.wallet.presentation.balance.WalletBalanceBottomSheet
import com.valdetia.wallet.presentation.balance.WalletBalanceViewModel
import com.valdetia.wallet.presentation.cashout.CashOutTypeBottomSheet
import com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel
import com.valdetia.wallet.presentation.iban.IbanScreen
import com.valdetia.wallet.presentation.iban.IbanViewModel
import com.valdetia.wallet.presentation.registration.IbanRegistrationScreen
import com.valdetia.wallet.presentation.registration.IbanRegistrationViewModel
import com.valdetia.wallet.presentation.topup.WalletTopUpBottomSheet
import com.valdetia.wallet.presentation.topup.WalletTopUpViewModel
import com.valdetia.wallet.presentation.wallet.WalletScreen
import app.navigation.destinations.TransactionHistoryDestination
import app.navigation.destinations.WalletBalanceDestination
import app.navigation.destinations.BankAccountDestination
import app.navigation.destinations.IbanRegistrationDestination
import navigation.result.popWithResult
import app.logging2.DefaultPlugins
import app.model3.Currency
import app.model3.Id

/**
 * Opens the wallet balance bottom sheet unless it is already the current destination. The other
 * navigateTo functions below repeat this guard-and-report body with a different target.
 */
fun NavController.navigateToWalletBalance() {
    val targetRoute = WalletBalanceDestination
    // `.let` is called without `?.`, so the block runs even when there is no back-stack entry;
    // currentDestination is then null and is handled by the check inside.
    currentBackStackEntry?.destination.let { currentDestination ->
        try {
            // hasRoute compares only the destination's route class, so a call made while the
            // balance sheet is on top does nothing. When there is no current destination (null),
            // navigation proceeds.
            if (currentDestination == null || !currentDestination.hasRoute<WalletBalanceDestination>())
                navigate(targetRoute)
        } catch (e: IllegalArgumentException) {
            // navigate can throw IllegalArgumentException, for example for a route the graph does
            // not contain, as well as IllegalStateException. Both are logged and reported here
            // rather than rethrown, so the click handler that called this never sees them.
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            // The payload records the exception message, the exception class as a fixed string,
            // the target route's toString and the current destination, which becomes an empty
            // string when null.
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            // Same handling as the branch above; only the log message and the "exception type"
            // value differ, so reports can be told apart by cause.
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

/**
 * Opens the transaction history destination, whose content is WalletScreen in addWalletGraph. It
 * uses the same duplicate check and error reporting as navigateToWalletBalance.
 */
fun NavController.navigateToTransactionHistory() {
    val targetRoute = TransactionHistoryDestination
    currentBackStackEntry?.destination.let { currentDestination ->
        try {
            // If history is already on top, a repeated call adds no second copy of the screen.
            if (currentDestination == null || !currentDestination.hasRoute<TransactionHistoryDestination>())
                navigate(targetRoute)
        } catch (e: IllegalArgumentException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

/**
 * Opens the top-up bottom sheet, using the given amount as its minimum.
 */
fun NavController.navigateToWalletTopUp(amount: Currency) {
    // Only amount.value is put into the route as minTopUp. The sheet's view model gets it back
    // through toRoute and its assisted factory in addWalletGraph.
    val targetRoute = WalletTopUpDestination(minTopUp = amount.value)
    currentBackStackEntry?.destination.let { currentDestination ->
        try {
            // The check ignores route arguments. If a top-up sheet built from an amount of 10 is
            // on top and this is called with an amount of 25, nothing happens; the open sheet is
            // not replaced.
            if (currentDestination == null || !currentDestination.hasRoute<WalletTopUpDestination>())
                navigate(targetRoute)
        } catch (e: IllegalArgumentException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

/**
 * Opens the cash-out type sheet for the given type.
 */
fun NavController.navigateToCashOutType(cashOutType: CashOutType) {
    // The route carries the enum constant's name string, not the enum value.
    // CashOutTypeViewModel's factory receives the decoded route in the graph below.
    val targetRoute = CashOutTypeDestination(cashOutType.name)
    currentBackStackEntry?.destination.let { currentDestination ->
        try {
            // Same type-only guard: a second call while a cash-out type sheet is on top is
            // ignored, even with a different type.
            if (currentDestination == null || !currentDestination.hasRoute<CashOutTypeDestination>())
                navigate(targetRoute)
        } catch (e: IllegalArgumentException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

/**
 * Opens the credit details sheet with two balance values taken from the wallet pair.
 */
fun NavController.navigateToCreditDetails(walletPair: WalletPair) {
    // The arguments are positional: the payout balance value comes first and the income balance
    // value second. Swapping the two would not fail; it would silently exchange the values.
    val targetRoute = CreditDetailsDestination(walletPair.payout.balance.value, walletPair.income.balance.value)
    currentBackStackEntry?.destination.let { currentDestination ->
        try {
            if (currentDestination == null || !currentDestination.hasRoute<CreditDetailsDestination>())
                navigate(targetRoute)
        } catch (e: IllegalArgumentException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

/**
 * Opens the bank account destination, whose content is IbanScreen in addWalletGraph.
 */
fun NavController.navigateToIban() {
    val targetRoute = BankAccountDestination
    currentBackStackEntry?.destination.let { currentDestination ->
        try {
            // Skipped when the bank account screen is already on top.
            if (currentDestination == null || !currentDestination.hasRoute<BankAccountDestination>())
                navigate(targetRoute)
        } catch (e: IllegalArgumentException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        currentDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

// Opens IBAN registration and removes [currentDestination] (inclusive) from the back stack.
fun NavController.navigateToIbanRegistration(currentDestination: Destination) {
    val targetRoute = IbanRegistrationDestination
    // The options are built before the guard but are applied only if navigation actually happens.
    val options = navOptions {
        // Example: called from the bank account screen with BankAccountDestination, that entry and
        // everything above it are popped before registration is pushed. Back from registration
        // therefore does not land on the bank account screen.
        popUpTo(currentDestination) { inclusive = true }
    }
    // The lambda parameter is renamed because currentDestination already names the function
    // parameter. It holds the destination on top of the stack, not the one passed in for popUpTo.
    currentBackStackEntry?.destination.let { backStackDestination ->
        try {
            // If registration is already on top, nothing is popped and nothing is pushed.
            if (backStackDestination == null || !backStackDestination.hasRoute<IbanRegistrationDestination>())
                navigate(targetRoute, options)
        } catch (e: IllegalArgumentException) {
            // The reported "current route" is the top back-stack destination, not the destination
            // passed in as the argument.
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        backStackDestination?.toString().orEmpty(),
                    )
                }
            )
        } catch (e: IllegalStateException) {
            DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $targetRoute")
            AnalyticsProvider.get().reportEvent(
                eventName = "navigation error",
                payloadBuilder = {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", targetRoute.toString())
                    putString(
                        "current route",
                        backStackDestination?.toString().orEmpty(),
                    )
                }
            )
        }
    }
}

/**
 * Registers every wallet destination on the graph. Moves inside the wallet go through the
 * NavController extensions above, and moves out of it go to the three callbacks, whose targets the
 * caller supplies.
 */
fun NavGraphBuilder.addWalletGraph(
    snackbarHostState: SnackbarHostState,
    navController: NavController,
    onNavigateToDeliveryPage: (Id) -> Unit,
    onOpenMyRewards: () -> Unit,
    onOpenMyRefunds: () -> Unit
) {
    // Each entry in TransactionHistoryDestination.routes becomes one deep link, with its URI
    // pattern built by DriverUriBuilder. The other destinations here build theirs the same way
    // from their routes or paths lists.
    composable<TransactionHistoryDestination>(
        deepLinks = TransactionHistoryDestination.routes.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        }
    ) {
        // Callbacks that take an argument (Currency, WalletPair, CashOutType) are wired as
        // function references, so the screen's value becomes the route argument. Verifying the
        // IBAN passes TransactionHistoryDestination, which pops this screen as registration opens.
        // Back press calls onOpenMyRewards instead of popping.
        WalletScreen(
            onWalletTopUpClick = navController::navigateToWalletTopUp,
            onCreditDetailsClick = navController::navigateToCreditDetails,
            onTransactionItemClick = onNavigateToDeliveryPage,
            onBankAccountInformationClick = navController::navigateToIban,
            onCashOutTypeClick = navController::navigateToCashOutType,
            onVerifyIbanClick = {
                navController.navigateToIbanRegistration(TransactionHistoryDestination)
            },
            onBackPress = onOpenMyRewards,
            snackbarHostState = snackbarHostState,
        )
    }

    // The top-up sheet's arguments are decoded from its back-stack entry with toRoute, so minTopUp
    // comes from the route object, not from a parameter of this builder.
    bottomSheet<WalletTopUpDestination>(
        deepLinks = WalletTopUpDestination.paths.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        },
        sheetProperties = BottomSheetProperties(),
    ) { backStackEntry, changeValue ->
        val route = backStackEntry.toRoute<WalletTopUpDestination>()
        // Giving hiltViewModel a Factory type uses assisted injection: creationCallback passes the
        // decoded route to factory.create, and that is how the view model receives its arguments.
        // The view model is scoped to this back-stack entry, so a recomposition reuses it rather
        // than creating it again.
        val viewModel = hiltViewModel<WalletTopUpViewModel, WalletTopUpViewModel.Factory>(
            creationCallback = { factory -> factory.create(route) }
        )
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
        // `by` delegate makes each read of state return the latest emitted value.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The changeValue supplied by the bottomSheet builder is forwarded as sheetValue, and user
        // actions reach the view model through eventSink.
        WalletTopUpBottomSheet(
            snackbarHostState = snackbarHostState,
            sheetValue = changeValue,
            uiState = state,
            eventSink = viewModel.eventSink,
            modifier = Modifier.padding(16.dp),
        )
    }

    bottomSheet<CreditDetailsDestination>(
        deepLinks = CreditDetailsDestination.paths.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        },
        sheetProperties = BottomSheetProperties(),
    ) { _, _ ->
    }

    composable<BankAccountDestination>(
        deepLinks = BankAccountDestination.routes.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        }
    ) {
        // A plain hiltViewModel call with no factory, since this destination takes no route
        // arguments.
        val viewModel = hiltViewModel<IbanViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // On navigate up, the screen's value goes to popWithResult under the key
        // SHOULD_UPDATE_BANK_ACCOUNT, and any reader needs that exact string. A new IBAN passes
        // BankAccountDestination, so this screen is popped when registration opens.
        IbanScreen(
            uiState = state,
            eventSink = viewModel.eventSink,
            onBankAccountNavigateUp = {
                navController.popWithResult(
                    key = "SHOULD_UPDATE_BANK_ACCOUNT",
                    value = it,
                )
            },
            onNewIbanClick = {
                navController.navigateToIbanRegistration(BankAccountDestination)
            },
            snackbarHostState = snackbarHostState,
        )
    }

    // Unlike the other destinations in this graph, registration declares no deep links.
    composable<IbanRegistrationDestination> {
        val viewModel = hiltViewModel<IbanRegistrationViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The top-up click opens the wallet balance sheet, not the top-up sheet directly. Back
        // press calls onOpenMyRewards instead of popping, because the entry that opened
        // registration was already removed by popUpTo.
        IbanRegistrationScreen(
            uiState = state,
            eventSink = viewModel.eventSink,
            onTopUpClick = navController::navigateToWalletBalance,
            onFaqClick = onOpenMyRefunds,
            onBackPress = onOpenMyRewards,
            snackbarHostState = snackbarHostState,
        )
    }

    bottomSheet<CashOutTypeDestination>(
        deepLinks = CashOutTypeDestination.paths.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        },
        sheetProperties = BottomSheetProperties(),
    ) { backStackEntry, changeValue ->
        val route = backStackEntry.toRoute<CashOutTypeDestination>()
        // Same assisted-factory pattern as the top-up sheet, here passing the route that holds the
        // cash-out type name.
        val viewModel = hiltViewModel<CashOutTypeViewModel, CashOutTypeViewModel.Factory>(
            creationCallback = { factory -> factory.create(route) }
        )
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // When the type changes, the new value goes to popWithResult under the key
        // SHOULD_UPDATE_CASH_OUT_TYPE. Outside this sheet, that key string is the only link to the
        // value.
        CashOutTypeBottomSheet(
            uiState = state,
            eventSink = viewModel.eventSink,
            sheetValue = changeValue,
            onCashOutTypeChanged = {
                navController.popWithResult(
                    key = "SHOULD_UPDATE_CASH_OUT_TYPE",
                    value = it,
                )
            },
            snackbarHostState = snackbarHostState,
            modifier = Modifier.padding(16.dp),
        )
    }

    bottomSheet<WalletBalanceDestination>(
        deepLinks = WalletBalanceDestination.routes.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        },
        sheetProperties = BottomSheetProperties(),
    ) { _, changeValue ->
        val viewModel = hiltViewModel<WalletBalanceViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Both buttons use the same guarded extensions. Because navigate is called without
        // options, opening top-up or credit details from here pushes that sheet above the balance
        // sheet instead of replacing it.
        WalletBalanceBottomSheet(
            sheetValue = changeValue,
            uiState = state,
            eventSink = viewModel.eventSink,
            onWalletTopUpClick = navController::navigateToWalletTopUp,
            onCreditDetailsClick = navController::navigateToCreditDetails,
            modifier = Modifier.padding(16.dp),
        )
    }
}
