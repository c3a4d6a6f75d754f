/*
 * Activity-retained child component that outlives configuration changes and parents both the
 * activity and view model components through its SubcomponentsModule; its two Hilt modules supply
 * the retained lifecycle and the activity's SavedStateHandle.
 */
package com.valdetia.biker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

@ActivityRetainedScoped
@Subcomponent(modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_ActivitySavedStateHandleModule.class,
        OnlineServiceComponents.SubcomponentsModule.class
})
public abstract class OnlineServiceComponents implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {}

    /** The activity and view-model components live below the activity-retained one. */
    @Module(subcomponents = {MainComponents.class, BikerCommonComponents.class})
    public interface SubcomponentsModule {
        // ActivityComponentManager asks for the generic builder through
        // ActivityComponentBuilderEntryPoint and receives MainComponents.Builder.
        @Binds
        ActivityComponentBuilder bindActivityComponentBuilder(MainComponents.Builder builder);

        // HiltViewModelFactory receives BikerCommonComponents.Builder here, so every Hilt view
        // model is created beneath the activity-retained component.
        @Binds
        ViewModelComponentBuilder bindViewModelComponentBuilder(BikerCommonComponents.Builder builder);
    }
}
