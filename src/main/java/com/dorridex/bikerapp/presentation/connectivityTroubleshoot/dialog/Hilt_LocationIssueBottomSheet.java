/*
 * Wires the location-issue bottom sheet into Hilt. When the sheet attaches, it wraps the host
 * context and then injects the concrete sheet through its fragment component, only once. That
 * component comes from a FragmentComponentManager that is built lazily and reached both by
 * injection and by generatedComponent. getContext and the layout inflater both return a wrapping
 * context, so code that reads the fragment's context reaches the same component.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocationIssueBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
   /**
    * Built from the host context on first need and never cleared in this class, so a later call
    * reuses it.
    */
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   /**
    * volatile so that a read outside the lock in componentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object lock = new Object();
   /**
    * Keeps injection from running twice when both onAttach overloads reach injectOnce.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read together with the wrapper, so this flag stays false until a context has been
         // wrapped.
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // While no host context is attached, this returns null unless the fix flag is disabled. When
      // the flag is disabled, the wrapper path runs even while detached.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before the component call, so a repeated or nested call becomes a
         // no-op. The component is cast to the sheet's own component interface and this to the
         // concrete sheet.
         this.injected = true;
         ((LocationIssueBottomSheetComponent)this.generatedComponent()).injectLocationIssueBottomSheet((LocationIssueBottomSheet)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // super must run first because super.getContext() is what initContextWrapper wraps.
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapping context, so views inflated for this sheet can reach
      // its component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked read is the fast path, and the second check under the
      // lock stops two threads from each creating a manager.
      if (this.cachedComponentManager == null) {
         synchronized (this.lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // Fails the state check if a wrapper already exists whose activity is not the one now
      // attaching.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory with Hilt's fragment factory and passes the inherited one in
      // as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
