/*
 * Supplies dependency injection for the note bottom sheet. Attaching wraps the host context, a
 * lazily created FragmentComponentManager provides the component, and that component injects the
 * concrete NoteBottomSheet one time. getContext and onGetLayoutInflater both expose wrapped
 * contexts, so anything resolved through them reaches this fragment's component. View models are
 * obtained through a factory built on the same setup. Nothing here clears the wrapper or the
 * injected flag, so reattachment is checked against the first activity.
 */
package com.dorridex.bikerapp.presentation.orderflow.note;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.bikerapp.presentation.BaseViewModel2;
import com.dorridex.bikerapp.presentation.BikerBaseBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NoteBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {

    /**
     * Created from the first available host context and kept for the instance's lifetime.
     */
    private ContextWrapper contextWrapper;

    /**
     * Only assigned alongside the wrapper, so it is false before the first attach.
     */
    private boolean contextFixDisabled;

    /**
     * Flipped before the inject call so a second onAttach overload in the same attach is a no-op.
     */
    private boolean componentInjected = false;

    /**
     * volatile makes the unsynchronized read in componentManager safe to publish.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private void initializeComponentContext(){
        if(contextWrapper == null){
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext(){
        // Without a host context, report none unless the context fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    protected void injectFragment(){
        if(!this.componentInjected){
            this.componentInjected = true;
            // If the component is not a NoteBottomSheetComponent, this cast throws during attach.
            NoteBottomSheetComponent component = (NoteBottomSheetComponent) generatedComponent();
            NoteBottomSheet fragment = UnsafeCasts.unsafeCast(this);
            component.injectNoteBottomSheet(fragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Must follow the parent attach, which makes the host context available to the wrapper
        // builder.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component rather than the bare
        // inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once built; the inner one stops two threads from both
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means first attach and passes; otherwise the earlier wrapper's activity
        // must be this same activity or an IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    /**
     * Hook for subclasses; called at most once, from componentManager.
     */
    protected FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the delegate of a factory that can also build view models
        // from the injection graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
