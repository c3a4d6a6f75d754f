/*
 * Suspend extensions on the view model that pass each user event to the matching view model
 * method, mostly forwarding arguments unchanged; only the onboarding loaders decide the manual
 * flag themselves.
 */
package com.valdetia.offering.desired

import com.valdetia.showcase.domain.ShowcaseKey
import pointmodel.OfferingPoint
import savedpoint.SavedPoint

internal suspend fun DesiredOfferingViewModel.handleProceedOnboarding() = proceedOnboarding()

internal suspend fun DesiredOfferingViewModel.handleLoadOnboardingFromState() {
    // The as? cast gives null when the current holder is any other state.
    val currentState = uiState.value.stateHolder as? DesiredOfferingStateHolder.OnboardingState
    // Reloading keeps the current manual flag; without an onboarding state it falls back to false.
    loadOnboarding(currentState?.isManualLocation ?: false)
}

/**
 * Unlike the handler above, this always passes true whatever the current state.
 */
internal suspend fun DesiredOfferingViewModel.handleLoadOnboardingManual() = loadOnboarding(true)

internal suspend fun DesiredOfferingViewModel.handleSetAreaPhase() = setAreaPhase()

internal suspend fun DesiredOfferingViewModel.handleSetDestinationPhase() = setDestinationPhase()

internal suspend fun DesiredOfferingViewModel.handleSaveSelectedPoint(placeId: String) = saveSelectedPoint(placeId)

internal suspend fun DesiredOfferingViewModel.handleShowSavedPointsPhase() = showSavedPointsPhase()

internal suspend fun DesiredOfferingViewModel.handleDeleteSavedPoint(point: SavedPoint) = deleteSavedPointAndUpdateList(point)

internal suspend fun DesiredOfferingViewModel.handleShowPreStartPhase(point: OfferingPoint) = showPreStartPhase(point)

internal suspend fun DesiredOfferingViewModel.handleStartOffering() = onStartOffering()

internal suspend fun DesiredOfferingViewModel.handleShowcaseDismissed(key: ShowcaseKey) = onShowcaseDismissed(key)
