/*
 * Keeps an activity's retained component inside a RetainedComponentViewModel in the activity's
 * ViewModelStore, so the component lives as long as that store. The first lookup runs the custom
 * factory, which wraps the CreationExtras in a CreationExtrasHolder, builds the retained component
 * from the application entry point with that holder, and stores both in the ViewModel.
 * generatedComponent caches the component with double-checked locking, and getSavedStateHolder
 * reads the holder from the same ViewModel. When the store clears the ViewModel, onCleared
 * dispatches the cleared event to the component's retained lifecycle.
 */
package hilt;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Keeps the retained component of an activity inside a ViewModel, so that it
 * survives configuration changes.
 */
public final class ViewModelComponentManager implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check sees a fully built component.
     */
    public volatile ActivityRetainedComponent retainedComponent;
    public final Object lock = new Object();
    /**
     * Both fields hold the same activity, once as store owner and once as context.
     */
    public final ViewModelStoreOwner owner;
    public final Context context;

    public ViewModelComponentManager(ComponentActivity activity) {
        this.owner = activity;
        this.context = activity;
    }

    public final ActivityRetainedComponent createRetainedComponent() {
        // ViewModelProvider.get returns the stored ViewModel if it exists, so the factory runs
        // only the first time for this store.
        return createViewModelProvider(owner, context)
                .get(RetainedComponentViewModel.class)
                .getComponent();
    }

    @Override
    public ActivityRetainedComponent generatedComponent() {
        if (retainedComponent == null) {
            synchronized (lock) {
                if (retainedComponent == null) {
                    retainedComponent = createRetainedComponent();
                }
            }
        }
        return retainedComponent;
    }

    /**
     * A new provider is built on each call, but every provider shares the owner's store, so all of
     * them see the same ViewModel.
     */
    public final ViewModelProvider createViewModelProvider(
            ViewModelStoreOwner owner, Context context) {
        return new ViewModelProvider(
                owner,
                new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(
                            Class<T> aClass, CreationExtras extras) {
                        // The extras may be null; the holder then records that it did not come
                        // from a ComponentActivity.
                        CreationExtrasHolder savedStateHandle = new CreationExtrasHolder(extras);
                        // The application is reached through the captured context, and the holder
                        // is bound into the new retained component.
                        ActivityRetainedComponent retainedComponent =
                                EntryPointAccessors.fromApplication(context, RetainedEntryPoint.class)
                                        .viewModelComponentBuilder()
                                        .savedStateHandleHolder(savedStateHandle)
                                        .build();
                        return (T)
                                new RetainedComponentViewModel(retainedComponent, savedStateHandle);
                    }
                });
    }

    public CreationExtrasHolder getSavedStateHolder() {
        return
                createViewModelProvider(owner, context)
                        .get(RetainedComponentViewModel.class)
                        .getExtrasHolder();
    }

    public static final class RetainedComponentViewModel extends ViewModel {
        public final ActivityRetainedComponent component;
        public final CreationExtrasHolder extrasHolder;

        public RetainedComponentViewModel(
                ActivityRetainedComponent component, CreationExtrasHolder extrasHolder) {
            this.component = component;
            this.extrasHolder = extrasHolder;
        }

        public ActivityRetainedComponent getComponent() {
            return component;
        }

        public CreationExtrasHolder getExtrasHolder() {
            return extrasHolder;
        }

        /**
         * super runs first; the cast then requires the entry point to return a
         * RetainedLifecycleImpl, or it throws ClassCastException.
         */
        @Override
        public void onCleared() {
            super.onCleared();
            ((RetainedLifecycleImpl)
                    EntryPoints.get(component, ViewModelEntryPoint.class).getComponentBuilder())
                    .dispatchOnCleared();
        }
    }

    public interface RetainedEntryPoint {
        ActivityRetainedComponentBuilder viewModelComponentBuilder();
    }

    public interface ViewModelEntryPoint {
        ActivityRetainedLifecycle getComponentBuilder();
    }

    /**
     * createModule returns a new RetainedLifecycleImpl on every call.
     */
    public abstract static class ActivityRetainedComponentModule {
        public static ActivityRetainedLifecycle createModule() {
            return new RetainedLifecycleImpl();
        }
    }

}
