// Stand-in for com.tonyodev.fetch2.FetchConfiguration (Fetch 2, not on the registry): settings of a Fetch instance.
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final Context appContext;
    final int concurrentLimit;

    private FetchConfiguration(Context appContext, int concurrentLimit) {
        this.appContext = appContext;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context appContext;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** How many downloads run at once; at least one. */
        public Builder setDownloadConcurrentLimit(int limit) {
            this.concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(appContext, concurrentLimit);
        }
    }
}
