package com.valdetia.biker.presentation.dashboard

import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.text.UiText
import com.valdetia.common.presentation.text.toApiCallErrorText
import com.valdetia.location.domain.usecase.LocationSettingUseCase
import com.valdetia.offering.common.domain.usecase.OfferingCommonUseCase
import com.valdetia.offering.common.domain.usecase.OfferingUseCase
import com.valdetia.qualitycontrol.domain.usecase.QualityControlUseCase
import com.valdetia.inbox.domain.usecase.InboxUseCase
import com.valdetia.tracking.domain.usecase.BikerTrackingUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.useraccount.domain.usecase.UserAccountUseCase
import com.valdetia.wallet.domain.usecase.GetWalletUseCase
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import pg.FeatureFlagsConfig
import qe.RennoVanUseCase
import qe.UserBlockStateUseCase
import qg.LocationHintConfig
import qg.ThreeArgLambda
import sr.UserAccount
import eg.LastLocation
import se.BlockSummaryState

internal class DashboardViewModel(
    private val locationUseCase: LocationSettingUseCase,
    private val bikerOnlineStatusStreamUseCase: GetBikerOnlineStatusStreamUseCase,
    private val offeringUseCase: OfferingUseCase,
    private val offeringCommonUseCase: OfferingCommonUseCase,
    private val userAccountUseCase: UserAccountUseCase,
    private val walletUseCase: GetWalletUseCase,
    private val rennoVanUseCase: RennoVanUseCase,
    private val blockStateUseCase: UserBlockStateUseCase,
    private val trackingUseCase: BikerTrackingUseCase,
    private val qualityControlUseCase: QualityControlUseCase,
    private val inboxUseCase: InboxUseCase,
    private val userIdUseCase: GetUserIdUseCase,
) : BaseViewModel<DashboardUiState>() {

    private suspend fun fetchBanDetails() {
        updateBlockSummary { state -> state.copy(isLoading = true) }
        try {
            // The restriction request is abandoned after 6000 ms and reported as a "timeout".
            val blockSummary = withTimeout(TIMEOUT_DURATION) {
                rennoVanUseCase()
            }
            if (blockSummary != null) {
                val currentBlockState = blockSummary.getBlockedState().blockState
                updateBlockSummary { state ->
                    state.copy(
                        isLoading = false,
                        blockState = currentBlockState,
                        blockSummaryResponse = blockSummary,
                    )
                }
                // The block state is passed on only after the UI state holds the same value.
                blockStateUseCase(currentBlockState)
            } else {
                // A null summary counts as a failure and is reported with the source
                // "empty_response".
                showText(UiText.Resource(R.string.message_unknown_error))
                reportRestrictionFlowError(
                    error = ApiCallError.InvalidDataError("Empty block summary response"),
                    source = "empty_response"
                )
            }
        } catch (error: ApiCallError) {
            showText(error.toApiCallErrorText().getErrorMessage())
            reportRestrictionFlowError(error, "api_error")
        } catch (error: TimeoutCancellationException) {
            showText(UiText.Resource(R.string.message_server_error_occurred))
            reportRestrictionFlowError(error, "timeout")
        } catch (error: CancellationException) {
            // Coroutine cancellation is rethrown so the general Exception catch below cannot
            // swallow it and keep a cancelled coroutine running.
            throw error
        } catch (error: Exception) {
            showText(UiText.Resource(R.string.message_unknown_error))
            reportRestrictionFlowError(error, "unknown")
        }
    }

    fun updateBlockSummary(reducer: (BlockSummaryState) -> BlockSummaryState) {
        // update retries the lambda if the state changed concurrently, so the reducer may run more
        // than once and should have no side effects.
        _uiState.update { state ->
            state.copy(blockSummaryState = reducer(state.blockSummaryState))
        }
    }

    private fun updateLocationHint(featureFlag: FeatureFlagsConfig) {
        // When the hint is not enabled, the existing location hint is left unchanged.
        if (featureFlag.locationHintConfig is LocationHintConfig.Enable) {
            val displayDuration = (featureFlag.locationHintConfig as LocationHintConfig.Enable).displayDuration
            val updateInterval = featureFlag.locationConfig.updateInterval
            _uiState.update { state ->
                state.copy(
                    locationHint = state.locationHint.copy(
                        updateInterval = updateInterval,
                        displayDuration = displayDuration
                    )
                )
            }
        }
    }

    fun updateLastLocation(reducer: (LastLocation) -> LastLocation) {
        _uiState.update { state ->
            state.copy(lastLocation = reducer(state.lastLocation))
        }
    }

    private suspend fun fillProfileInfo() {
        // Only ApiCallError is caught here; any other exception propagates to the caller.
        val profile = try {
            userAccountUseCase()
        } catch (error: ApiCallError) {
            null
        }
        // On an API error the previous profileInfo is kept, but profileImageUrl is reset to null.
        _uiState.update { state ->
            state.copy(
                profileInfo = profile?.info ?: state.profileInfo,
                profileImageUrl = profile?.details?.photoUrl?.toString()
            )
        }
        when {
            profile != null -> {
                loginToWebEngage(profileDetails = profile.details)
            }

        }
    }

    private fun updateFeatureFlags(
        featureFlag: FeatureFlagsConfig,
        profile: UserAccount,
    ) {
        _uiState.update { state ->

            val userFlags = UserFlags(
                userSettings = featureFlag.userSettings,

                // Tags and the account type are compared without dashes, underscores and case.
                canShowCashbackBadge = featureFlag
                    .cashbackAccountTypes
                    .any { tag ->
                        tag.replace("-", "").lowercase(Locale.ROOT) ==
                                profile.accountType.name.replace("_", "").lowercase(Locale.ROOT)
                    },
                canShowCustomerReviews = featureFlag.isCustomerReviewsEnabled,
                canShowCashBackBadge = featureFlag.isCashbackBadgeEnabled,
            )

            // Applying the flags also marks the config as no longer loading.
            state.copy(
                userFlags = userFlags,
                isConfigLoading = false,
                isQualityControlModuleActive = featureFlag.qualityControlConfig.isEnabled,
                isRennoVanModuleActive = featureFlag.rennoVanConfig is ThreeArgLambda.Enable,
                isInboxModuleActive = featureFlag.inboxConfig.isEnabled,
            )
        }
    }

    companion object {
        private val TIMEOUT_DURATION: Long = 6000L
    }

}
