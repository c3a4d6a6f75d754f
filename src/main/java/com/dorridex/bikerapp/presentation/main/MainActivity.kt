/*
 * Hosts the app's navigation graph, a footer panel and an availability switch, and ties the
 * biker's online and login state to a foreground controllers service. onCreate normalizes the
 * launch deep link before super.onCreate, then installs a destination listener that sets the
 * screen lock from fragment annotations and shows the footer for each fragment. Once navigation
 * leaves the auth flow, the listener also starts observing block status. registerObservers wires
 * network, status, preference and offer LiveData to handlers that start or stop the service,
 * relaunch the activity on logout, play sounds and route offers. Availability changes run from a
 * long press on the switch through updateBikerAvailabilityStatus to the view model.
 */
package com.dorridex.bikerapp.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.github.musichin.reactivelivedata.combineLatestWith
import com.google.android.material.snackbar.Snackbar
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.extensions.doHapticFeedback
import com.dorridex.bikerapp.common.extensions.gone
import com.dorridex.bikerapp.common.extensions.isInAuthNavigation
import com.dorridex.bikerapp.common.extensions.lockScreen
import com.dorridex.bikerapp.common.extensions.logD
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.extensions.snackbarNetworkError
import com.dorridex.bikerapp.common.extensions.unlockScreen
import com.dorridex.bikerapp.common.extensions.visible
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.location.BoxLocationProvider
import com.dorridex.bikerapp.common.util.network.NetworkLiveData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.exception.ErrorHandler
import com.dorridex.bikerapp.databinding.ActivityMainBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.dorridex.bikerapp.presentation.NoScreenLock
import com.dorridex.bikerapp.presentation.ScreenTracked
import com.dorridex.bikerapp.presentation.dashboard.DashboardShareEvent
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.offer.OfferDetailFragment
import com.dorridex.bikerapp.services.ForegroundControllersService
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.bottomsheet.ArchBaseBottomSheet
import com.webengage.sdk.android.AbstractWebEngage
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkUtils
import com.dorridex.bikerapp.common.navigation.Router
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding, MainActivityVM>(),
    OfferDetailFragment.AvailabilityListener {
    /**
     * Set to the current time in onCreate and again in onNewIntent.
     */
    private var startMillis: Long = 0
    /**
     * Held weakly so onNetworkStateChanged can dismiss the last network-error snackbar on
     * reconnect without keeping its view alive.
     */
    private var networkSnackbarRef: WeakReference<Snackbar>? = null

    @Inject
    lateinit var eventManager: EventManager
    @Inject
    lateinit var locationProvider: BoxLocationProvider

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var locationController: LocationController

    val shareVM by viewModels<DesireDestinationShareVM>()

    override val viewModel: MainActivityVM by viewModels()

    override fun layout(): Int = R.layout.activity_main

    /**
     * Resolved on first access. The !! throws if no fragment with id main_nav_host exists, so the
     * first access (setupNavControllerCallbacks, after super.onCreate) must come once the layout
     * holding the host is present.
     */
    val navController by lazy {
        val navHostFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.main_nav_host)
        navHostFragment!!.findNavController()
    }

    @Inject
    lateinit var webEngage: AbstractWebEngage


    /**
     * Lazy as well, so the first router call also resolves navController.
     */
    val router by lazy {
        Router(navController)
    }

    /**
     * Constructs a WebView and destroys it at once, catching any exception and printing its stack
     * trace so a failure here does not abort onCreate.
     */
    private fun releaseWebView() {
        try {
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The intent is passed to DeepLinkUtils.normalizeDeepLink before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            DeepLinkUtils.normalizeDeepLink(it)
        }
        super.onCreate(savedInstanceState)
        releaseWebView()
        // Reports only when the launch intent carries the started-by-offer extra.
        reportOfferActivityDisplay()
        startMillis = TimeUtil.getCurrentMillis()
        setupNavControllerCallbacks()
        // The callback receives the switch's current state, so true means the biker is online and
        // asks to go offline (see updateBikerAvailabilityStatus).
        binding.availabilitySwitch.setOnLongClickCallback { enableNow ->
            EventReporter2.reportBikerOnlineOfflineActionByBottomSwitch(eventManager, enableNow)
            updateBikerAvailabilityStatus(enableNow)
        }
        startWebEngage()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun setupNavControllerCallbacks() {
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                logD("current is $destination")
                (destination as? FragmentNavigator.Destination)?.className?.let { className ->
                    when {
                        // NoScreenLock leaves the lock state as it is, ScreenTracked unlocks, and
                        // every other fragment destination locks. Class.forName runs by reflection
                        // on each destination change and throws if the class name cannot be
                        // loaded.
                        Class.forName(className).getAnnotation(NoScreenLock::class.java) != null -> return@let
                        Class.forName(className).getAnnotation(ScreenTracked::class.java) != null -> unlockScreen()
                        else -> lockScreen()
                    }
                }

                // Inspects the topmost child of the primary navigation fragment. Bottom sheets are
                // skipped so the footer keeps its current visibility; any other fragment that does
                // not extend BikerBaseFragment throws IllegalStateException.
                supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()?.let {
                    if (it is ArchBaseBottomSheet<*, *>)
                        return@let
                    val fragment: BikerBaseFragment<*, *> =
                        it as? BikerBaseFragment<*, *> ?: throw IllegalStateException("${it.javaClass.simpleName} should be extended from BikerBaseFragment")
                    logD("current is ${fragment.javaClass.simpleName} has: ${fragment.hasFooterPanel()}")
                    binding.footerPanel.visibility = if (fragment.hasFooterPanel()) View.VISIBLE else View.GONE
                }
                // The hasObservers check attaches the block-status observer only once, although
                // the listener runs on every destination change, and only after navigation has
                // left the auth graph.
                if (!controller.isInAuthNavigation() && !viewModel.blockStatusLiveData.hasObservers()) {
                    viewModel.blockStatusLiveData.observe(this@MainActivity) {
                        onBanBlockStateChanged(it)
                    }
                }
            }
        })
    }

    /**
     * Lets callers set footer visibility directly, outside the per-fragment rule.
     */
    fun handelFooterPanel(isVisible: Boolean) {
        if (isVisible) {
            binding.footerPanel.visible()
        } else {
            binding.footerPanel.gone()
        }
    }

    /**
     * Applies the same footer rule as the destination listener again whenever a fragment resumes.
     */
    override fun handleFragmentResume(fragment: BikerBaseFragment<*, *>) {
        binding.footerPanel.visibility = if (fragment.hasFooterPanel()) View.VISIBLE else View.GONE
    }

    override fun isSwitchLoading(): LiveData<Boolean> = viewModel.switchLoadingLiveData

    override fun registerObservers(): Unit = with(viewModel) {
        // A new NetworkLiveData is created for each call; its Boolean goes to
        // onNetworkStateChanged.
        NetworkLiveData(this@MainActivity).observe(this@MainActivity, ::onNetworkStateChanged)
        bikerStatusResponseLiveData.observe(this@MainActivity, ::handleBikerStatusResponse)
        prefs.isBikerOnlineLiveData.observe(this@MainActivity, ::handleBikerStatus)
        prefs.isLoggedInLiveData.observe(this@MainActivity, ::handleBikerAuth)
        offersSizeChange.invoke {
            // Plays only when the list grows to more than one offer: 1→2 plays, 0→1 does not, and
            // 3→2 does not.
            if (it.newSize > 1 && it.newSize > it.oldSize) {
                BoxSounds.NEW_OFFER_ARRIVED.play(this@MainActivity, viewModel.prefs.soundVolume)
            }
        }
        selectedOfferLiveData.invoke {
            // The current offerCount is passed along so the router can choose the offer screen.
            router.handleOfferingNavigation(it, viewModel.offerCount)
        }
        navigateToOrderFlowEvent.invoke {
            router.navigateToOrderFlowFragment()
            // Entering the order flow also refetches the biker profile.
            getBikerProfile()
        }

        // Emits the latest triple whenever any source changes. With the feature enabled and a
        // marker present, online leads to a ValidationTimeEvent (for example validationTime 30
        // becomes 30L) or NoDesireDestinationEvent if no time is set, and offline leads to
        // NoDesireDestinationEvent. With the feature disabled and a marker present,
        // DesireDestinationDisabledEvent is sent. A null marker sends nothing.
        prefs.isLoggedInAndOnline.combineLatestWith(shareVM.updateDesireMarker.combineLatestWith(this@MainActivity.prefs.config))
            .observe(this@MainActivity) { (isBikerOnline, pair) ->
                val (hasDesireDestination, config) = pair
                if (config?.isDesireDestinationEnable == true) {
                    if (isBikerOnline && hasDesireDestination != null) {
                        val validationTime = config.getDesireConfig?.validationTime
                        if (validationTime != null)
                            shareVM.onEvent(DashboardShareEvent.ValidationTimeEvent(validationTime.toLong()))
                        else
                            shareVM.onEvent(DashboardShareEvent.NoDesireDestinationEvent)
                    } else if (!isBikerOnline && hasDesireDestination != null) {
                        shareVM.onEvent(DashboardShareEvent.NoDesireDestinationEvent)
                    }
                } else if (hasDesireDestination != null) {
                    shareVM.onEvent(DashboardShareEvent.DesireDestinationDisabledEvent)
                }
            }
    }

    /**
     * The service runs only while the biker is online and logged in. Otherwise offer sound and
     * vibration stop, the STOP_CONTROLLERS action is delivered to the service, and then the
     * service is stopped, in that order.
     */
    fun handleBikerStatus(isOnline: Boolean) {
        if (isOnline && viewModel.prefs.isLoggedIn) {
            startServiceWithIntent()
        } else {
            BoxSounds.stopOfferSoundAndVibrator(applicationContext)
            sendServiceAction("STOP_CONTROLLERS")
            stopControllersService()
        }
    }

    /**
     * Logging out outside the auth graph clears ongoing orders and relaunches this activity in a
     * cleared task. Inside the auth graph nothing happens.
     */
    fun handleBikerAuth(isLoggedIn: Boolean) {
        if (!isLoggedIn && !navController.isInAuthNavigation()) {
            viewModel.clearOngoingOrders()
            Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
            }
        }
    }

    /**
     * Failures go to the error handler anchored on the root view, success gives haptic feedback,
     * and any other Resource state is ignored.
     */
    fun handleBikerStatusResponse(response: Resource<Unit, Error>) {
        if (response is Resource.Failure) {
            errorHandler.handleError(response.failure, binding.root)
        } else if (response is Resource.Success) {
            doHapticFeedback()
        }
    }

    override fun onResume() {
        super.onResume()
        // Location is refreshed and the user profile updated on every resume.
        locationController.refreshCurrentLocation()

        application?.let { eventManager.updateUserProfile(it) }
    }

    /**
     * Reuses this instance for a new intent; the router handles it and startMillis is reset.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        reportOfferActivityDisplay()
        router.onNewIntent(intent)
        startMillis = TimeUtil.getCurrentMillis()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        logD("onKeyDown $keyCode")
        // Volume keys are consumed only while offers are pending. They silence the offer sound and
        // return true, so the volume does not change. All other keys take the default path.
        return if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) &&
            viewModel.offerCount > 0
        ) {
            BoxSounds.stopOfferSoundAndVibrator(this)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Reports with the biker id and the view model's foreground flag, and only for offer-started
     * launches.
     */
    private fun reportOfferActivityDisplay() {
        if (isStartedByOffer()) {
            EventReporter2.reportOfferActivityDisplay(
                eventManager = eventManager,
                bikerId = viewModel.prefs.bikerIdLong,
                context = this,
                isAppForeground = viewModel.isAppForeground
            )
        }
    }

    /**
     * This override and the lifecycle overrides below it add debug logging of the finishing and
     * configuration-change state around the super call.
     */
    override fun finish() {
        super.finish()
        logD("finish :$isFinishing: ${isChangingConfigurations()} $this")
    }

    override fun finishActivity(requestCode: Int) {
        super.finishActivity(requestCode)
        logD("finishActivity:$isFinishing: ${isChangingConfigurations()} $this")
    }

    override fun onUserLeaveHint() {
        logD("onUserLeaveHint:$isFinishing: ${isChangingConfigurations()} $this")
        super.onUserLeaveHint()
        // Leaving the app via the home button also silences any offer alert.
        BoxSounds.stopOfferSoundAndVibrator(this)
    }

    override fun onPause() {
        super.onPause()
        logD("onPause:$isFinishing: ${isChangingConfigurations()} $this")
    }

    override fun onDestroy() {
        super.onDestroy()
        logD("onDestroy :$isFinishing: ${isChangingConfigurations()} $this")
    }

    /**
     * On reconnect, dismisses the remembered snackbar if it still exists. Each disconnect shows a
     * new snackbar and replaces the reference.
     */
    fun onNetworkStateChanged(isConnected: Boolean) = if (isConnected) {
        logD(" connected")
        networkSnackbarRef?.get()?.dismiss()
    } else {
        logD("disconnected")
        networkSnackbarRef = WeakReference(binding.root.snackbarNetworkError())
    }

    /**
     * Called when the biker switches availability. Going online is checked
     * against fake location and ban state and needs location permission.
     *
     * @param isEnableNow whether the biker is online now;
     * true switches the biker offline,
     * false requests going online.
     * */
    override fun updateBikerAvailabilityStatus(isEnableNow: Boolean) {
        if (isEnableNow) {
            viewModel.goOffline()
        } else {
            // Mock location is checked only for bikers not allowed to use fake location.
            if (!viewModel.prefs.canUseFakeLocation &&
                locationController.isMockLocation()
            ) { // fake location but we don't have granted fake location permission
                // show bottomSheet for turning off fake location
                if (supportFragmentManager
                        .findFragmentByTag(FAKE_LOCATION_BOTTOM_SHEET_TAG) as? GeneralMessageBottomSheet == null
                ) {
                    // Shown only if no sheet with this tag is already present, so repeated presses
                    // do not stack sheets; its callback forces a location refresh.
                    val bottomSheet = GeneralMessageBottomSheet.createFakeLocationBottomSheet(this) {
                        locationController.forceRefreshLocation() // refresh location.
                    }
                    bottomSheet.show(supportFragmentManager, FAKE_LOCATION_BOTTOM_SHEET_TAG)
                }
            } else {
                // Reads the current LiveData value, so a null or non-banned state falls through to
                // the permission request and goOnline.
                if (viewModel.blockStatusLiveData.value == BlockStatus.BANNED) { // if biker is banned
                    // show a snackBar
                    binding.availabilitySwitch.snackbarError(
                        getString(R.string.ban_default_title)
                    )
                    return
                }
                // request location permission, then go online
                runWithLocationPermission(
                    granted = {
                        viewModel.goOnline()
                    }
                )
            }
        }
    }

    /**
     * The denied action defaults to a no-op; the request shows the location rationale string.
     */
    private fun runWithLocationPermission(granted: (Array<String>) -> Unit, denied: (Array<String>) -> Unit = {}) {
        val locationPermissions = PermissionUtils.locationPermissionArray()
        runWithPermission(
            permissions = locationPermissions,
            requestRationaleMsg = R.string.rp_location_rationale,
            grantedAction = granted,
            deniedAction = denied
        )
    }

    /**
     * Actions reach the running service through startService with an action-tagged intent for the
     * same service class.
     */
    private fun sendServiceAction(action: String) {
        val serviceIntent = createServiceIntent().setAction(action)
        startService(serviceIntent)
    }

    private fun createServiceIntent(): Intent {
        return Intent(applicationContext, ForegroundControllersService::class.java)
    }

    /**
     * A null state is ignored. BLOCKED clears auth data only if the biker is logged in. BANNED
     * forces offline and lets the router handle the ban. Other states do nothing.
     */
    fun onBanBlockStateChanged(blockState: BlockStatus?) {
        blockState ?: return
        when (blockState) {
            BlockStatus.BLOCKED -> {
                if (viewModel.prefs.isLoggedIn) {
                    viewModel.prefs.clearAuthData()
                }
            }

            BlockStatus.BANNED -> {
                viewModel.goOffline()
                router.onBan()
            }

            else -> {}
        }
    }

    private fun isStartedByOffer(): Boolean {
        // False when the extra is absent.
        return intent.getBooleanExtra(EXTRA_STARTED_BY_OFFER, false)
    }

    /**
     * Defaults to the plain service intent with no action.
     */
    private fun startServiceWithIntent(intent: Intent = createServiceIntent()) {
        startService(intent)
    }

    private fun startWebEngage() {
        webEngage.analytics().start(this)
    }

    private fun stopControllersService() {
        stopService(createServiceIntent())
    }

    /**
     * These click handlers skip navigation when the target is already the current destination,
     * avoiding a duplicate entry.
     */
    fun onFinancialClicked() {
        if (navController.currentDestination?.id != R.id.transactionFragment) {
            router.navigateTo(R.id.transactionFragment, options = DashboardNavOptions.fromDashboardNavOption().build())
        }
    }

    fun onRidesClicked() {
        if (navController.currentDestination?.id != R.id.orderHistoryFragment) {
            router.navigateTo(R.id.orderHistoryFragment, options = DashboardNavOptions.fromDashboardNavOption().build())
        }
    }

    fun onIncentivesClicked() {
        if (navController.currentDestination?.id != R.id.IncentiveFragment) {
            router.navigateTo(R.id.IncentiveFragment, options = DashboardNavOptions.fromDashboardNavOption().build())
            // The tap is reported only when navigation actually happens.
            EventReporter2.reportIncentiveTap(eventManager, viewModel.prefs.bikerIdLong)
        }
    }

    fun onSwitchButtonClick() {
        // A plain tap only shows a hint; switching requires the long-press callback set in
        // onCreate.
        Toast.makeText(applicationContext, R.string.please_long_press_to_switch_online_status, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val FAKE_LOCATION_BOTTOM_SHEET_TAG = "TAG_FAKE_LOCATION_BOTTOM_SHEET"
        private const val EXTRA_STARTED_BY_OFFER = "started_by_offer"

        /**
         * NEW_TASK lets this intent be started from a non-activity context; the extra makes
         * isStartedByOffer true for that launch.
         */
        fun fromOffering(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_STARTED_BY_OFFER, true)
            }
        }
    }
}
