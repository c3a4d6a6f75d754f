/*
 * Builds the service component on the first generatedComponent call. It checks that the service's
 * application is a GeneratedComponentManager, takes the service component builder from an entry
 * point on the application, binds the service and keeps the result.
 */
package hilt;

import android.app.Application;
import android.app.Service;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import preconditions.Preconditions;

public final class ServiceComponentManager implements GeneratedComponentManager {
    public final Service service;
    /**
     * Not volatile and not guarded by a lock, unlike the activity managers.
     */
    public Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    private Object createComponent() {
        Application application = service.getApplication();
        // The condition and a message carrying the found application class both go to
        // Preconditions.c.
        Preconditions.c(
                application instanceof GeneratedComponentManager,
                "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                application.getClass());
        ServiceComponentBuilder componentBuilder =
                EntryPoints.get(application, ServiceEntryPoint.class)
                        .serviceComponentBuilder();
        return componentBuilder.service(service).build();
    }

    @Override
    public Object generatedComponent() {
        // A null field triggers a build, and later calls reuse the stored component.
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    public interface ServiceEntryPoint {
        ServiceComponentBuilder serviceComponentBuilder();
    }
}
