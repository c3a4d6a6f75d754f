/*
 * Builds the activity component lazily. It first checks that the application is a
 * GeneratedComponentManager, then gets the activity component builder through an entry point on
 * the retained component, binds the activity and builds. The result is cached with double-checked
 * locking, so later calls return the same instance.
 */
package hilt;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates and caches the activity component, obtaining its builder through the
 * retained component of the activity.
 */
public class ActivityComponentManager implements GeneratedComponentManager {
    /**
     * A ViewModelComponentManager; the entry point lookup on it ties this component to the
     * retained one.
     */
    public final GeneratedComponentManager componentManager;

    public final Activity activity;
    /**
     * Volatile so that an unlocked read sees a fully built component.
     */
    public volatile Object component;
    public final Object lock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException here if the activity does not extend ComponentActivity.
        this.componentManager = new ViewModelComponentManager((ComponentActivity) activity);
    }

    public Object createComponent() {
        // The message tells two cases apart: the plain Application class, which points to a
        // missing manifest android:name, and any other class, which it reports.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                            + (Application.class.equals(activity.getApplication().getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's "
                            + "<application />'s android:name attribute?"
                            : "Found: " + activity.getApplication().getClass()));
        }
        // EntryPoints.get calls componentManager.generatedComponent(), which creates the retained
        // component on first use.
        ActivityComponentBuilder componentBuilder =
                EntryPoints.get(componentManager, ActivityEntryPoint.class)
                        .activityComponentBuilder();
        return componentBuilder
                .activity(activity)
                .build();
    }

    /**
     * Returns the CreationExtrasHolder kept in the retained ViewModel, not a component.
     */
    public final CreationExtrasHolder getViewModelComponent() {
        return
                ((ViewModelComponentManager) componentManager).getSavedStateHolder();
    }

    // Creates the component once, guarded by the lock.
    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public interface ActivityEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }
}
