/*
 * Static setters for member injection of BikerApplication: one stores the AppInitializer, the
 * other stores the polling worker factory as customWorkerFactory, and each overwrites any earlier
 * value.
 */
package com.valdetia.biker;

import com.valdetia.biker.notification.polling.NotificationPollingWorkerFactory;

public abstract class ApplicationInjector {
    public static void setApplicationInitializer(BikerApplication application, AppInitializer appInitializer) {
        application.appInitializer = appInitializer;
    }

    public static void workFactory(BikerApplication application, NotificationPollingWorkerFactory workerFactory) {
        application.customWorkerFactory = workerFactory;
    }
}
