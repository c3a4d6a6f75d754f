/*
 * Base for a bottom sheet that is injected by Hilt during attach. Either onAttach overload creates
 * a context wrapper around the host context once, then injects once via
 * ShiftAreaBottomSheetComponent. That component comes from a FragmentComponentManager created
 * lazily inside a lock. getContext and the layout inflater expose contexts tied to this sheet, and
 * ViewModel creation is routed through Hilt's fragment factory.
 */
package com.dorridex.bikerapp.presentation.shift.shiftarea;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftAreaBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created from the first attach context and never replaced. onAttach(Activity) checks later
   * activities against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. When false, getContext reports null once the sheet is
   * detached.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Marked before the component call so injection happens once across both attach callbacks.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds anything, so a reattach keeps the first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false the result is null;
    // with it true the result is the old wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      // The unchecked cast treats this object as a ShiftAreaBottomSheet without checking.
      injected = true;
      ((ShiftAreaBottomSheetComponent) generatedComponent()).injectShiftAreaBottomSheet(UnsafeCasts.<ShiftAreaBottomSheet>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The inherited onAttach(Context) in AndroidX forwards to onAttach(Activity) when an activity
    // hosts the sheet, so these calls may find the work already done.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call gives the inflater a fresh wrapper tied to this sheet, so inflated views can look
    // up its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: only one manager is created even if threads
    // race.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a kept wrapper points at a different activity, that is, if
    // the same instance reattaches to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Called at most once per instance, under the lock. A subclass may override it to supply another
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt ViewModels and leaves other classes to the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
