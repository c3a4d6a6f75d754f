/*
 * Declares the income screen's binding. It exposes four views as final fields: the image iv1, the
 * toolbar and the two CustomTextViews tvCategory and tvPrice. The bound IncomeActivityVM is kept
 * in mVm, and setVm is left to a subclass. Every bind and inflate overload resolves to the
 * activity_income layout, and those without a component argument use DataBindingUtil's default
 * component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.IncomeActivityVM;

public abstract class ActivityIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvPrice;

  @Bindable
  protected IncomeActivityVM mVm;

  /**
   * The views arrive already resolved by the subclass, which lets these fields be final and set
   * once.
   */
  protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, Toolbar mainToolbar, CustomTextView tvCategory, CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.mainToolbar = mainToolbar;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
  }

  @Nullable
  public IncomeActivityVM getVm() {
    return mVm;
  }

  /**
   * The implementation stores the vm and schedules a rebind, so the views change only after that
   * rebind runs.
   */
  public abstract void setVm(@Nullable IncomeActivityVM Vm);

  public static ActivityIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for an already inflated view.
    return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged, so the caller decides whether the root
    // is attached.
    return (ActivityIncomeBinding)inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root unattached.
    return (ActivityIncomeBinding)inflateInternal(inflater, R.layout.activity_income, null, false, component);
  }
}
