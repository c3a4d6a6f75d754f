package com.dorridex.bikerapp.presentation.map

import com.dorridex.bikerapp.domain.usecase.desiredestination.DesireDestinationLimitationReached
import com.dorridex.bikerapp.domain.usecase.desiredestination.DesireDestinationOperationsException
import places.DesirePlace

/**
 * What DesireDestinationShareVM tells the map screens about the courier's desired destination.
 */
sealed class DesireDestinationState {
    /** The destination now set (null when none is), for the screens to mark on the map. */
    data class SetDesireMarker(val point: DesirePlace?) : DesireDestinationState()

    /** The courier picked a point; the screen asks for its name before it is saved. */
    data class AskToSaveDesire(val shouldSet: Boolean, val point: DesirePlace) : DesireDestinationState()

    data class DesireListUpdated(val listData: List<DesirePlace>) : DesireDestinationState()

    data class DeletedDesire(val deletingPlace: DesirePlace) : DesireDestinationState()

    data class LimitationReached(val limitation: DesireDestinationLimitationReached) : DesireDestinationState()

    data class OperationError(val exception: DesireDestinationOperationsException) : DesireDestinationState()

    data class LoadingState(val isActive: Boolean) : DesireDestinationState()
}
