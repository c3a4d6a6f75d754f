/*
 * Holds a settings screen's list of categories as UI state and keeps chosen items in step with
 * their stores: the multi-offer switch, the two experiment-backed offer modes, the dark theme and
 * the locale. UI events enter through eventSink and go to handleEvent, which dispatches by item
 * id. Handlers persist the new value, rebuild only the matching entry through updateItems, and
 * report the change to analytics. All edits to the shared _uiState pass through updateItems or
 * updateState, which replace one entry or one field and leave the rest unchanged.
 */
package com.valdetia.settings.app.presenter

import androidx.lifecycle.viewModelScope
import com.valdetia.account.domain.usecase.IsReceivingMultiOfferEnabledUseCase
import com.valdetia.account.domain.usecase.SetRememberMeUseCase
import com.valdetia.appmetrica.ReportAppMetricaUserProfileUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.design.theme.DarkThemeConfig
import app.experiment.ExperimentOverrideSetter
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.experiment.OptionalExperimentResolver
import com.valdetia.settings.app.presenter.AppSettingsEvent.ActionClickEvent
import com.valdetia.settings.app.presenter.AppSettingsEvent.DismissSheetEvent
import com.valdetia.settings.app.presenter.AppSettingsEvent.OfferingModeClickEvent
import com.valdetia.settings.app.presenter.AppSettingsEvent.OptionItemClickEvent
import com.valdetia.settings.app.presenter.AppSettingsEvent.OptionSelectedEvent
import settings.common.SettingCategory
import settings.common.SettingEntry
import settings.common.SettingItemWithOptions
import settings.common.SettingItemWithSwitch
import showcase.GetShowcaseUseCase
import showcase.ObserveShowcaseUseCase
import showcase.RefreshShowcaseUseCase
import com.valdetia.showcase.domain.ShowcaseKey
import analytics.reporting.AnalyticsProvider
import analytics.reportEvent
import featureflags.FeatureRegistry
import app.model3.Id
import app.theme.DarkThemeStore
import analytics.EventNameBuilder
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The starting state is built from the categories passed to the factory. Items are filled in with
 * stored values only after the init block and the theme stream run.
 */
