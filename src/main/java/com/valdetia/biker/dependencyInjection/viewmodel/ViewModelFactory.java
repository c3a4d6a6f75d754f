/*
 * Creates ViewModels from an injected map of ViewModel classes to providers and serves as the
 * single ViewModelProvider.Factory. create looks up the requested class exactly, then falls back
 * to the first registered class that is a subtype of it, and throws if neither is found.
 */
package com.valdetia.biker.dependencyInjection.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            //noinspection ConstantConditions
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :
                    creators.entrySet()) {
                // The fallback serves a request for a superclass with the first registered
                // subclass in map iteration order; when several subclasses match, that order alone
                // decides which one is built.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // Reached only when no registered class equals or extends the requested one.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.get();
        } catch (Exception e) {
            // Any exception thrown by the provider while building the ViewModel is rethrown
            // wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
