/*
 * Builds and holds the app menu screen state. On creation, four independent coroutines each fill
 * in part of the shared `_uiState`: the version name with the default menu, the loyalty showcase
 * flag, the loyalty feature flag, and the biker profile with its showcase flag. Screen intents
 * arrive through `eventSink`, which rebuilds the menu from remote config, records seen showcases,
 * reloads loyalty data on resume, or drops shown messages. Every write goes through `update` on
 * the current state, so jobs that finish in any order keep each other's fields.
 */
package com.valdetia.appmenu.presentation.presenter

import analytics.reporting.AnalyticsProvider
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.biker.BikerInfo
import com.valdetia.appmenu.domain.usecase.IsLoyaltyFeatureEnabledUseCase
import com.valdetia.appmenu.presentation.screen.MenuItem
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.usecase.AppVersionNameUseCase
import com.valdetia.useraccount.domain.usecase.GetBikerPersonalInfoUseCaseImpl as GetBikerPersonalInfoUseCase
import com.valdetia.appmenu.domain.usecase.GetLoyaltyDataUseCase as GetRemoteLoyaltyInformationUseCase
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.config.feature2.ReferralConfig
import remoteconfig.RemoteConfig
import showcase.GetShowcaseUseCase
import showcase.RefreshShowcaseUseCase

