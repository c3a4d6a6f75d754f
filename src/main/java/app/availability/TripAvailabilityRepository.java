package app.availability;

import kotlinx.coroutines.flow.Flow;

import remoteconfig.RemoteConfig;

import kotlin.coroutines.Continuation;

/**
 * Online and accepting are set through separate calls, each taking one flag.
 */
public interface TripAvailabilityRepository {
    Flow observeAvailability();

    Object fetchAvailability(Continuation continuation);

    Object submitLocation(RemoteConfig request, Continuation continuation);

    Object setOnline(boolean isOnline, Continuation continuation);

    Object setAccepting(boolean isAccepting, Continuation continuation);
}
