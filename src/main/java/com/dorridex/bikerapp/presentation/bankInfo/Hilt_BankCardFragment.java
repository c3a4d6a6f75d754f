/*
 * Connects BankCardFragment to Hilt. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager and injects the fragment's fields once through
 * BankCardFragment_GeneratedInjector. The wrapped context is then handed out by getContext and the
 * layout inflater. Both onAttach overloads run wrapper setup before injection, so the component is
 * ready when fields are injected.
 */
package com.dorridex.bikerapp.presentation.bankInfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.bikerapp.presentation.BikerBaseFragment;
import com.dorridex.bikerapp.presentation.BaseViewModel2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankCardFragment<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Assigned only while still null and never cleared, so it keeps the first host; the check in
   * onAttach(Activity) relies on that.
   */
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Keeps injection to a single run when both onAttach overloads fire or the fragment is attached
   * again.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Until this runs the flag is false, so getContext returns null for a fragment that was
      // never attached.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectMembers() {
    if (!injected) {
      // Set before the injector call, so a nested or repeated call returns at once.
      injected = true;
      ((BankCardFragment_GeneratedInjector) this.generatedComponent()).injectBankCardFragment(UnsafeCasts.<BankCardFragment>unsafeCast(this));
    }
  }

  // With the context fix disabled, the wrapper is returned even when no context is attached.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated for this
    // fragment see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Reached at most once, from componentManager while holding the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // For example, attached first to activity A, the wrapper resolves to A; reattached to B, A
    // differs from B and checkState throws IllegalStateException.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the parent factory to fall back on for ViewModels it does not build
    // itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
