/*
 * Sets up Hilt injection for a ticket subcategory fragment that extends BikerBaseFragment. When
 * the fragment attaches, the host context is wrapped once and the fragment is injected via
 * TicketSubCategoryFragmentComponent, which a lazily created FragmentComponentManager provides.
 * Both getContext and the cloned layout inflater use wrapped contexts, so the component is
 * reachable from code and from inflated views. Injection runs only once, and reattaching to
 * another activity trips a state check.
 */
package com.dorridex.bikerapp.presentation.ticketing.subcategorylist;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_TicketSubCategoryFragment<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapped host context after the first attach or getContext call; later calls reuse
   * it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once when the wrapper is made; if true, getContext skips its null check on the host
   * context.
   */
  private boolean fragmentGetContextFixDisabled;

  private volatile FragmentComponentManager cachedComponentManager;

  /**
   * Private lock object, so creating the manager never contends with outside code that
   * synchronizes on the fragment.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stops the second onAttach overload from injecting fields a second time.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned, matching the behaviour of an
    // unwrapped fragment.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so overlapping or repeated attach callbacks never
      // inject twice.
      injected = true;
      ((TicketSubCategoryFragmentComponent)generatedComponent()).injectTicketSubCategoryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, letting inflated views resolve this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      // The inner null check under the lock ensures exactly one manager even if two threads pass
      // the outer check together.
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Succeeds when no wrapper exists yet or when it wraps this same activity; otherwise it throws
    // IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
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
    // Hilt-provided view models are built from the component, and the superclass factory handles
    // every other type.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
