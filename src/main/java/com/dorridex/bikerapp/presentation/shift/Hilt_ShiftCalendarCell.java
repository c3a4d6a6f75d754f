/*
 * Base for a calendar cell view that gets its Hilt dependencies during construction. inject is
 * called from the constructor; it asks the lazily created ViewComponentManager for the component
 * and passes the cell to ShiftCalendarCellComponent. The injected flag makes that happen once per
 * instance.
 */
package com.dorridex.bikerapp.presentation.shift;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShiftCalendarCell<B extends ViewDataBinding> extends BaseCustomView<B> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_ShiftCalendarCell(Context context) {
    super(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShiftCalendarCellComponent) generatedComponent()).injectShiftCalendarCell(UnsafeCasts.<ShiftCalendarCell>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // This check takes no lock, so the manager is built on the first call, and the first call
    // comes from the constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Runs before subclass fields are initialized because the constructor triggers it. false
   * requests a component with no fragment bindings.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
