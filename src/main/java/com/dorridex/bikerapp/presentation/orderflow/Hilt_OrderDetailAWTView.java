/*
 * Base for the order detail custom view that injects its dependencies through OrderDetailComponent
 * while it is being constructed. inject reaches the component through generatedComponent, which
 * asks a ViewComponentManager created on first use.
 */
package com.dorridex.bikerapp.presentation.orderflow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailAWTView<B extends ViewDataBinding> extends BaseCustomView<B> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManagerInstance;

  private boolean injected;

  Hilt_OrderDetailAWTView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection happens inside this constructor, so injected members are set once BaseCustomView's
    // constructor has returned and before a subclass constructor body runs.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderDetailComponent) generatedComponent()).injectOrderDetailAWTView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // No lock guards this lazy creation, so the manager is built once only when calls come from a
    // single thread.
    if (componentManagerInstance == null) {
      componentManagerInstance = createComponentManager();
    }
    return componentManagerInstance;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
