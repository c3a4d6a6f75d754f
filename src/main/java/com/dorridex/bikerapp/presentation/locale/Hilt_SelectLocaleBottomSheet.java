/*
 * Attaches a Hilt component to the locale selection bottom sheet and fills its fields once, on
 * first attach. The host context is wrapped a single time, and getContext() and
 * onGetLayoutInflater() hand out wrapped contexts so that lookups made through them reach this
 * sheet's component. The component manager is created lazily under a lock, and
 * generatedComponent() and inject() both go through it.
 */
package com.dorridex.bikerapp.presentation.locale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.bikerapp.presentation.BikerBaseBottomSheet;
import com.dorridex.bikerapp.presentation.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectLocaleBottomSheet<
      B extends ViewDataBinding,
      VM extends BaseViewModel2>
    extends BikerBaseBottomSheet<B, VM>
    implements GeneratedComponentManagerHolder  {
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is made; while it is false, getContext() returns null whenever the sheet
   * has no base context.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so that threads reading it outside the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the second attach callback, or a retry after a failed injection, does
   * not inject again.
   */
  private boolean injected = false;

  // Wraps the attached context once and remembers whether the getContext() fix is disabled.
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix disabled, a wrapper already made is still returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * The component must implement SelectLocaleBottomSheetComponent and this object must be the type
   * its inject method takes, or the cast throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectLocaleBottomSheetComponent) generatedComponent()).injectSelectLocaleBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  // Clones the inflater so that inflated views get this fragment's wrapped context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
                // The second check under the lock keeps two threads from both creating a manager.
                if (componentManager == null) {
        synchronized (componentManagerLock) {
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
    // Example: a retained sheet attached to activity A and then to activity B finds A through its
    // old wrapper and fails here; a first attach has no wrapper yet and passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed on to DefaultViewModelFactories, which returns the factory this
    // sheet's view models are built with.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
