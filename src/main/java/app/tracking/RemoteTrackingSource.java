package app.tracking;

import kotlinx.coroutines.flow.Flow;

import location.state.BikerLocationUpdateModel;

/**
 * sendEvent takes one location update plus a trailing continuation argument.
 */
public interface RemoteTrackingSource {

    Flow observeEvents();

    Object sendEvent(BikerLocationUpdateModel bikerLocationUpdateModel, kotlin.coroutines.Continuation continuation);
}
