/*
 * The splash screen picks the startup route: with offers stored and a logged-in user it goes
 * straight on, otherwise it first asks the view model for a version check. Results arrive through
 * three observed streams, and each stream clears the error flag while loading. A newer version
 * shows an update sheet, and startup continues after the sheet closes only if that version is
 * still supported. navigateNext then loads either the main config or the login config, and their
 * success opens the main screen or the login screen.
 */
package com.valdetia.bikerapp.presentation.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.AppVersionHelper
import com.valdetia.bikerapp.common.extensions.navigateTo
import com.valdetia.bikerapp.common.navigation.nextScreenWithClearBackStack
import com.valdetia.bikerapp.common.util.NavOptionsBuilder
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.response.CheckVersionData
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.databinding.FragmentSplashBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.SkipNavigationBar
import com.valdetia.bikerapp.presentation.update.UpdateBottomSheet

@SkipNavigationBar
class SplashFragment : BikerBaseFragment<FragmentSplashBinding, SplashFragmentVM>() {

    override val viewModel: SplashFragmentVM by viewModels()

    override fun layout(): Int = R.layout.fragment_splash
    override fun isBackHandled(): Boolean = false

    override val statusBarColor: Int = R.color.blueDark
    override val statusBarLightRes: Int = R.bool.is_splash_statusbar_light

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.versionName = AppVersionHelper.versionName(this)
        binding.isDebug = false

        // The version check is skipped only when there are offers and the user is logged in.
        if (viewModel.offersStore().offersCount == 0|| !viewModel.appConfig.isLoggedIn()) {
            viewModel.checkVersion()
        } else {
            navigateNext()
        }
        "onVC ${viewModel.offersStore().offersCount}"
    }

    override fun registerObservers() {
        viewModel.apply {
            invoke(checkVersionResult) {
                it.doWhen(
                    onLoading = { clearError() },
                    onSuccess = ::onCheckVersionResponse,
                    onError = ::handleStartupError
                )
            }
            invoke(configResult) {
                it.doWhen(
                    onLoading = { clearError() },
                    onSuccess = ::navigateAfterConfig,
                    onError = ::handleLoginError
                )
            }
            invoke(loginConfigResult) {
                it.doWhen(
                    onLoading = { clearError() },
                    onSuccess = ::handleLoginConfig,
                    onError = ::showError
                )
            }
        }
    }

    /**
     * An update is offered only when the URL is non-empty and nextVersion beats the installed
     * code; e.g. nextVersion 12 against installed 10 shows the sheet, while a null nextVersion
     * counts as 0 and never does.
     */
    private fun onCheckVersionResponse(info: CheckVersionData?) {
        val shouldShowUpdate = info?.nexVersionUrl.isNullOrEmpty() == false && (info?.nextVersion
            ?: 0) > AppVersionHelper.versionCode(this)

        if (shouldShowUpdate) {
            // info is non-null here, because a null info makes the URL check fail.
            UpdateBottomSheet.newInstance(info!!).apply {
                setOnDestroyListener {
                    // For an unsupported version nothing follows the sheet, so the app stays on
                    // the splash screen.
                    if (info.isVersionSupported == true) navigateNext()
                }
            }.show(childFragmentManager)
        } else {
            navigateNext()
        }
    }

    /**
     * A null response leaves the splash screen in place.
     */
    private fun handleLoginConfig(loginConfigResponse: LoginConfigResponse?) {
        if (loginConfigResponse != null) {
            navigateTo(
                Router.NavTransact.toLogin(loginConfigResponse, null)
            )
        }
    }

    /**
     * The config data is ignored, and clearing the back stack keeps Back from returning to the
     * splash screen.
     */
    private fun navigateAfterConfig(configData: ConfigData?) {
        router.nextScreenWithClearBackStack(
            Router.NavTransact.toMain().actionId,
            null,
            NavOptionsBuilder.builder().build()
        )
    }

    fun navigateToOnboarding() {
        navigateTo(Router.NavTransact.toOnboarding())
    }

    /**
     * Only a missing network stops startup with an error; any other version-check failure still
     * continues startup.
     */
    private fun handleStartupError(error: Error) {
        when (error) {
            is Error.NetworkUnavailable -> showError(error)
            else -> navigateNext()
        }
    }

    /**
     * An authentication failure loops back through navigateNext, which checks the login state
     * again.
     */
    private fun handleLoginError(error: Error) {
        when (error) {
            is Error.Authentication -> navigateNext()
            else -> showError(error)
        }
    }

    private fun showError(error: Error) {
        binding.hasError = true
        displayError(error)
    }

    protected fun clearError() {
        binding.hasError = false
    }

    /**
     * This public retry repeats the config step but not the version check.
     */
    fun retryNavigation() = navigateNext()

    private fun navigateNext() {
        if (viewModel.appConfig.isLoggedIn()) {
            viewModel.loadConfig()
        } else {
            viewModel.loadLoginConfig()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
