/*
 * Hooks a bottom sheet into Dagger Hilt so the concrete DesireDestinationSavePointBottomSheet has
 * its members injected once per instance. On attach it creates a context wrapper tied to this
 * fragment. It then injects through the component held by a FragmentComponentManager that is built
 * lazily, once. That wrapper is returned from getContext and is the context for the cloned layout
 * inflater, so both lead to this fragment's component.
 */
package com.dorridex.bikerapp.presentation.fenvolio.bottomsheet;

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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DesireDestinationSavePointBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2>
    extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Kept after it is first built. Attaching this instance to another activity fails the check in
   * onAttach(Activity) instead of rebuilding it.
   */
  private ContextWrapper contextWrapper;

  /**
   * True before injection starts, so a second attach callback for the same attach does nothing. A
   * failed injection is not attempted again.
   */
  private boolean injected;

  /**
   * volatile is what lets the lock-free first read see a manager written under the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Runs only inside the lock in componentManager, so it creates one manager per instance.
   * Subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking to ensure there is only a single instance of the component manager.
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
  public final Object generatedComponent() {
    // The component manager is created here on the first call.
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    // The first non-null context decides both the wrapper and the flag; later attaches keep them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is false until this line, so getContext returns null for a fragment not yet
      // attached.
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Unless the context fix is disabled, a detached fragment reports no context.
  @Override
  public Context getContext() {
    // The flag can be true only after the wrapper exists, so this branch returns that wrapper and
    // never wraps a null context.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private boolean fragmentContextFixDisabled;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The superclass attach runs first, which makes super.getContext() usable for building the
    // wrapper.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  // Inflates views with a context bound to this fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone over the wrapper is returned; the superclass inflater is not modified.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The component and this are cast to the save-point sheet's types, so the instance must be a
      // DesireDestinationSavePointBottomSheet.
      injected = true;
      ((DesireDestinationSavePointBottomSheetComponent) generatedComponent())
          .injectDesireDestinationSavePointBottomSheet((DesireDestinationSavePointBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes while no wrapper exists. It throws if the same instance is attached to a
    // different activity later on.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // These calls do nothing when the wrapper already exists and injection already ran.
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * This becomes the default factory for view models this fragment obtains without passing one.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass default factory to DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
