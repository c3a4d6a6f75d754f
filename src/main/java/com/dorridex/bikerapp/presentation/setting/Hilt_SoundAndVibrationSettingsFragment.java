/*
 * Equips a data-binding sound and vibration settings fragment with dependency injection. On
 * attach, initContext wraps the host context a single time, then injectFragment asks the component
 * of a lazily created FragmentComponentManager to inject the concrete
 * SoundAndVibrationSettingsFragment. The manager is built once under a lock and reused, getContext
 * serves the stored wrapper, and inflation gets its own wrapped context. Repeated or overlapping
 * attach callbacks reuse the first wrapper and skip injection.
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

public abstract class Hilt_SoundAndVibrationSettingsFragment<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Kept from the first attach for the whole life of the instance; it stays null until initContext
   * has run.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset after it turns true, so injection runs once per fragment instance.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      // Before the first attach the flag is still false, so a null base context returns null.
      // After the flag is set to true, the stored wrapper is returned even when the base context
      // is null.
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
      // Flag goes up first, so injectFragment reached again through the other onAttach overload,
      // or after a throwing injection, returns at once.
      injected = true;
      ((SoundAndVibrationSettingsFragmentComponent) generatedComponent()).injectSoundAndVibrationSettingsFragment(((SoundAndVibrationSettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach; if the other overload already initialised and injected, both
    // calls here return immediately.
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
    // Fast path: once the manager exists, this volatile read returns it without locking.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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
    // injectFragment casts this object to SoundAndVibrationSettingsFragmentComponent, so the
    // component must implement it.
    return componentManager().generatedComponent();
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, or when the stored wrapper resolves to this same
    // activity. Attaching to a different activity fails, because the wrapper would still point at
    // the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed through DefaultViewModelFactories instead of being returned as is.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
