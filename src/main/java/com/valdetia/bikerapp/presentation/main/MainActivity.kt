/*
 * Hosts the main navigation graph and ties the biker's online status to a bound foreground service
 * that runs the controllers. The `AppPreferences` LiveData for online status and login drive
 * binding, unbinding and a restart of the task. `viewModel` streams drive offer sounds, offer
 * navigation, error handling and a no-network snackbar. The service is bound in `onStart` only
 * while online and unbound in `onStop`. `onResume` starts the controllers only if a service
 * reference has already arrived. Long-pressing the availability switch toggles online status, and
 * going online is gated by a fake-location check and the location permission.
 */
package com.valdetia.bikerapp.presentation.main

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.extensions.ActivityExtensions
import com.valdetia.bikerapp.common.extensions.isFakeLocation
import com.valdetia.bikerapp.common.extensions.isTopLevelDestination
import com.valdetia.bikerapp.common.extensions.logd
import com.valdetia.bikerapp.common.extensions.showSnackbar
import com.valdetia.bikerapp.common.media.BoxSounds
import com.valdetia.bikerapp.common.navigation.AppNavigator
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.LocationPermissions
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.common.util.TimeUtils
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.exception.ErrorHandler
import com.valdetia.bikerapp.databinding.ActivityMainBinding
import com.valdetia.bikerapp.presentation.BikerBaseActivity
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.ShowNavigationBar
import com.valdetia.bikerapp.presentation.SkipNavigationBar
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.presentation.offer.OfferDetailFragment
import com.valdetia.bikerapp.services.ForegroundControllersService
import com.valdetia.bikerapp.services.controllers.LocationController
import com.valdetia.module.architecture.bottomsheet.ArchBaseBottomSheet
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.lifecycleScope

class MainActivity : BikerBaseActivity<ActivityMainBinding, MainActivityVM>(), OfferDetailFragment.AvailabilityListener {
    override val viewModel by viewModels<MainActivityVM>()

    val sessionState: AppPreferences by inject()
    private val errorHandler: ErrorHandler by inject()
    /**
     * The navigator comes from the Koin scope tied to this activity's lifecycle, not from the
     * global container.
     */
    private val navigator: AppNavigator by lifecycleScope.inject()

    /**
     * Lazy because the nav host fragment exists only after the layout is set; the `!!` throws if
     * no fragment with `main_nav_host` is found.
     */
    private val navController by lazy {
        supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.findNavController()
    }

    /**
     * Set only from `onServiceConnected`, which Android calls asynchronously some time after the
     * bind request.
     */
    private var controllersService: ForegroundControllersService? = null
    private var isBound = false
    /**
     * Records that a bind call was made, so `unbindControllersService` calls unbind only after a
     * matching bind from this activity.
     */
    private var isBindRequested = false

