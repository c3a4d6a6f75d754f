/*
 * Gives the qualification-issue bottom sheet its Hilt injection. onAttach builds a wrapper around
 * the host context and injects the concrete sheet once, through a component obtained from a lazily
 * created FragmentComponentManager. The wrapper is shared by getContext and by the layout
 * inflater, and the injected flag and the cached manager hold the only state that attach,
 * injection and component lookup share.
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

public abstract class Hilt_QualificationIssueBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel2> extends BikerBaseBottomSheet<B, VM> implements GeneratedComponentManagerHolder {
   /**
    * Wraps the host context; created once, the first time it is needed, and not reset here.
    */
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   /**
    * Written under lock and read without it, so it must stay volatile.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object lock = new Object();
   /**
    * Stays true once set, so a second attach of the same instance does not inject again.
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
      // When detached and the fix flag is not disabled, the answer is null rather than a wrapper
      // around a stale host.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before the call, so re-entry ends at the check above. The component is
         // then cast to the qualification-sheet component interface and injects this, cast to
         // QualificationIssueBottomSheet.
         this.injected = true;
         ((QualificationIssueBottomSheetComponent)this.generatedComponent()).injectQualificationIssueBottomSheet((QualificationIssueBottomSheet)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // The base attach has to come first, since the wrapper is created from super.getContext(),
      // which has no value before it.
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflater clone whose context is wrapped, so inflated views can get to this sheet's
      // component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Checked twice, once without and once with the lock, so the manager is created exactly once
      // under concurrent access.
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
      // Rejects a second attach to a different activity, comparing the activity behind the
      // existing wrapper to the new one. No wrapper yet means this is the first attach, which
      // always passes.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   /**
    * Factory hook called once, from inside the lock in componentManager.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the inherited factory, which remains the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
