package app.tracking;

import kotlinx.coroutines.flow.Flow;

import location.state.BikerLocationUpdateModel;

/**
 * Holds biker location updates. saveEvent takes a trailing continuation argument.
 */
public interface LocalTrackingSource {

    Flow getEvents();

    Object saveEvent(BikerLocationUpdateModel bikerLocationUpdateModel, kotlin.coroutines.Continuation continuation);
}
