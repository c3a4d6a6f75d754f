package app.repository2;

import vt.c;

import ratings.SurveyResult;

public interface SessionRepository {
    /**
     * Every method takes the continuation as its last argument and returns Object, so callers must
     * cast the result.
     */
    Object submitRequest(final SurveyResult entity, c continuation);

    Object fetchHistory(c continuation);

    Object fetchProfile(c continuation);
}
