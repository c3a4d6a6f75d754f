/*
 * Sets up dependency injection for a map fragment. On attach it wraps the host context once and
 * then injects the fragment's members through a component taken from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out contexts bound to this
 * fragment, and the default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.dorridex.bikerapp.presentation.offer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.bikerapp.presentation.map.BaseMapFragment;
import com.dorridex.bikerapp.presentation.map.BaseMapVM;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OfferDetailFragment<B extends ViewDataBinding, VM extends BaseMapVM> extends BaseMapFragment<B, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  /**
   * Volatile so a manager published under the lock is seen fully built by threads reading it
   * without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so whichever onAttach overload runs second does not inject
   * again.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null; once the flag is set
    // true, the cached wrapper is returned even when the base context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // The wrapper is built once; a later attach reuses it, and onAttach(Activity) checks it
    // against the new activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment's members once, on the first attach.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferDetailFragmentComponent) generatedComponent()).injectOfferDetailFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // reach the fragment's component via their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronizing after the first build, and
    // the recheck stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists yet; afterwards the wrapper's activity
    // must be this same activity or the check fails with the message below.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeContext();
    inject();
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed along as the delegate for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
