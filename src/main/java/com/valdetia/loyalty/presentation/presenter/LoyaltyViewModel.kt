/*
 * Holds the loyalty screen's state in one ObdaTixState and changes it only through setState, which
 * applies a copy transform to the current value. Loyalty data arrives from a local query at
 * construction and from a remote fetch on request. Both paths go through updateLoyalty, which maps
 * tiers to UI models, fills coin and tier fields, and reports analytics. UI events enter through
 * eventSink and are dispatched in handleEvent. Work that suspends is launched in apiCallScope:
 * isLoading is set before the launch and cleared in the same update that stores the result.
 * Navigation flags stay true until stopLoading resets them, and user messages queue until the UI
 * reports them shown.
 */
package com.valdetia.loyalty.presentation.presenter

import kotlinx.coroutines.flow.update
import analytics.reporting.AnalyticsProvider
import app.config.feature2.LoyaltyConfig
import app.model3.Loyalty
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.clientErrorKey
import com.valdetia.common.domain.usecase.SuspendFetch
import com.valdetia.common.domain.usecase.SuspendQuery
import com.valdetia.common.presentation.BaseViewModel2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.resolveMessage as toUiString
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.loyalty.domain.usecase.GetLoyaltyProfileUseCase
import com.valdetia.loyalty.domain.usecase.GetLoyaltyStatusUseCase
import com.valdetia.loyalty.domain.usecase.SetOnboardingVersionUseCase
import com.valdetia.loyalty.domain.usecase.ShouldShowLoyaltyOnboardingUseCase
import kotlinx.coroutines.launch
import obdatix.LoyaltyNavState
import obdatix.toTierUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import offers.OfferRepository

/**
 * Starts from a default ObdaTixState, and every change is a copy, so fields a transform does not
 * name keep their previous values.
 */
