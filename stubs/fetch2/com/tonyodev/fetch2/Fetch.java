// Stand-in for com.tonyodev.fetch2.Fetch (Fetch 2, not on the registry): a download queue; Impl hands each download to OkHttp.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

public interface Fetch {
    /** Queues the request; success gets the request once queued, error why it was refused. */
    void enqueue(Request request, Func<Request> success, Func<Error> error);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    final class Impl {
        private Impl() {
        }

        /** A new Fetch that downloads with OkHttp, running at most the configured number at once. */
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new OkHttpFetch(configuration);
        }
    }
}
