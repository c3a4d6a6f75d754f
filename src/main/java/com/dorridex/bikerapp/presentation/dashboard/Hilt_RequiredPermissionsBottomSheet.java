/*
 * Supplies Hilt injection for the required-permissions bottom sheet. Attaching first wraps the
 * host context and then injects the concrete sheet once, using the component held by a
 * FragmentComponentManager that is created on first use. getContext and the layout inflater both
 * return the wrapping context, and the cached manager and injected flag carry state across attach
 * and component lookup.
 */
package com.dorridex.bikerapp.presentation.dashboard;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RequiredPermissionsBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context, filled in once on first need.
    */
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   /**
    * volatile, because componentManager reads it before taking the lock.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object lock = new Object();
   /**
    * Once true, later attaches skip injection.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // A detached sheet yields null here unless the fix flag is disabled.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   protected void injectOnce() {
      if (!this.injected) {
         // Marking injected before the call makes any later call a no-op. The component is cast to
         // the permissions-sheet component and this to RequiredPermissionsBottomSheet.
         this.injected = true;
         ((RequiredPermissionsBottomSheetComponent)this.generatedComponent()).injectRequiredPermissionsBottomSheet((RequiredPermissionsBottomSheet)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // super.onAttach must come first, since the wrapper is built from super.getContext().
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone's context is a wrapper, so inflated views can reach this sheet's component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The first check skips locking on the common path, and the second, under the lock, ensures
      // only one manager is created.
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
      // If a wrapper already exists, its activity must be the one attaching now, or the state
      // check fails.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   protected FragmentComponentManager createComponentManager() {
      // Subclass hook that componentManager calls at most once, under its lock.
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the inherited factory, with the inherited one as the
      // fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
