/*
 * Runs the startup decision for the splash screen. When offers exist and the user is logged in, it
 * goes straight to config loading; otherwise it checks the app version first. A newer version
 * opens an update bottom sheet, which may hold the flow. Each LiveData result clears the error
 * flag while loading, navigates on success, or sets the flag and passes the error to handleError.
 * Retry re-runs the same decision as startup.
 */
package com.dorridex.bikerapp.presentation.splash

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.getAppVersionCode
import com.dorridex.bikerapp.common.extensions.getAppVersionName
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.util.DashboardNavOptions
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.dorridex.bikerapp.databinding.FragmentSplashBinding
import com.dorridex.bikerapp.presentation.NoScreenLock
import com.dorridex.bikerapp.presentation.update.UpdateBottomSheet
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NoScreenLock
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding, SplashFragmentVM>() {

    override val viewModel: SplashFragmentVM by viewModels()

    override fun layout() = R.layout.fragment_splash
    override val statusBarColor = com.valdetia.biker.R.color.colorPrimaryDark
    override val isStatusBarLight = R.bool.is_splash_statusbar_light
    override fun hasFooterPanel() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.versionName = getAppVersionName()
        binding.isDebug = false
        binding.isMonitor = false

        // The version check is skipped only when both hold: offersCount is non-zero and the user
        // is logged in.
        if(viewModel.offerRepository.offersCount !=0  && viewModel.prefs.isLoggedIn) {
            fetchNextConfig()
        } else {
            viewModel.checkVersion()
        }
    }

    override fun registerObservers() {
        with(viewModel) {
            invoke(checkVersionLiveData) {
                it.doWhen(
                    onLoading = { hideError() },
                    onSuccess = ::onCheckVersionResponse,
                    onFailure = ::onVersionCheckError
                )
            }

            invoke(configLiveData) {
                it.doWhen(
                    onLoading = { hideError() },
                    onSuccess = ::navigateToDashboard,
                    onFailure = ::onConfigError
                )
            }

            invoke(loginConfigLiveData){
                it.doWhen(
                    onLoading = { hideError() },
                    onSuccess = ::navigateToMobile,
                    onFailure = ::showError
                )
            }
            // Set on every call to registerObservers, whatever the results turn out to be.
            prefs.openAutoAcceptOnStartUp = true
        }
    }

    /**
     * A null response navigates nowhere, so the splash screen stays shown.
     */
    private fun navigateToMobile(response: LoginConfigResponse?) {
        response?.let {
            navigate(
                SplashFragmentDirections.navigateSplashToMobile(it, null)
            )
        }
    }

    private fun onConfigError(error: Error) {
        showError(error)
    }

    /**
     * Logged-in users get getConfig, whose result arrives on configLiveData. Others get
     * getLoginConfig, whose result arrives on loginConfigLiveData.
     */
    private fun fetchNextConfig() {
        if(viewModel.prefs.isLoggedIn)
            viewModel.getConfig()
        else
            viewModel.getLoginConfig()
    }

    /**
     * Only NetworkUnavailable stops startup with an error. Any other version-check failure is
     * ignored, and startup moves on to config.
     */
    private fun onVersionCheckError(error: Error) {
        if (error is Error.NetworkUnavailable)
            showError(error)
        else
            fetchNextConfig()
    }

    private fun onCheckVersionResponse(info: CheckVersionData?) {
        // An update is offered only when the URL is non-empty and nextVersion is greater than the
        // installed code. A null nextVersion becomes 0, so it never wins. For example, nextVersion
        // 42 against installed 40 shows the sheet; 40 against 40 falls through.
        if (info?.nexVersionUrl != null && !TextUtils.isEmpty(info.nexVersionUrl)) {
            val nextVersionCode = info.nextVersion ?: 0
            if (nextVersionCode > getAppVersionCode()) {
                EventReporter2.updateDialogCreated(
                    eventManager,
                    nextVersionCode,
                    prefs
                )
                val updateBottomSheet = UpdateBottomSheet.newInstance(info)
                // Config is fetched after the sheet closes only if isVersionSupported is true.
                // With false or null, closing the sheet leaves the splash screen where it is.
                updateBottomSheet.onDestroyListener = {
                    if (info.isVersionSupported == true) {
                        fetchNextConfig()
                    }
                }
                updateBottomSheet.show(childFragmentManager)
                // Returning here keeps config loading from starting while the update sheet is
                // open.
                return
            }
        }
        fetchNextConfig()
    }

    /**
     * The config payload is not passed on. Navigation goes through router with the action id and
     * the dashboard nav options.
     */
    private fun navigateToDashboard(response: ConfigData?) {
        router.navigateTo(
            SplashFragmentDirections.navigateSplashToDashboard().actionId,
            null,
            DashboardNavOptions.fromDashboardNavOption()
                .build()
        )
    }

    private fun showError(error: Error) {
        binding.hasError = true
        handleError(error)
    }

    protected fun hideError() {
        binding.hasError = false
    }

    /**
     * Repeats the startup branch from onViewCreated.
     */
    fun onRetryButtonClick() {
        if(viewModel.offerRepository.offersCount != 0 && viewModel.prefs.isLoggedIn)
            fetchNextConfig()
        else
            viewModel.checkVersion()
    }

    fun onEnvConfigButtonClick() {
        navigate(SplashFragmentDirections.navigateSplashToEnvConfig())
    }

}
