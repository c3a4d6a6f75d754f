/*
 * Hands out a new RetainedLifecycleImpl from ViewModelComponentManager's module, passed through
 * Preconditions.d and cast to ActivityRetainedLifecycle.
 */
package hilt;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.Factory;
import preconditions.Preconditions;

public abstract class RetainedComponentProvider implements Factory {
    /**
     * Provides the retained lifecycle of the activity.
     */
    public static ActivityRetainedLifecycle createComponentBuilder() {
        return (ActivityRetainedLifecycle) Preconditions.d(ViewModelComponentManager.ActivityRetainedComponentModule.createModule());
    }
}
