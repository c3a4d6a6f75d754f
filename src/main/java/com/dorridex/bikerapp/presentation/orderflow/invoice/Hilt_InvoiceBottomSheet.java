/*
 * Base for the invoice bottom sheet that injects its dependencies through InvoiceComponent once
 * attached. Attaching builds a context wrapper tied to this sheet's component and then injects,
 * and getContext and the layout inflater return that wrapper so views and callers reach the
 * component. The component manager is created lazily and is shared by inject and
 * generatedComponent, and the default view model factory is routed through Hilt.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice;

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

public abstract class Hilt_InvoiceBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped for this sheet; null before the first attach, then kept.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Volatile, so a manager published under the lock is seen by threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      // Before attach, super.getContext() is null and contextFixDisabled is still false, so this
      // returns null; after detach it returns null unless the flag read at first attach was true,
      // in which case the earlier wrapper is returned.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      // injected is set first, so the second onAttach overload, if it also runs, leaves injection
      // alone.
      injected = true;
      ((InvoiceComponent) generatedComponent()).injectInvoiceBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Follows super.onAttach, so the wrapper comes from the attached host context before inject
    // needs the component.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this sheet get a context carrying its component through this cloned
    // inflater.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws if a wrapper from an earlier attach belongs to a different activity, as with a kept
    // instance attached to a new activity; a first attach passes because no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the one Hilt wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
