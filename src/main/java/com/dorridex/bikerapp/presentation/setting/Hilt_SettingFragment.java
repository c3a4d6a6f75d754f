/*
 * Provides dependency injection for a data-binding settings fragment. When the fragment attaches,
 * the host context is wrapped once, and a FragmentComponentManager, built on first request under a
 * lock, supplies the component that injects the concrete SettingFragment. getContext returns that
 * kept wrapper, and onGetLayoutInflater wraps the inflater's context the same way. Both attach
 * callbacks follow the same initContext-then-injectFragment order, and flags stop repeats.
 */
package com.dorridex.bikerapp.presentation.setting;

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

public abstract class Hilt_SettingFragment<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the base context at the same moment the wrapper is built, and false before that.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile, so a manager assigned inside the lock is visible to threads that read it without the
   * lock.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With a null base context, null comes back only while this flag is false. With it true, the
    // check falls through to the stored wrapper from the first attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // The null check ties the wrapper and the flag to the first base context. Later calls return
    // without touching either.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      // Set ahead of the injection call, so no later path, including a second attach or a call
      // after an injection that threw, injects again.
      injected = true;
      ((SettingFragmentComponent) generatedComponent()).injectSettingFragment(((SettingFragment) UnsafeCasts.unsafeCast(this)));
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
        // Second check under the lock, so two threads that both saw null on the fast path do not
        // each create a manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Overridable hook that componentManager calls only while holding the lock.
   */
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
    // Lets the first attach through and any later attach only from the activity the stored wrapper
    // belongs to. Any other activity fails here, since the wrapper is not rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory through DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
