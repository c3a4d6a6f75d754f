/*
 * Declares the typed binding for R.layout.activity_credit. Public final fields hold the views the
 * binding exposes, and protected fields hold the three bindable variables isValid, loading and vm.
 * Static factories either inflate the layout or attach to a view already inflated from it. The
 * setters are abstract, so the subclass decides how a new value marks the views for rebinding. The
 * getters only return the last stored value and never read the views, and vm is null until a
 * caller sets it.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomEditText;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.CreditActivityVM;

public abstract class ActivityCreditBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editPrice;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvCurrentBalance;

  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected CreditActivityVM mVm;

  /**
   * Stores views that the subclass has already located and cast; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editPrice, Toolbar mainToolbar, RecyclerView rvPrice, CustomTextView title,
      CustomTextView tvCurrentBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPrice = editPrice;
    this.mainToolbar = mainToolbar;
    this.rvPrice = rvPrice;
    this.title = title;
    this.tvCurrentBalance = tvCurrentBalance;
  }

  public abstract void setIsValid(boolean isValid);

  public boolean getIsValid() {
    return mIsValid;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable com.valdetia.biker.viewmodel.activity.CreditActivityVM vm);

  @Nullable
  public com.valdetia.biker.viewmodel.activity.CreditActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCreditBinding>inflateInternal(inflater, R.layout.activity_credit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditBinding>inflateInternal(inflater, R.layout.activity_credit, root, attachToRoot, component);
  }

  public static ActivityCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast relies on the base bind
    // returning the binding registered for this layout id.
    return (ActivityCreditBinding)bind(component, view, R.layout.activity_credit);
  }
}
