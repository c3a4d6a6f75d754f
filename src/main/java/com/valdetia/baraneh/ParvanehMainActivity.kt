/*
 * Hosts the navigation graph in R.id.main_nav_host and sets up app-wide services around it. Koin
 * is started from attachBaseContext, onCreate and onConfigurationChanged, so the injected
 * preferences and the locale handling are ready before they are used. While the activity exists,
 * it shows or hides an indefinite no-network snackbar as connectivity changes, and it forwards
 * keyboard heights to KeyboardRepository between onResume and onPause. New intents become
 * navigation deep links, and finish reports the token state and form completion to the caller as
 * the activity result.
 */
package com.valdetia.baraneh

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.valdetia.baraneh.di.KoinAware
import com.valdetia.support.helper.LocaleHelper
import com.valdetia.baraneh.repository.KeyboardState
import com.valdetia.baraneh.repository.KeyboardRepository
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.support.util.AndroidUIUtils
import com.valdetia.support.util.AppPreferences
import com.valdetia.support.util.UiHelper
import com.valdetia.baraneh.util.Utilities
import com.valdetia.baraneh.util.keyboard.KeyboardHeightObserver
import com.valdetia.baraneh.util.keyboard.KeyboardHeightProvider
import io.andref.rx.network.RxNetwork
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import rx.Subscription
import java.lang.ref.WeakReference