@HiltViewModel
internal class LoyaltyViewModel @Inject constructor(
    private val getLocalLoyaltyInformationUseCase: SuspendQuery,
    private val postRewardUseCase: SetOnboardingVersionUseCase,
    private val getRemoteLoyaltyInformationUseCase: SuspendFetch,
    private val getFaqListUseCase: GetLoyaltyProfileUseCase,
    private val getOnboardingDataUseCase: GetLoyaltyStatusUseCase,
    private val shouldShowLoyaltyOnboardingUseCase: ShouldShowLoyaltyOnboardingUseCase,
    private val loyaltyRepository: OfferRepository,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) : BaseViewModel2<ObdaTixState>(ObdaTixState()) {

    init {
        apiCallScope.launch {
            // Loads the stored loyalty once, so the screen can show it before any remote fetch; a
            // null result gives an empty tier list and "0" coins.
            updateLoyalty(getLocalLoyaltyInformationUseCase() as Loyalty?)
        }
    }

    /**
     * update retries the transform when the state changed in between, so a transform may run more
     * than once and must only derive a new state from its receiver.
     */
    private inline fun setState(transform: ObdaTixState.() -> ObdaTixState) {
        _uiState.update { it.transform() }
    }

    /**
     * isLoading is set before the launch so the loading indicator appears at once; it is cleared
     * in the same update that stores the guide, and no error is caught here.
     */
    fun getLoyaltyGuideInformation() {
        setState {
            copy(isLoading = true)
        }
        apiCallScope.launch {
            val guide = getFaqListUseCase()
            setState {
                copy(
                    guide = guide,
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Resets only the two one-shot navigation flags after the UI has acted on them; isLoading is
     * left unchanged.
     */
    fun stopLoading() {
        setState {
            copy(
                shouldNavigateToReceiveReward = false,
                shouldNavigateToRewardList = false,
            )
        }
    }

    /**
     * Drops the reward chosen for receiving, so the shared state holds no stale selection.
     */
    fun clearRewardState() {
        setState { copy(selectedRewardUiModel = null) }
    }

    /**
     * Fetches remote loyalty and routes it through updateLoyalty like the local load, so the newer
     * data overwrites the tiers and coins.
     */
    fun updateRewardList() {
        apiCallScope.launch {
            val remoteLoyalty = getRemoteLoyaltyInformationUseCase() as Loyalty?
            updateLoyalty(remoteLoyalty)
        }
    }

    /**
     * Example: coins 120 and a null score give propertyCoin "120" and currentScore "0". A null
     * loyalty gives an empty tierList and null tier ids. selectedTierId is reset to the user's own
     * tier on every call, replacing any ChangeRewardList choice.
     */
    fun updateLoyalty(loyalty: Loyalty?) {
        val tiers = loyalty?.tierList
        setState {
            copy(
                tierList = tiers?.map {
                    // loyalty!! cannot fail here, because tiers, and so this map, is non-null only
                    // when loyalty is non-null.
                    it.toTierUiModel(
                        userCoins = loyalty!!.coins,
                        currentScore = (loyalty.score ?: 0L).toString(),
                        userTierId = loyalty.bikerTierId
                    )
                } ?: listOf(),
                remainingTimeMessage = loyalty?.remainingTimeMessage,
                propertyCoin = (loyalty?.coins ?: 0L).toString(),
                bikerTierId = loyalty?.bikerTierId?.toInt(),
                selectedTierId = loyalty?.bikerTierId?.toInt()
            )
        }
        // Missing values are reported as "N/A"; the current tier name comes from the tier whose id
        // equals bikerTierId.
        AnalyticsProvider.get().reportEvent(nameBuilder = {

            of(
                "loyalty",
                "reward list screen"
            ).plus("biker id = ${loyalty?.bikerId ?: "N/A"}")

        }, payloadBuilder = {
            putString("coins", (loyalty?.coins ?: "N/A").toString())
            putString("score", (loyalty?.score ?: "N/A").toString())
            putString(
                "current tier",
                tiers?.find { tier -> tier.id == loyalty?.bikerTierId }?.tierName ?: "N/A"
            )
            putString(
                "all tiers name",
                (tiers?.map { tier -> tier.tierName } ?: "N/A").toString()
            )

        }
        )
    }

    /**
     * Exposes handleEvent as a function value, so the UI can hold the callback without a reference
     * to the ViewModel.
     */
    val eventSink: (LoyaltyEvent) -> Unit = { event ->
        handleEvent(event)
    }

    private fun handleEvent(event: LoyaltyEvent) {
        when (event) {
            is LoyaltyEvent.ClickOnReceiveReward -> {
                // The selection stays in state after navigating, because the PostReceiveReward
                // analytics read its name and required coins; clearRewardState removes it.
                setState {
                    copy(
                        selectedRewardUiModel = event.selectedReward,
                        shouldNavigateToReceiveReward = true,
                    )
                }

                AnalyticsProvider.get().reportEvent(
                    nameBuilder = {
                        of("loyalty", "reward list screen").plus("click on receive reward")
                    },
                    payloadBuilder = {
                        putString("name", event.selectedReward.name ?: "N/A")
                        putString("requiredCoin", (event.selectedReward.requiredCoin ?: "N/A").toString())
                        putString(
                            "remaining quantity",
                            (event.selectedReward.remainingQuantity ?: "N/A").toString()
                        )
                        putString("status", event.selectedReward.status.toString())
                        putString(
                            "is in biker tiers",
                            (event.selectedReward.isInBikerTiers ?: "N/A").toString()
                        )
                    }
                )

            }

            is LoyaltyEvent.ChangeRewardList -> {
                // Changes only which tier's rewards are shown; the next updateLoyalty call sets it
                // back to the user's tier.
                setState {
                    copy(selectedTierId = event.selectedTierId)
                }
            }

            is LoyaltyEvent.PostReceiveReward -> {
                setState { copy(isLoading = true) }

                apiCallScope.launch {
                    try {
                        // The reward id is converted to Long before the call; any exception other
                        // than ApiCallError is not caught in this block.
                        postRewardUseCase(event.rewardId.toLong())
                        setState {
                            copy(
                                shouldNavigateToRewardList = true,
                                isLoading = false
                            )
                        }

                        // Reloaded only for the biker id in the analytics event below.
                        // propertyCoin is whatever updateLoyalty last set, because this path never
                        // calls it.
                        val loyalty = getLocalLoyaltyInformationUseCase() as Loyalty?

                        AnalyticsProvider.get().reportEvent(nameBuilder = {
                            of("loyalty", "receive reaward screen").plusAll(
                                listOf("receive reward api call is success", "biker id = ${loyalty?.bikerId ?: "N/A"}")
                            )
                        }, payloadBuilder = {

                            putString("reward name", uiState.value.selectedRewardUiModel?.name ?: "N/A")
                            putString("user coin", uiState.value.propertyCoin)
                            putLong(
                                "reward coin",
                                uiState.value.selectedRewardUiModel?.requiredCoin
                            )

                        }
                        )
                    } catch (e: ApiCallError) {
                        setState { copy(isLoading = false) }

                        // This client error still sends the user back to the reward list, and
                        // handleApiCallError below still adds its message.
                        if (e.clientErrorKey() == "REMAINING_REWARD_EXCEPTION") {
                            setState {
                                copy(
                                    shouldNavigateToRewardList = true,
                                )
                            }

                        }
                        handleApiCallError(error = e)
                    }
                }

            }

            is LoyaltyEvent.ClickOnOnboarded -> {
                onboardedClicked()
            }

            is LoyaltyEvent.UserMessageShown -> {
                removeUserMessage(event.message)
            }
        }
    }

    /**
     * Every API error clears loading and appends a resolved message that the UI shows until it
     * sends UserMessageShown.
     */
    override fun handleApiCallError(error: ApiCallError) {
        setState { copy(isLoading = false) }
        addUserMessage(error.toUiString())
    }

    /**
     * Ends in one of three states. If onboarding is not needed it shows RewardList; if it is, it
     * shows Onboarding with the fetched data. On ApiCallError it shows RewardList, leaves
     * isLoading unchanged and rethrows into the launching scope.
     */
    fun checkAndPrepareOnboarding() {
        setState {
            copy(isLoading = true)
        }

        apiCallScope.launch {
            try {
                val shouldShowOnboarding = shouldShowLoyaltyOnboardingUseCase()

                if (!shouldShowOnboarding) {
                    setState {
                        copy(
                            isLoading = false,
                            onboardingStateUiModel = LoyaltyNavState.RewardList
                        )
                    }
                    return@launch
                }

                val onboardingData = getOnboardingDataUseCase()
                setState {
                    copy(
                        isLoading = false,
                        onboardingStateUiModel = LoyaltyNavState.Onboarding(onboardingData)
                    )
                }

            } catch (exception: ApiCallError) {
                setState {
                    copy(
                        onboardingStateUiModel = LoyaltyNavState.RewardList
                    )
                }
                throw exception
            }
        }
    }

    /**
     * The remote config fetch runs in its own coroutine; the switch to RewardList and the
     * analytics event below happen at once, without waiting for it.
     */
    private fun onboardedClicked() {
        apiCallScope.launch {
            val config = getRemoteConfigUseCase.fetch().loyaltyConfig

            // Only an enabled loyalty config carries the onboarding version to store
            if (config is LoyaltyConfig.Enable) {
                // The config's onboardingVersion is passed to refreshOffer.
                loyaltyRepository.refreshOffer(config.onboardingVersion)
            }
        }

        setState {
            copy(onboardingStateUiModel = LoyaltyNavState.RewardList)
        }

        AnalyticsProvider.get().reportEvent(nameBuilder = {
            of("loyalty", "onboarding screen").plus("onboarding done")
        })
    }

    private fun addUserMessage(message: UiString) {
        // Messages are appended in order, and the same message can be queued more than once.
        setState { copy(userMessages = userMessages + message) }
    }

    private fun removeUserMessage(message: UiString) {
        // Removes every queued message equal to the shown one, so equal duplicates go together.
        setState { copy(userMessages = userMessages.filterNot { it == message }) }
    }

}
