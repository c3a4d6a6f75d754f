/*
 * Injects dependencies into a data-binding custom view as soon as it is built, using a Hilt view
 * component manager that is created on first request. The constructor calls inject, which asks
 * componentManager for the component, casts it to this view's injector and passes the view in.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchandiseInfoCell<B extends ViewDataBinding> extends BaseCustomView<B>
    implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  // Left without an initializer so a value set during the super constructor is not reset.
  private boolean injected;

  Hilt_MerchandiseInfoCell(Context context) {
    super(context);
    inject();
  }

  protected void inject() {
    // Once the flag is set, later calls return without touching the component, so members are
    // injected at most once.
    if (!injected) {
      injected = true;
      ((MerchandiseInfoCell_GeneratedInjector) generatedComponent()).injectMerchandiseInfoCell(UnsafeCasts.<MerchandiseInfoCell>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call and reused afterwards, so every generatedComponent call goes
    // through the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }
}