class ParvanehMainActivity :
    AppCompatActivity(), KeyboardHeightObserver, KoinAware {
    /**
     * Created in onCreate and closed in onDestroy; it reports to this activity only between
     * onResume and onPause, while this activity is set as its observer.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    var view: Fragment? = null
    private val appPreferences: AppPreferences by inject()

    private fun startKeyboardHeightProvider() {
        try {
            keyboardHeightProvider = KeyboardHeightProvider(this)
            // The delayed start runs after this try block has exited, so only construction and
            // scheduling errors are caught here.
            Handler().postDelayed({
                keyboardHeightProvider?.start()
            }, 200)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private fun stopKeyboardHeightProvider() {
        try {
            keyboardHeightProvider?.close()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun resetStatusBarColor() {
        AndroidUIUtils.setStatusBarColorRes(this, R.color.white)
    }

    private fun handleIntent(intent: Intent?) {
        val bundle = intent?.extras
        bundle?.keySet()?.forEach { key ->
            "bundle Data $key is a key in the bundle"
        }

        val deepLink = intent?.getStringExtra("deep_link")
        deepLink?.let {
            "deepLink:$it"
            try {
                // Removing the extra keeps the same intent from being routed twice if it is
                // handled again.
                intent?.removeExtra("deep_link")
                val uri = Uri.parse(deepLink)
                val tmUrl =
                    deepLink.replace(
                        "${uri.scheme}://${uri.host}/",
                        "valdetia://"
                    )
                "tmUrl: $tmUrl"

                val tmUri = Uri.parse(tmUrl)
                Intent(Intent.ACTION_VIEW, tmUri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.run { navController?.handleDeepLink(this) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } ?: run {
            // Without the extra, the intent's own data URI is passed to the nav controller
            // unchanged.
            Intent(Intent.ACTION_VIEW, intent?.data).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.run { navController?.handleDeepLink(this) }
        }
    }

    private lateinit var connectivityChanges: Subscription

    private val viewModel: ParvanehMainActivityVM by viewModels()

    /**
     * Held weakly so this field does not keep a dismissed snackbar and its view alive.
     */
    private var snackbarRef: WeakReference<Snackbar>? = null

    private fun dismissNoNetworkSnackbar() {
        if (snackbarRef?.get() != null) snackbarRef?.get()?.dismiss()
    }

    override fun getKoin(): Koin = KoinAware.KoinAwareDefaults.getKoin(this)

    val containerViewGroupId: Int
        get() = R.id.main_nav_host

    private fun observeConnectivity() {
        // Each emission toggles the snackbar: connected dismisses the current one, and
        // disconnected builds a new one.
        connectivityChanges = RxNetwork.connectivityChanges(
            this,
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )
            .subscribe { connected ->
                if (connected) dismissNoNetworkSnackbar() else showNoNetworkSnackbar()
            }
    }

    private fun showNoNetworkSnackbar() {
        // Posted to the decor view so it runs on the UI thread; if the nav host has no view yet,
        // no snackbar is made.
        this.window.decorView.post {
            supportFragmentManager.findFragmentById(
                R.id.main_nav_host
            )?.view?.let {
                snackbarRef = WeakReference(
                    UiHelper.makeSnackBar(
                        it,
                        getString(R.string.parvaneh_box_no_network_message),
                        Snackbar.LENGTH_INDEFINITE
                    )
                )

                snackbarRef?.get()?.show()
            }
            // This sits outside the let, so when no fragment view was found, it applies to an
            // earlier snackbar if one is still alive.
            snackbarRef?.get()?.view?.setOnClickListener {
                Utilities.openInternetSettings(this@ParvanehMainActivity)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so Koin is set up here first, and the base context is wrapped
        // by LocaleHelper.
        initKoin(application)
        super.attachBaseContext(
            LocaleHelper.changeLocaleInContext(newBase)
        )
    }

    private fun applyTokenFromIntent() {
        // A non-empty token extra overwrites the stored token; a null or empty extra leaves the
        // stored token unchanged.
        if (!intent.getStringExtra("token").isNullOrEmpty()) {
            appPreferences.token = intent.getStringExtra("token")
        }
    }

    override fun finish() {
        // An empty stored token gives result code -10 with a message. Otherwise RESULT_OK carries
        // isAllFormsComplete, which is true only when bikerInfo has at least one page and every
        // page passes isValidAndSyncedWithServer.
        if (!appPreferences.token.isNullOrEmpty()) {
            val data = Intent()
            val isAllFormsComplete =
                (UserRepository.bikerInfo.value != null &&
                        !UserRepository.bikerInfo.value?.pages.isNullOrEmpty()
                        && UserRepository.bikerInfo.value?.pages?.find { !it.isValidAndSyncedWithServer() } == null)

            data.putExtra("isAllFormsComplete", isAllFormsComplete)
            setResult(Activity.RESULT_OK, data)
        } else {
            val data = Intent()
            data.putExtra("message", "token is not valid!")
            setResult(-10, data)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 203 is passed on, and only to the first fragment inside the nav host;
        // other codes, or an empty host, stop here.
        if (requestCode == 203
        ) {
            supportFragmentManager.findFragmentById(
                R.id.main_nav_host
            )?.let {
                val fragments = it.childFragmentManager.fragments
                if (fragments.size > 0) {
                    fragments[0]
                        .onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onBackPressed() {
        // With no enabled callbacks, an empty nav back stack finishes the activity so its result
        // gets set. Otherwise navigateUp runs, and super handles back only when navigateUp returns
        // false.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            navHostFragment?.let {
                if (it.childFragmentManager.backStackEntryCount == 0) {
                    finish()
                    return
                }
            }
            if (navController?.navigateUp() == false)
                super.onBackPressed()
        } else {
            @Suppress("DEPRECATION")
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Koin is ensured again before the application's locale is reapplied for the new
        // configuration.
        initKoin(application)
        LocaleHelper.setLocale(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(this, true)
        initKoin(application)
        // Replaced with new input data before super.onCreate, so each created activity starts from
        // new input rather than values left in the shared UserRepository.
        UserRepository.bikerInfo.value = UserRepository.getNewInputData()
        super.onCreate(savedInstanceState)
        applyTokenFromIntent()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        view?.view?.let { LocaleHelper.setLayoutDirectionBasedOnLocale(it) }

        setContentView(R.layout.activity_parvaneh)
        observeConnectivity()
        resetStatusBarColor()
        startKeyboardHeightProvider()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a destroy that follows a creation which never reached
        // observeConnectivity.
        if (::connectivityChanges.isInitialized) connectivityChanges.unsubscribe()
        stopKeyboardHeightProvider()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        "height: $height  orientation: $orientation"
        // Any positive height marks the keyboard open; a height of 0 marks it closed.
        KeyboardRepository.getKeyboardState().value = KeyboardState(
            isOpen = (height > 0),
            height = height,
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Detaching the observer stops height updates from reaching KeyboardRepository while the
        // activity is paused.
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    val navController: NavController?
        get() = navHostFragment?.navController

    val navHostFragment: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(
            containerViewGroupId
        ) as? NavHostFragment

    /**
     * Unlike navController, this looks the controller up through Navigation and throws when none
     * is found.
     */
    val navigationController: NavController
        get() = Navigation.findNavController(
            this,
            containerViewGroupId
        )
}
