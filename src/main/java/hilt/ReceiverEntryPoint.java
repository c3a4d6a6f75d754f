package hilt;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import preconditions.Preconditions;

/**
 * A helper class that retrieves an instance of a Hilt generated component keyed on the application.
 */
public abstract class ReceiverEntryPoint {

    public static Object getGeneratedComponent(Context context) {
        // Going through the application context means any context passed in resolves to the same
        // application.
        Application application = Contexts.getApplication(context.getApplicationContext());
        Preconditions.a(
                application instanceof GeneratedComponentManager,
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                application.getClass());
        // This cast relies on the instanceof condition given to the check above.
        return ((GeneratedComponentManager) application).generatedComponent();
    }
}
