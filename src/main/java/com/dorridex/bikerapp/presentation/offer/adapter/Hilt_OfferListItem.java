/*
 * Injects a custom view's members while it is being constructed, using a component obtained from a
 * ViewComponentManager that is created on first use and then kept.
 */
package com.dorridex.bikerapp.presentation.offer.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfferListItem<B extends ViewDataBinding> extends BaseCustomView<B> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_OfferListItem(Context context) {
    super(context);
    // Called from the constructor, so injected members are set before any subclass constructor
    // body runs.
    inject();
  }

  protected void inject() {
    // Set before the component call, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((OfferListItemComponent) generatedComponent()).injectOfferListItem(UnsafeCasts.<OfferListItem>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call, with no lock, and reused afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
