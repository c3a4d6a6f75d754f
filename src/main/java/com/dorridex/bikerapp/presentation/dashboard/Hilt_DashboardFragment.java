/*
 * Adds Hilt injection to the dashboard map fragment. Attaching wraps the host context, then
 * injects the concrete DashboardFragment once through the fragment component. The component comes
 * from a FragmentComponentManager created on first request and cached, and getContext and
 * onGetLayoutInflater expose the wrapping context so code that reads the fragment's context can
 * resolve against that component.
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

import com.dorridex.bikerapp.presentation.map.BaseMapFragment;
import com.dorridex.bikerapp.presentation.map.BaseMapVM;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DashboardFragment<B extends ViewDataBinding, VM extends BaseMapVM> extends BaseMapFragment<B, VM> implements GeneratedComponentManagerHolder {
   /**
    * Wrapping context built from the host context on the first attach or getContext call.
    */
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   /**
    * volatile pairs with the lock below for double-checked creation.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object lock = new Object();
   /**
    * Lets injectOnce run its body once per fragment instance.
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
      // Returns null while no host is attached, unless the fix flag is disabled, in which case the
      // wrapper path runs anyway.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   protected void injectOnce() {
      if (!this.injected) {
         // Set before injecting, so repeated attach calls do nothing more. The cast narrows the
         // component to the dashboard component interface and this to DashboardFragment.
         this.injected = true;
         ((DashboardFragmentComponent)this.generatedComponent()).injectDashboardFragment((DashboardFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // Base attach first, so there is a host context to wrap before initContextWrapper runs.
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflater cloned with a wrapping context so inflated views can reach this fragment's
      // component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The unlocked null check avoids the lock once the manager exists, and the locked check
      // prevents a double creation.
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
      // Fails the state check if a wrapper from an earlier attach belongs to a different activity.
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
      // Hilt's fragment factory wraps the inherited factory, which it keeps as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
