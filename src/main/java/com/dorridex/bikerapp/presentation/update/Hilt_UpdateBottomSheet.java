/*
 * Injects the update bottom sheet's dependencies on attach through a Hilt fragment component that
 * is built lazily and only once. The host context is wrapped a single time, and getContext, a
 * cloned layout inflater and the default view-model factory all route through that component, so
 * later views and view models see the sheet's bindings. getContext yields null until the first
 * attach.
 */
package com.dorridex.bikerapp.presentation.update;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2>
    extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared, so after reattaching the sheet still holds the
   * wrapper from its first host.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Only the first call does work; the wrapper and the flag are both taken from the base context
   * at that moment.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * With the flag still false before any attach this returns null; if the fix is disabled, a
   * detached sheet keeps returning the cached wrapper.
   */
  @Override public Context getContext() {
    // A detached fragment reports no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting so the other onAttach overload or a repeat attach skips it;
    // the cast requires this instance to be an UpdateBottomSheet.
    if (!injected) {
      injected = true;
      ((UpdateBottomSheet_GeneratedInjector) generatedComponent())
          .injectUpdateBottomSheet((UpdateBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super attaches first so the base context exists when the wrapper is built and injection
    // runs.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands inflated views a context bound to this sheet instead of the bare
    // host context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Gets the component manager to be used by this Hilt_UpdateBottomSheet
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field creates the manager at most once across racing
    // threads, and later reads skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager to be used by this Hilt_UpdateBottomSheet. Override
   * to provide a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to this activity, so attaching to a different activity fails
    // the check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the fallback for view models that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