    private val controllersConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast assumes the binder is the service's `LocalBinder`; any other binder would
            // throw `ClassCastException`.
            val binder = service as ForegroundControllersService.LocalBinder
            controllersService = binder.getService()
            isBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Android calls this when the service's process is lost, so the stale reference is
            // dropped.
            controllersService = null
            isBound = false
        }
    }

    //region views
    override fun layout(): Int = R.layout.activity_main

    /**
     * A weak reference lets the snackbar be collected once its view is gone, while still allowing
     * dismissal on reconnect.
     */
    private var snackbarRef: WeakReference<Snackbar>? = null

    //endregion

    //region overrides
    override fun finish() {
        super.finish()
        logd("finish :$isFinishing: $isChangingConfigurations $this")
    }

    override fun finishActivity(requestCode: Int) {
        super.finishActivity(requestCode)
        logd("finishActivity:$isFinishing: $isChangingConfigurations $this")
    }

    override fun onBackPressed() {
        // On the dashboard, back closes the activity directly instead of letting the navigation
        // back stack handle it.
        if (navController.currentDestination?.id == R.id.dashboardFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onFragmentChanged(fragment: BikerBaseFragment<*, *>) {
        // The footer panel is visible only for fragments that report they handle back themselves.
        binding.footerPanel.isVisible = fragment.isBackHandled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates and destroys a throwaway `WebView` before the rest of setup; any exception is
        // printed and swallowed, so creation continues.
        destroyWebView()
        handleOfferIntent()
        TimeUtils.logTimestamp()
        setupNavControllerCallbacks()
        // The callback gets the switch's current state; it is logged, then passed on to toggle
        // online status.
        binding.availabilitySwitch.setOnLongClickCallback { isEnableNow: Boolean ->
            EventLogger.logAvailabilityChange(eventBus, isEnableNow)
            updateBikerAvailabilityStatus(isEnableNow)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logd("onDestroy :$isFinishing: $isChangingConfigurations $this")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        logd("onKeyDown $keyCode")
        // volume keys silence the sounds while offers are pending
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // While offers are pending, a volume key only silences the sounds, and returning true
            // consumes it so the volume is not changed.
            if (viewModel.offersCount2 > 0) {
                BoxSounds.stopAll()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The offer-opened tracking runs first, then the navigator receives the new intent to
        // route it.
        handleOfferIntent()
        navigator.handleIntent(intent)
        TimeUtils.logTimestamp()
    }

    override fun onPause() {
        super.onPause()
        logd("onPause:$isFinishing: $isChangingConfigurations $this")
    }

    override fun onResume() {
        super.onResume()
        // Has an effect only if `onServiceConnected` has already delivered a service reference;
        // the bind made in `onStart` completes asynchronously.
        controllersService?.startControllers()

    }

    override fun onStart() {
        super.onStart()
        // Binding here and unbinding in `onStop` keeps the service bound only while the activity
        // is visible and the biker is online.
        bindControllersService()
    }

    override fun onStop() {
        logd("onStop :$isFinishing: $isChangingConfigurations $this")
        // Unbinding happens before `super.onStop()`, while the activity is still fully started.
        unbindControllersService()
        super.onStop()
    }

    override fun onUserLeaveHint() {
        logd("onUserLeaveHint:$isFinishing: $isChangingConfigurations $this")
        super.onUserLeaveHint()
        // Leaving the app, for example with the home button, silences any playing offer sounds.
        BoxSounds.stopAll()
    }

    override fun getLoadingState(): LiveData<Boolean> {
        // The base activity's loading indicator is driven by the view model's `isOnline` stream.
        return viewModel.isOnline
    }

    override fun registerObservers() {
        viewModel.resultLiveData.observe(this, ::handleBikerStatusResponse)
        viewModel.networkMonitor.observe(this, ::onNetworkStateChanged)
        sessionState.bikerStatus().observe(this, ::handleBikerStatus)
        sessionState.bikerAuth().observe(this, ::handleBikerAuth)
        // Plays only when the count is above one and has grown: 1 to 2 plays, 0 to 1 does not, 3
        // to 2 does not.
        viewModel.offersSizeChange2.invoke { sizeChange ->
            if (sizeChange.count > 1 && sizeChange.count > sizeChange.previousCount) {
                BoxSounds.NEW_OFFER_ARRIVED.play()
            }
        }

        viewModel.selectedOffer.invoke { offer ->
            navigator.showOffer(offer, viewModel.offersCount2)
        }

        viewModel.ongoingOrderEvent.invoke {
            navigator.openOngoingOrder()
        }
    }

    //endregion

    //region Controllers foreground service
    private fun bindControllersService() {
        // Binds only when the stored online status is exactly true; false or a not-yet-set null
        // value skips binding.
        if (sessionState.onlineStatus().value == true) {
            ForegroundControllersService.bind(this, controllersConnection)
            isBindRequested = true
        }
    }

    private fun unbindControllersService() {
        if (isBindRequested) {
            ForegroundControllersService.unbind(this, controllersConnection)
            // Both flags are reset, so a later `onStart` or going online can bind again.
            isBound = false
            isBindRequested = false
        }
    }
    //endregion

    //region privates
    //restart the activity on a cleared task if the user logged out while it is running
    private fun handleBikerAuth(isLogIn: Boolean) {
        // Acts only on logout away from a top-level destination: pending orders are cleared, and
        // the flags start a fresh instance on an emptied task, dropping the back stack.
        if (!isLogIn && !supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.findNavController().isTopLevelDestination) {
            viewModel.clearAllOrders()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    //bind the controllers service when going ONLINE or
    //stop the controllers and unbind the service when going OFFLINE
    private fun handleBikerStatus(isOnline: Boolean) {
        // Going offline silences sounds and stops the controllers before unbinding, while the
        // service reference is still usable.
        if (isOnline) {
            bindControllersService()
        } else {
            BoxSounds.stopAll()
            controllersService?.stopControllers()
            unbindControllersService()
        }
    }

    private fun handleBikerStatusResponse(response: Resource<Unit, Error>) {
        when (response) {
            is Resource.Success -> ActivityExtensions.onSuccess(this)
            is Resource.Failure -> errorHandler.handleError(response.failure, binding.root)
        }
    }

    /**
     * A missing extra counts as false, so a normal launch is not tracked as an offer open.
     */
    private fun isStartedByOffer() = intent.getBooleanExtra("started_by_offer", false)

    private fun handleOfferIntent() {
        if (isStartedByOffer()) {
            EventLogger.trackOfferOpened(eventBus)
        }
    }

    private fun onBanBlockStateChanged(status: BlockStatus?) {
        // A null status is ignored; `BANNED` opens the banned screen; `BLOCKED` unblocks only if
        // the repository still reports blocked; other values do nothing.
        status?.let {
            when (status) {
                BlockStatus.BANNED -> navigator.showBanned()
                BlockStatus.BLOCKED -> if (viewModel.bikerRepo().isBlocked()) viewModel.bikerRepo().unblock()
                else -> {
                }
            }
        }
    }

    private fun onNetworkStateChanged(isConnected: Boolean) {
        logd(if (isConnected) " connected" else "disconnected")
        if (!isConnected) {
            // Each disconnect shows a new snackbar and keeps only a weak reference to it; on
            // reconnect it is dismissed if it still exists.
            snackbarRef = WeakReference(binding.root.showSnackbar())
        } else {
            snackbarRef?.get()?.dismiss()
        }
    }
    //endregion

    //region public
    private fun runWithLocationPermission(granted: (Array<String>) -> Unit,
                                          denied: (Array<String>) -> Unit = {}) {
        // Delegates to the base activity's permission flow with the location permission set and
        // its rationale text.
        runWithPermission(LocationPermissions.permissions(), R.string.rp_location_rationale, granted, denied)
    }

    private fun setupNavControllerCallbacks() {
        // Runs on every destination change to update the system navigation bar, the footer and the
        // block-status observer.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            logd("current is $destination")
            (destination as? FragmentNavigator.Destination)?.let {
                it.className?.let { className ->
                    if (Class.forName(className).getAnnotation(SkipNavigationBar::class.java) == null) {
                        if (Class.forName(className).getAnnotation(ShowNavigationBar::class.java) != null) {
                            ActivityExtensions.showNavigationBar(this)
                        } else {
                            ActivityExtensions.hideNavigationBar(this)
                        }
                    }
                }
            }
            // The current fragment is taken as the last child of the primary navigation fragment;
            // bottom sheets are skipped so the footer keeps its state.
            val currentPrimary = supportFragmentManager.primaryNavigationFragment
            currentPrimary?.childFragmentManager?.let { childFM ->
                childFM.fragments.lastOrNull()?.let { currentFragment ->
                    if (currentFragment !is ArchBaseBottomSheet) {
                        // Any other fragment that does not extend `BikerBaseFragment` throws here
                        // and crashes the app, which makes the cast on the next line hold.
                        IllegalStateException("${currentFragment::class.java.simpleName} should be extended from BikerBaseFragment").takeIf {
                            currentFragment !is BikerBaseFragment<*, *>
                        }?.let { throw it }

                        logd("current is ${currentFragment::class.java.simpleName} has: ${(currentFragment as BikerBaseFragment<*, *>).isBackHandled}")
                        binding.footerPanel.isVisible = currentFragment.isBackHandled
                    }
                }
            }
            // The block status is observed once, from the first non-top-level destination; the
            // `hasObservers` check stops duplicate observers on later changes.
            if (!controller.isTopLevelDestination && !viewModel.blockStatus.hasObservers()) {
                viewModel.blockStatus.observe(this, Observer { onBanBlockStateChanged(it) })
            }
        }
    }

    private fun destroyWebView() {
        try {
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openTransaction() {
        // Navigating is skipped when already on the transaction screen, so the same destination is
        // not pushed twice.
        if (navController.currentDestination?.id == R.id.transactionFragment) {
            return
        }
        navigator.navigate(R.id.transactionFragment, null, NavOptionsBuilder.defaultOptions().build())
    }

    fun openOrderHistory() {
        // Same guard as `openTransaction`, for the order history screen.
        if (navController.currentDestination?.id == R.id.orderHistoryFragment) {
            return
        }
        navigator.navigate(R.id.orderHistoryFragment, null, NavOptionsBuilder.defaultOptions().build())
    }

    fun showLongPressHint() {
        // Uses the application context, so the toast does not hold a reference to this activity.
        Toast.makeText(
            applicationContext,
            R.string.please_long_press_to_switch_online_status,
            Toast.LENGTH_SHORT
        ).show()
    }

    //endregion

    override fun updateBikerAvailabilityStatus(isEnableNow: Boolean) {
        // `isEnableNow` is the switch's current state: true means the biker is online now and the
        // long press takes them offline.
        if (isEnableNow) {
            viewModel.goOffline()
        } else {
            // Resolved from Koin on each call that tries to go online.
            val locationController: LocationController by inject()
            if (!sessionState.isFakeLocationAllowed()) {
                // When fake locations are not allowed and the last known location is fake, going
                // online is refused; if no location is known yet, the check passes.
                locationController.locationLiveData().value?.takeIf { it.isFakeLocation() }?.let {
                    val existingBottomSheet = supportFragmentManager.findFragmentByTag(TAG_FAKE_LOCATION_BOTTOM_SHEET) as? GeneralMessageBottomSheet
                    // The tag lookup keeps repeated long presses from stacking sheets; the sheet's
                    // action asks for a fresh location.
                    if (existingBottomSheet == null) {
                        GeneralMessageBottomSheet.create {
                            locationController.requestLocation()
                        }.show(supportFragmentManager, TAG_FAKE_LOCATION_BOTTOM_SHEET)
                    }
                    return
                }
            }
            // Goes online only after location permission is granted; the default denied callback
            // does nothing.
            runWithLocationPermission({ viewModel.goOnline() })
        }
    }

    companion object {
        /**
         * Fragment tag used to find an already shown fake-location sheet.
         */
        private const val TAG_FAKE_LOCATION_BOTTOM_SHEET = "TAG_FAKE_LOCATION_BOTTOM_SHEET"
    }
}
