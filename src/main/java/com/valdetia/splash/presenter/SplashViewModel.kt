/*
 * Runs the splash screen's startup: it checks the app version and the user's login state, then
 * either offers an update, asks for login, or loads the remote config and exposes it as content.
 * All entry goes through eventSink. The two suspend flows run on apiCallScope, and each one sets a
 * loading state first and then writes exactly one result to _uiState. Unauthorized and Forbidden
 * errors turn into LoginRequired. When the loaded config restricts access and a VPN is active,
 * that restriction travels in the state and an analytics event is sent, and a later retry can lift
 * a blocking restriction once the VPN is off.
 */
package com.valdetia.splash.presenter

import account.model.LogInState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.update.model.AppVersionStatus
import app.handlers.AppVersionProvider
import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.usecase.EmitRefreshingUserTokenStateUseCase
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.config.domain.usecase.RefreshRemoteConfigUseCase
import com.valdetia.fenvolio.domain.usecase.UpdateFenvoLioGeneralStateUseCase
import com.valdetia.splash.domain.GetCurrentAppVersionStatusUseCase
import app.device2.Toggleable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.config.feature2.NetworkAccessConfig
import remoteconfig.RemoteConfig
import analytics.reporting.AnalyticsProvider
import app.model3.SessionState

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val refreshRemoteConfig: RefreshRemoteConfigUseCase,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val getCurrentAppVersionStatus: GetCurrentAppVersionStatusUseCase,
    private val isAppUpdateSourceAvailableOnDevice: AppLinkChecker,
    private val updateFenvoLioState: UpdateFenvoLioGeneralStateUseCase,
    private val emitRefreshingUserTokenState: EmitRefreshingUserTokenStateUseCase,
    private val getUserLogInState: GetUserLogInStateUseCase,
    private val vpnStatusProvider: Toggleable,
    val appVersionProvider: AppVersionProvider,
) : BaseViewModel<SplashState>(initialState = SplashState.LoadingRemoteConfigInProgress) {

    /**
     * The suspend flows are launched on apiCallScope. RetryVpnDetection runs inline because it
     * only reads the current state and the VPN flag.
     */
    val eventSink: (SplashAction) -> Unit = { event ->
        when (event) {
            SplashAction.CheckAppUpdate -> apiCallScope.launch { checkAppUpdate() }
            SplashAction.SkipUpdateWarning -> apiCallScope.launch { skipUpdateWarning() }
            SplashAction.RetryVpnDetection -> resolveVpnBlocking()
        }
    }

    init {
        // This relies on eventSink being declared above the init block. Kotlin runs initializers
        // in declaration order, so if the init block came first, eventSink would still be null
        // here.
        eventSink(SplashAction.CheckAppUpdate)
    }

    private suspend fun checkAppUpdate() {
        _uiState.update { SplashState.LoadingRemoteConfigInProgress }
        // The login state is read outside the try, so an error from this call is not mapped to
        // LoginRequired below.
        val isLoggedIn = getUserLogInState() is LogInState.LoggedIn
        val newState = try {
            when (val status = getCurrentAppVersionStatus()) {
                is AppVersionStatus.OutDated -> {
                    // Only the sources this device can open are kept, and copy leaves changelog,
                    // isForce and targetVersion as they were. For example, an update listing three
                    // sources where the device can open one yields a state with that one source.
                    val mustFilterUpdateSources =
                        status.update.copy(
                            sources = status.update.sources.filter(isAppUpdateSourceAvailableOnDevice::canOpenLink),
                        )

                    // A forced update, or a user who is not logged in, skips the refresh and gets
                    // only the update prompt.
                    if (!status.update.isForce && isLoggedIn) {
                        // An optional update for a logged-in user: refresh the remote config already
                        refreshRemoteConfig.invoke()
                    }
                    SplashState.AppUpdateAvailable(
                        changelog = mustFilterUpdateSources.changelog,
                        isForce = mustFilterUpdateSources.isForce,
                        sources = mustFilterUpdateSources.sources.map { it.toUpdateInfo() },
                        targetVersionName = mustFilterUpdateSources.targetVersion.toString(),
                    )
                }
                AppVersionStatus.UpToDate -> {
                    if (!isLoggedIn) {
                        SplashState.LoginRequired
                    } else {
                        // The steps run in this order: refresh, read the config, update the
                        // general state, and mark the session as normal. The content state is
                        // built only after all of them succeed.
                        refreshRemoteConfig.invoke()
                        val remoteConfig = getRemoteConfig.fetch()
                        updateFenvoLioState.updateGeneralState()
                        emitRefreshingUserTokenState.emitState(SessionState.NormalState)
                        toContentState(remoteConfig)
                    }
                }
            }
        } catch (_: ApiCallError.ClientError.Unauthorized) {
            SplashState.LoginRequired
        } catch (_: ApiCallError.ClientError.Forbidden) {
            SplashState.LoginRequired
        }
        // The result is written once at the end, so observers see only the loading state and then
        // the outcome.
        _uiState.update { newState }
    }

    private suspend fun skipUpdateWarning() {
        _uiState.update { SplashState.LoadingRemoteConfigInProgress }
        val newState = try {
            toContentState(getRemoteConfig.fetch())
        } catch (_: ApiCallError.ClientError.Unauthorized) {
            SplashState.LoginRequired
        } catch (_: ApiCallError.ClientError.Forbidden) {
            SplashState.LoginRequired
        }
        _uiState.update { newState }
        // NormalState is emitted after the state update, and it is emitted even when the result is
        // LoginRequired.
        emitRefreshingUserTokenState.emitState(SessionState.NormalState)
    }

    override fun handleApiCallError(error: ApiCallError) {
        // The message for the failed state is derived from the error, and it replaces whatever
        // state was showing.
        _uiState.update { SplashState.LoadingRemoteConfigFailed(error.resolveMessage()) }
    }

    private fun showVpnWarning(config: NetworkAccessConfig) {
        AnalyticsProvider.get().reportEvent(eventName = "vpn warning shown") {
            putString(key = "screen", value = "splash")
            putString(
                key = "access_mode",
                value = when (config) {
                    NetworkAccessConfig.Unrestricted -> "unrestricted"
                    is NetworkAccessConfig.VpnWarning -> "vpn_warning"
                    is NetworkAccessConfig.VpnBlocking -> "vpn_blocking"
                },
            )
        }
    }

    // The access config only reaches the UI when it restricts access and a VPN is active
    private fun toContentState(remoteConfig: RemoteConfig): SplashState.RemoteConfigLoaded {
        val accessConfig = remoteConfig.networkAccessConfig
        // Unrestricted or no active VPN gives null. A VpnBlocking config with an active VPN is
        // passed through and reported.
        val configForUi = if (accessConfig != NetworkAccessConfig.Unrestricted && vpnStatusProvider.isActive()) {
            when (accessConfig) {
                is NetworkAccessConfig.VpnWarning -> {
                    showVpnWarning(accessConfig)
                    accessConfig
                }
                is NetworkAccessConfig.VpnBlocking -> {
                    showVpnWarning(accessConfig)
                    accessConfig
                }
                else -> null
            }
        } else {
            null
        }
        return SplashState.RemoteConfigLoaded(
            config = remoteConfig,
            networkAccessConfig = configForUi,
        )
    }

    private fun resolveVpnBlocking() {
        // The method returns early unless the screen already shows a loaded config that is
        // currently blocked. A VpnWarning is never cleared here.
        val current = uiState.value as? SplashState.RemoteConfigLoaded ?: return
        if (current.networkAccessConfig !is NetworkAccessConfig.VpnBlocking) return
        // While the VPN is still active, the block stays and no event is sent.
        if (vpnStatusProvider.isActive()) return
        // Setting the config to null lifts the block but keeps the loaded remote config.
        _uiState.update { current.copy(networkAccessConfig = null) }
        AnalyticsProvider.get().reportEvent(eventName = "vpn blocking resolved") {
            putString(key = "screen", value = "splash")
            putString(key = "access_mode", value = "vpn_blocking")
            putBoolean(key = "vpn_active", value = false)
        }
    }
}
