package app.session;

import app.incentive.target.IncentiveNotification;

import app.model3.Id;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are suspending. Their Object result is the value or the suspension
 * marker.
 */
public interface SessionRepository {
    Flow getNotificationFlow();

    Object fetchSession(Id id, Continuation continuation);

    Flow getSessionFlow();

    Flow getSessionIdFlow();

    Object saveNotification(IncentiveNotification incentiveNotification, Continuation continuation);

    Object saveSession(Id id, Continuation continuation);
}
