/*
 * Suspend-style contract in which each call takes a Continuation and returns Object, to submit a
 * SurveyResult or fetch history and profile.
 */
package app.repository2;

import kotlin.coroutines.Continuation;

import ratings.SurveyResult;

public interface SessionRepository {
    Object submitRequest(final SurveyResult entity, Continuation continuation);

    Object fetchHistory(Continuation continuation);

    Object fetchProfile(Continuation continuation);
}
