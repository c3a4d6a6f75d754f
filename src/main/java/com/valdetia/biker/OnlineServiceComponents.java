package com.valdetia.biker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract with no members; it only joins the interfaces listed.
 */
public abstract class OnlineServiceComponents implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