@Suppress("TooManyFunctions")
@HiltViewModel
class AppMenuViewModel @Inject constructor(
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val getVersionName: AppVersionNameUseCase,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    private val isLoyaltyFeatureEnabledUseCase: IsLoyaltyFeatureEnabledUseCase,
    private val getBikerPersonalInfoUseCase: GetBikerPersonalInfoUseCase,
    private val getRemoteLoyaltyInformationUseCase: GetRemoteLoyaltyInformationUseCase,
) : BaseViewModel2<AppMenuUiState>(AppMenuUiState()) {

    init {
        apiCallScope.launch {
            val versionNumber = getVersionName.getVersionName()
            // This waits on the stored Settings showcase flag before building the defaults.
            val menuItems = this@AppMenuViewModel.getDefaultMenuItems()
            // If no referral entry is present, the current items are kept. The defaults are used
            // only when the list is still empty.
            _uiState.update {
                // If LoadMenuItems finished first, its referral entry replaces the placeholder in
                // the defaults, so the built entry is kept alongside the default items.
                it.copy(
                    menuItems = it.menuItems.firstOrNull { item -> item is MenuItem.Referral }
                        ?.let { referral -> menuItems.map { item -> if (item is MenuItem.Referral) referral else item } }
                        ?: it.menuItems.ifEmpty { menuItems },
                    versionNumber = versionNumber.orEmpty(),
                )
            }
        }
        // This job and the other init jobs write separate fields, so it doesn't matter which of
        // them finishes first.
        viewModelScope.launch { checkLoyaltyShowcaseState() }
        apiCallScope.launch { updateLoyaltyConfigEnabled() }
        apiCallScope.launch {
            // The domain profile is reduced to the display fields in `BikerInfo`. The profile
            // showcase appears only if it was not recorded as shown.
            val bikerInfo = getBikerPersonalInfoUseCase()
            val showcaseShown = isShowcaseShownUseCase.fetch(ShowcaseKey.AppMenuProfile)
            _uiState.update {
                it.copy(
                    bikerInfo = BikerInfo(
                        name = bikerInfo.name.fullName,
                        phoneNumber = bikerInfo.phoneNumber.toString(),
                        imageUrl = bikerInfo.photoUrl?.toString(),
                        rating = bikerInfo.bikerRating,
                        bikerVehicle = bikerInfo.vehicleType
                    ),
                    shouldShowAppMenuProfileShowcase = showcaseShown.not()
                )
            }
        }
    }

    /**
     * This clears the loading flag so the spinner stops after a failure, then appends the error
     * text to the message queue. The screen removes that text later by sending `UserMessageShown`.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update { it.copy(isLoading = false) }
        addMessage(error.toUserMessage().content)
    }

    val eventSink: (AppMenuIntent) -> Unit = { event ->
        when (event) {
            AppMenuIntent.LoadMenuItems -> apiCallScope.launch { buildMenuFromConfig() }
            // The lambda calls itself, so a loyalty click is handled exactly like
            // `KeyShowcased(ShowcaseKey.Loyalty)`.
            AppMenuIntent.ClickOnLoyaltyShowcase -> eventSink.invoke(AppMenuIntent.KeyShowcased(ShowcaseKey.Loyalty))
            is AppMenuIntent.KeyShowcased -> viewModelScope.launch {
                // The seen flag is persisted first, and only then is the in-memory state changed.
                setShowcaseShownUseCase.refresh(event.key)
                _uiState.update {
                    when (event.key) {
                        ShowcaseKey.AppMenuProfile -> it.copy(shouldShowAppMenuProfileShowcase = false)
                        // Inside `also`, `it` is the copied state, so the analytics payload reads
                        // the score and remaining-time text that are currently loaded.
                        ShowcaseKey.Loyalty -> it.copy(isLoyaltyShowcaseDone = true).also {
                            AnalyticsProvider.get().reportEvent(
                                nameBuilder = { of("loyalty", "app menu screen").plus("click on loyalty component") },
                                payloadBuilder = {
                                    putString("Score", it.score)
                                    putString("Remaining time message", it.remainingTimeMessage)
                                }
                            )
                        }
                        // The Settings entry is replaced at its own index, so the menu order stays
                        // the same and only its showcase flag turns off.
                        ShowcaseKey.SettingsMenuItem -> {
                            val items = it.menuItems.toMutableList().apply {
                                val index = indexOfFirst { it is MenuItem.Settings }
                                set(index, MenuItem.Settings(shouldShowcase = false))
                            }
                            it.copy(menuItems = items)
                        }

                        else -> it
                    }
                }
            }

            // Loyalty data is refetched on every resume, but only while the loyalty feature is
            // enabled.
            AppMenuIntent.OnResumeLifecycle -> {
                apiCallScope.launch {
                    if (isLoyaltyFeatureEnabledUseCase()) {
                        getLoyaltyInformation()
                    }
                }
            }

            is AppMenuIntent.UserMessageShown -> removeMessage(event.message)
        }
    }

    /**
     * Messages are appended without any duplicate check.
     */
    private fun addMessage(message: UiString) {
        _uiState.update {
            it.copy(userMessages = it.userMessages + message)
        }
    }

    /**
     * The new menu is derived from whatever items are already in state, so it reflects the
     * defaults if they have been loaded.
     */
    private suspend fun buildMenuFromConfig() {
        val config = getRemoteConfig.fetch()
        _uiState.update {
            it.copy(menuItems = getMenuItems(it.menuItems, config))
        }
    }

    private suspend fun checkLoyaltyShowcaseState() {
        _uiState.update { it.copy(isLoyaltyShowcaseDone = isShowcaseShownUseCase.fetch(ShowcaseKey.Loyalty)) }
    }

    /**
     * Settings asks for a showcase until that key is recorded as shown. Referral begins as a
     * shimmering placeholder with an empty message until the config is applied.
     */
    private suspend fun getDefaultMenuItems(): List<MenuItem> = listOf(
        MenuItem.ConnectivityTroubleshoot,
        MenuItem.Settings(!isShowcaseShownUseCase.fetch(ShowcaseKey.SettingsMenuItem)),
        MenuItem.Referral(message = "", isShimmerVisible = true),
        MenuItem.AboutUs,
    )

    /**
     * This starts its own coroutine, so callers return immediately. The loading flag is on for the
     * duration of the remote call. A missing score becomes null, and a missing image URL becomes
     * an empty string.
     */
    private fun getLoyaltyInformation() {
        apiCallScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            getRemoteLoyaltyInformationUseCase().let { loyalty ->
                _uiState.update {
                    it.copy(
                        score = loyalty.score?.toString(),
                        remainingTimeMessage = loyalty.remainingTimeMessage,
                        bikerTierIconUrl = loyalty.sectionImageUrl.orEmpty(),
                        campaignState = loyalty.campaignState,
                        isLoading = false
                    )
                }
            }
        }
    }

    private suspend fun getMenuItems(menuItems: List<MenuItem>, config: RemoteConfig): List<MenuItem> {
        // Any existing referral entry is removed first, so repeated `LoadMenuItems` calls never
        // leave two of them. For example, the defaults become [ConnectivityTroubleshoot, Settings,
        // AboutUs], and `index` is min(2, 3) = 2.
        val menus = menuItems.toMutableList().apply {
            removeAll { it is MenuItem.Referral }
        }
        return when (val referralConfig = config.referralConfig) {
            is ReferralConfig.Enabled -> {
                // The referral item goes third, or last when the menu is shorter
                val index = 2.coerceAtMost(menus.size)
                val message = referralConfig.message
                // The built entry has no shimmer and carries the biker's referral code, which is
                // fetched on each rebuild.
                val referralCode = getBikerPersonalInfoUseCase().referralCode
                menus.add(index, MenuItem.Referral(message, false, referralCode))
                menus
            }

            else -> menus
        }
    }

    private fun removeMessage(message: UiString) {
        _uiState.update {
            // Every queued message equal to the shown one is removed, including duplicates.
            it.copy(userMessages = it.userMessages.filterNot { it == message })
        }
    }

    /**
     * This stores the feature flag once at creation. The resume handler checks the flag again on
     * its own instead of reading this field.
     */
    private suspend fun updateLoyaltyConfigEnabled() {
        _uiState.update { it.copy(isLoyaltyConfigEnabled = isLoyaltyFeatureEnabledUseCase()) }
    }

}