@HiltViewModel(assistedFactory = SettingsCategoriesViewModel.Factory::class)
class SettingsCategoriesViewModel @AssistedInject constructor(
    @Assisted categories: List<SettingCategory>,
    private val isReceivingMultiOfferEnabled: IsReceivingMultiOfferEnabledUseCase,
    private val setReceivingMultiOfferEnabled: SetRememberMeUseCase,
    private val setExperimentOverride: ExperimentOverrideSetter,
    private val reportAppMetricaUserProfile: ReportAppMetricaUserProfileUseCase,
    private val darkThemeConfigDataSource: DarkThemeStore,
    private val isShowcaseShownUseCase: GetShowcaseUseCase,
    private val setShowcaseShownUseCase: RefreshShowcaseUseCase,
    isShowcaseShownStreamUseCase: ObserveShowcaseUseCase
) : BaseViewModel2<AppSettingsUiState>(AppSettingsUiState(categories)) {

    /**
     * Each key is the id of an item built once here. Handlers match entries only by comparing ids
     * with these keys, so an entry is found only if its id equals the id of these freshly built
     * items.
     */
    private val switchKey = createMultiOfferOption(false).id

    private val offerUiModeKey = createOfferingUiModeOption().id

    private val offerAcceptButtonModeKey =
        createOfferingAcceptButtonOption().id
    private val localeKey = createLanguageOption().id

    /**
     * Exposes handleEvent as a plain function value, so the UI can send events without holding the
     * view model's methods.
     */
    val eventSink: (AppSettingsEvent) -> Unit = ::handleEvent

    init {
        // The switch is loaded first. An offer mode item is filled from FeatureRegistry only when
        // its experiment is enabled; otherwise it keeps the value it was given at creation.
        apiCallScope.launch {
            updateSwitchItem(isReceivingMultiOfferEnabled())
            if (isOfferUiModeExperimentEnabled()) {
                updateOfferUiModeCurrentOption(
                    FeatureRegistry
                        .read(OfferingUiMode.feature)
                )
            }
            if (isOfferAcceptButtonExperimentEnabled()) {
                updateOfferingAcceptButtonModeCurrentOption(
                    FeatureRegistry
                        .read(OfferingAcceptButtonMode.feature)
                )
            }
        }
        // Either flow emitting rebuilds the theme item from the latest pair. The border stays
        // visible until the ThemeBorder showcase is marked shown, and collection is tied to
        // viewModelScope.
        darkThemeConfigDataSource.stream
            .combine(isShowcaseShownStreamUseCase.observe(ShowcaseKey.ThemeBorder)) { config, isShown ->
                updateDarkThemeItemsState(config, isShown)
            }
            .launchIn(viewModelScope)
        // Runs synchronously, so the locale item reflects Locale.getDefault() before any coroutine
        // above finishes.
        updateLocaleItems()
    }

    /**
     * The showcase flag is fetched on each call, so a refresh after the showcase is marked shown
     * drops the border.
     */
    private suspend fun updateOfferUiModeCurrentOption(currentMode: OfferingUiMode) {
        val showBorder = !isShowcaseShownUseCase.fetch(ShowcaseKey.OfferUiModeBorder)
        updateItems {
            if (it.id == offerUiModeKey) {
                createOfferingUiModeOption(currentMode, showBorder)
            } else {
                it
            }
        }
    }

    private suspend fun updateOfferingAcceptButtonModeCurrentOption(currentMode: OfferingAcceptButtonMode) {
        val showBorder = !isShowcaseShownUseCase.fetch(ShowcaseKey.OfferingAcceptButtonModeBorder)
        updateItems {
            if (it.id == offerAcceptButtonModeKey) {
                createOfferingAcceptButtonOption(currentMode, showBorder)
            } else {
                it
            }
        }
    }

    /**
     * The showcaseDarkTheme parameter says whether the showcase was shown, so it is negated to get
     * the border flag.
     */
    private fun updateDarkThemeItemsState(
        config: DarkThemeConfig,
        showcaseDarkTheme: Boolean
    ) {
        updateItems {
            if (it.id == darkThemeKey) {
                createThemeOption(config, !showcaseDarkTheme)
            } else {
                it
            }
        }
    }

    /**
     * Passes false as the fallback value to isExperimentEnabled.
     */
    private fun isOfferUiModeExperimentEnabled() = OptionalExperimentResolver.isExperimentEnabled(
        OfferingUiMode.feature.key,
        false
    )

    private fun isOfferAcceptButtonExperimentEnabled() = OptionalExperimentResolver.isExperimentEnabled(
        OfferingAcceptButtonMode.feature.key,
        false
    )

    /**
     * newValue must be a String naming an enum constant for theme and offer modes, or a Locale for
     * the language item. A wrong type throws ClassCastException, and an unknown name makes valueOf
     * throw IllegalArgumentException. Each branch reads the old value before saving, so the report
     * carries both old and new values.
     */
    private fun handleSettingOption(item: SettingItemWithOptions, newValue: Any?) {
        when (item.id) {
            darkThemeKey -> {
                val newConfig = DarkThemeConfig.valueOf(newValue as String)
                viewModelScope.launch {
                    val oldTheme = darkThemeConfigDataSource.loadConfig()
                    darkThemeConfigDataSource.saveConfig(newConfig)
                    reportDarkThemeChange(oldTheme, newConfig)
                }
            }
            // Unlike the other branches, this one persists nothing. The old locale and the
            // refreshed item both come from Locale.getDefault() at the time of the event.
            localeKey -> {
                val oldLocale = Locale.getDefault()
                updateLocaleItems()
                reportLanguageChange(oldLocale, newValue as Locale)
            }
            offerUiModeKey -> {
                // With the experiment off, the selection is ignored, but the sheet below still
                // closes.
                if (isOfferUiModeExperimentEnabled()) {
                    val newMode = OfferingUiMode.valueOf(newValue as String)
                    val oldMode = FeatureRegistry.read(OfferingUiMode.feature)
                    apiCallScope.launch {
                        setOfferUiModeOverride(newMode)
                        reportOfferUiModeChange(oldMode, newMode)
                    }
                }
            }
            offerAcceptButtonModeKey -> {
                if (isOfferAcceptButtonExperimentEnabled()) {
                    val newMode = OfferingAcceptButtonMode.valueOf(newValue as String)
                    val oldMode = FeatureRegistry.read(OfferingAcceptButtonMode.feature)
                    apiCallScope.launch {
                        setOfferingAcceptButtonModeOverride(newMode)
                        reportOfferAcceptButtonModeChange(oldMode, newMode)
                    }
                }
            }
            else -> Unit
        }
        // Runs after every branch, including unknown ids, so any option selection dismisses the
        // sheet.
        updateState { copy(settingOptionsBottomSheet = null) }
    }

    /**
     * Maps every entry of every category; the transform must return the entry unchanged when it
     * does not match. MutableStateFlow.update may rerun the lambda under contention, so transforms
     * should have no side effects.
     */
    private fun updateItems(transform: (SettingEntry) -> SettingEntry) {
        _uiState.update { state ->
            state.copy(
                categories = state.categories.map { category ->
                    category.copy(items = category.items.map(transform))
                }
            )
        }
    }

    /**
     * Only the multi-offer switch reacts to action clicks; any other id is ignored.
     */
    private fun handleSettingSwitch(key: Id) {
        when (key) {
            switchKey -> apiCallScope.launch {
                toggleReceivingMultiOffer()
            }
            else -> Unit
        }
    }

    /**
     * The new value is the negation of what the UI currently shows. For example, a displayed true
     * stores false and then shows false. If no such switch exists, the function returns before
     * storing anything.
     */
    private suspend fun toggleReceivingMultiOffer() {
        val isEnabled = !(findReceivingMultiOfferItem()?.isEnabled ?: return)
        setReceivingMultiOfferEnabled(isEnabled)
        updateSwitchItem(isEnabled)
    }

    /**
     * Stores the enum name as an override under the experiment's feature key, then redraws the
     * item with the new mode.
     */
    private suspend fun setOfferUiModeOverride(newMode: OfferingUiMode) {
        val offerUiExperimentKey = OfferingUiMode.feature.key
        setExperimentOverride.setOverride(offerUiExperimentKey, newMode.name)
        updateOfferUiModeCurrentOption(newMode)
    }
    private suspend fun setOfferingAcceptButtonModeOverride(newMode: OfferingAcceptButtonMode) {
        val offerUiExperimentKey = OfferingAcceptButtonMode.feature.key
        setExperimentOverride.setOverride(offerUiExperimentKey, newMode.name)
        updateOfferingAcceptButtonModeCurrentOption(newMode)
    }

    private fun updateLocaleItems() {
        val currentLocale = Locale.getDefault()
        updateItems {
            if (it.id == localeKey) {
                createLanguageOption(currentLocale)
            } else {
                it
            }
        }
    }

    /**
     * Assumes the entry carrying switchKey is a SettingItemWithSwitch; any other entry type with
     * that id would throw ClassCastException.
     */
    private fun updateSwitchItem(checked: Boolean) {
        updateItems {
            if (it.id == switchKey) {
                (it as SettingItemWithSwitch).copy(isEnabled = checked)
            } else {
                it
            }
        }
    }

    /**
     * The empty body means an ApiCallError passed here causes no state change or message.
     */
    override fun handleApiCallError(error: ApiCallError) {
    }

    /**
     * Searches the flattened items of all categories and yields null when no switch carries
     * switchKey.
     */
    private fun findReceivingMultiOfferItem() = _uiState.value.categories
        .flatMap { it.items }
        .filterIsInstance<SettingItemWithSwitch>()
        .find { it.id == switchKey }

    /**
     * Only the language code is checked, so Locale("en", "US") gives "english", and any code other
     * than "fa" or "en" gives "unknown".
     */
    private fun getLanguageName(it: Locale) = when (it.language) {
        "fa" -> "persian"
        "en" -> "english"
        else -> "unknown"
    }

    /**
     * Adds three labelled pieces to the base name. For example, type "language", old "english" and
     * new "persian" yield "type: language", "previous: english" and "new: persian".
     */
    private fun EventNameBuilder.buildAppSettingChangeEvent(
        type: String,
        oldSetting: String,
        newSetting: String
    ) = "app setting changed".of("type: $type").plus("previous: $oldSetting")
        .plus("new: $newSetting")

    private fun handleEvent(event: AppSettingsEvent) {
        when (event) {
            DismissSheetEvent -> updateState { copy(settingOptionsBottomSheet = null) }
            is ActionClickEvent -> handleSettingSwitch(event.item.id)
            // Marks the showcase as shown and then redraws the item, so its border is removed at
            // once.
            OfferingModeClickEvent -> {
                viewModelScope.launch {
                    setShowcaseShownUseCase.refresh(ShowcaseKey.OfferUiModeBorder)
                    updateOfferUiModeCurrentOption(FeatureRegistry.read(OfferingUiMode.feature))
                }
            }
            is OptionItemClickEvent -> {
                when (event.item.id) {
                    darkThemeKey -> {
                        viewModelScope.launch {
                            setShowcaseShownUseCase.refresh(ShowcaseKey.ThemeBorder)
                        }
                    }
                    offerAcceptButtonModeKey -> {
                        viewModelScope.launch {
                            setShowcaseShownUseCase.refresh(
                                ShowcaseKey.OfferingAcceptButtonModeBorder
                            )
                        }
                    }
                    else -> Unit
                }
                // The sheet opens right away and does not wait for the launched showcase updates.
                updateState { copy(settingOptionsBottomSheet = event.item) }
            }
            is OptionSelectedEvent -> handleSettingOption(event.key, event.value)
        }
    }

    /**
     * darkThemeKey.value serves as the event type, while the other reports use fixed strings.
     */
    private fun reportDarkThemeChange(
        oldTheme: DarkThemeConfig,
        newConfig: DarkThemeConfig
    ) = reportAppSettingChange(
        darkThemeKey.value,
        oldTheme.name,
        newConfig.name
    )

    /**
     * When newLocale is not a Locale, "unknown language" is reported instead of a mapped name.
     */
    private fun reportLanguageChange(oldLocale: Locale, newLocale: Any?) =
        reportAppSettingChange(
            "language",
            getLanguageName(oldLocale),
            (newLocale as? Locale)?.let { getLanguageName(it) } ?: "unknown language"
        )
    private fun reportOfferUiModeChange(oldMode: OfferingUiMode, newMode: OfferingUiMode) =
        reportAppSettingChange("offer ui mode", oldMode.name, newMode.name)
    private fun reportOfferAcceptButtonModeChange(oldMode: OfferingAcceptButtonMode, newMode: OfferingAcceptButtonMode) =
        reportAppSettingChange("offer button accept mode", oldMode.name, newMode.name)

    /**
     * The analytics event is built lazily inside the lambda. The profile report always sends the
     * current theme config name, whatever setting changed.
     */
    private fun reportAppSettingChange(type: String, oldValue: String, newValue: String) {
        AnalyticsProvider.get().reportEvent({
            buildAppSettingChangeEvent(type, oldValue, newValue)
        })
        apiCallScope.launch {
            reportAppMetricaUserProfile(darkThemeConfigDataSource.loadConfig().name)
        }
    }

    /**
     * Applies a receiver-style transform to the whole state through the same atomic update.
     */
    private fun updateState(transform: AppSettingsUiState.() -> AppSettingsUiState) {
        _uiState.update { it.transform() }
    }

    /**
     * Lets callers supply the categories at creation, while every other dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(categories: List<SettingCategory>): SettingsCategoriesViewModel
    }
}
