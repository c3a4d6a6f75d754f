/*
 * Holds one Context fixed at construction and hands it out either as is or resolved to its
 * Application through Hilt's Contexts helper, which are the values the two module factories read.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public Application getApplication() {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
