package app.analytics2;

import kotlin.coroutines.Continuation;

public interface Paginator {
    /**
     * Suspending page fetch. The page number and page size are passed through unchanged.
     */
    Object fetchPage(int page, int pageSize, Continuation continuation);
}
