/*
 * Sets up Hilt dependency injection for a MessageDetailFragment built on BikerBaseFragment. On
 * attach, it wraps the host context and then injects members once, through the fragment component
 * held by a FragmentComponentManager that is created lazily. getContext and onGetLayoutInflater
 * hand out the wrapped context, so callers and inflated views can reach this fragment's component.
 * The wrapper and the manager are kept for the fragment's whole life, so attaching it to a
 * different activity is rejected.
 */
package com.dorridex.bikerapp.presentation.messageDetail;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageDetailFragment<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager built under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag limits injection to the first of those
   * calls.
   */
  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily created with double-checked locking
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  private void setupContextWrapper() {
    if (contextWrapper == null) {
      // Built once only; every later attach reuses this wrapper, which is why onAttach(Activity)
      // checks that the activity matches.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stays false until the wrapper is first built, so before attach getContext returns null.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // No host context yet: report none unless the context fix is disabled
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    setupContextWrapper();
    // When the fix is disabled, this cached wrapper is still returned after the host context is
    // gone.
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    // onAttach runs before onCreate, so injected fields are ready for the later lifecycle
    // callbacks.
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet, or when the wrapper unwraps to
    // this same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      ((MessageDetailFragmentComponent) generatedComponent()).injectMessageDetailFragment(UnsafeCasts.<MessageDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply injected view models, with the default factory
    // as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
