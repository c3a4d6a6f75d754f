/*
 * Base class for the terminal-items bottom sheet, which lets Hilt inject the concrete
 * TerminalItemsBottomSheet through a TerminalItemsComponent. Each onAttach overload first builds a
 * context wrapper tied to this sheet, then runs a one-time injection. The component comes from a
 * FragmentComponentManager created lazily under double-checked locking. Contexts, inflaters and
 * the default ViewModel factory are all wrapped, so code reached through them uses this sheet's
 * component.
 */
package com.dorridex.bikerapp.presentation.terminalItems;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TerminalItemsBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2>
    extends BikerBaseBottomSheet<B, VM>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixDisabled;

  /**
   * Volatile so the first, unlocked null check in componentManager sees a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so the injection runs once per instance.
   */
  private boolean injected = false;

  // Lazily wraps the base context and reads the getContext() fix flag.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // contextFixDisabled is only set together with contextWrapper. If it is true, the wrapper
    // already exists and is returned even with a null base context; otherwise a null base context
    // gives null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  protected void injectOnce() {
    if (!injected) {
      // Flipped before injecting, so a thrown exception leaves the sheet marked as injected. A
      // component of the wrong type fails at the cast.
      injected = true;
      ((TerminalItemsComponent) generatedComponent())
          .injectTerminalItemsBottomSheet(UnsafeCasts.<TerminalItemsBottomSheet>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater original = super.onGetLayoutInflater(bundle);
    // Views inflated from the cloned inflater see a context wrapped with this sheet and can look
    // up its component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Only a thread that saw null takes the lock, and the inner check keeps a second thread from
      // replacing a manager already created.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach skips the comparison because no wrapper exists yet. A later attach must
    // target the same activity the wrapper was built from, which rules out retained sheets.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  /**
   * Override point for the manager. componentManager invokes it at most once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory from the superclass.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
