package com.valdetia.support

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valdetia.support.util.AppPreferences

/**
 * Hosts the support module's form flow (splash -> biker info pages -> success). The caller's
 * extras (token, refreshToken, baseUrl, contentUrl, refreshUrl, bikerId) are stored in the
 * support module's [AppPreferences], where its API client and repositories read them.
 */
class SupportActivity : AppCompatActivity() {

    /**
     * Resolved after initKoin in onCreate; KoinHolder holds the support module's own Koin.
     */
    private val appPreferences: AppPreferences by lazy {
        KoinHolder.koinApplication!!.koin.get<AppPreferences>()
    }

    val navHostFragment: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(ViewIds.support_main_nav_host) as? NavHostFragment

    val navController: NavController?
        get() = navHostFragment?.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        initKoin(application)
        // Stored before super.onCreate, so fragments restored there already read this launch's
        // settings.
        applyExtras(intent?.extras)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_support)
        // The layout's nav host names no graph; it is set here, which also restores the back
        // stack after recreation.
        navController?.setGraph(R.xml.support_nav_graph)
    }

    private fun applyExtras(extras: Bundle?) {
        if (extras == null) return
        appPreferences.token = extras.getString("token")
        appPreferences.refreshToken = extras.getString("refreshToken")
        appPreferences.supportBaseUrl = extras.getString("baseUrl")
        appPreferences.contentUrl = extras.getString("contentUrl")
        appPreferences.refreshTokenUrl = extras.getString("refreshUrl")
        appPreferences.bikerId = extras.getString("bikerId")
    }

    /**
     * RESULT_OK only when the flow is left from its success screen; any other exit keeps the
     * default RESULT_CANCELED.
     */
    override fun finish() {
        if (navController?.currentDestination?.id == ViewIds.successFragment) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }
}
