/*
 * Injects the banner view's dependencies from its constructor, through a component obtained from a
 * view component manager that is created on first use.
 */
package com.dorridex.bikerapp.presentation.dashboard.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injectors.BannerViewComponent;

public abstract class Hilt_BannerView<B extends ViewDataBinding> extends BaseCustomView<B> implements GeneratedComponentManagerHolder {
   private ViewComponentManager cachedComponentManager;
   private boolean injected;

   Hilt_BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Runs inside construction, so any initializers on injected fields in BannerView run
      // afterwards and would overwrite the injected values.
      this.inject();
   }

   protected void inject() {
      if (!this.injected) {
         // Set before injecting, so a later call does nothing.
         this.injected = true;
         ((BannerViewComponent)this.generatedComponent()).injectBannerView((BannerView)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final ViewComponentManager componentManager() {
      // Lazily created with no locking, unlike the fragment classes.
      if (this.cachedComponentManager == null) {
         this.cachedComponentManager = this.createComponentManager();
      }

      return this.cachedComponentManager;
   }

   protected ViewComponentManager createComponentManager() {
      // false builds the component without fragment bindings.
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
