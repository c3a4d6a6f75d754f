/*
 * Injects the transaction fragment's dependencies on attach through a lazily created Hilt fragment
 * component. The host context is wrapped once, and that wrapper, a cloned layout inflater and the
 * default view-model factory all go through the same component so views and view models see the
 * fragment's bindings. Before the first attach, getContext gives null.
 */
package com.dorridex.bikerapp.presentation.transaction;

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
import com.dorridex.bikerapp.presentation.BikerBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransactionFragment<B extends ViewDataBinding, VM extends BaseViewModel2>
    extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and never reset, so a reattached fragment keeps the wrapper from its
   * first host.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * A no-op once the wrapper exists; both fields come from the base context present at the first
   * call.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The flag is false until the first attach, so this returns null then; with the fix disabled, a
   * detached fragment keeps getting the cached wrapper.
   */
  @Override public Context getContext() {
    // A detached fragment reports no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass must attach first so a base context is available for building the wrapper and
    // for injection.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning binds inflated views to a context tied to this fragment rather than the plain host
    // context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  protected void injectIfNeeded() {
    // The flag is set ahead of injection, so the second onAttach overload or a reattach does
    // nothing; the cast requires this instance to be a TransactionFragment.
    if (!injected) {
      injected = true;
      ((TransactionFragment_GeneratedInjector) generatedComponent())
          .injectTransactionFragment((TransactionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Gets the component manager to be used by this Hilt_TransactionFragment
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field means only one manager is ever created, even
    // under racing threads, and later reads avoid the lock.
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
   * Creates the component manager to be used by this Hilt_TransactionFragment. Override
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
    // If a wrapper already exists it must come from this activity; attaching to another activity
    // fails the check.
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
    // The superclass factory stays as the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
