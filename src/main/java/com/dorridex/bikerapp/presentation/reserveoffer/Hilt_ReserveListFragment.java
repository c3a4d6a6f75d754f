/*
 * Wires dependency injection into a data-binding fragment. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use and asks that manager's component to inject the
 * concrete ReserveListFragment. The wrapper made at the first attach is kept, returned by
 * getContext and reused across attaches, while the manager is created once under a lock. Both
 * onAttach overloads run initContext before injectFragment, and a flag limits injection to one run
 * per instance.
 */
package com.dorridex.bikerapp.presentation.reserveoffer;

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

public abstract class Hilt_ReserveListFragment<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContext from the base context of the first attach and never rebuilt
   * afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * Starts false, so until initContext runs, a null base context makes getContext return null.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // When the flag is true, a null base context falls through and the wrapper kept from the first
    // attach is returned. The flag is only ever set alongside that wrapper, so the wrapper cannot
    // be null here.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before the injection call, so a later attach, or a retry after the injection throws,
      // never injects a second time.
      injected = true;
      ((ReserveListFragmentComponent) generatedComponent()).injectReserveListFragment(((ReserveListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  /**
   * Returns an inflater whose context is wrapped by the component manager for this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager after
        // the unlocked check.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is accepted only for the activity the kept wrapper came from. The wrapper is
    // never rebuilt, so attaching to a different activity fails this check rather than running
    // with the old wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in, so the default view-model lookup goes through
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
