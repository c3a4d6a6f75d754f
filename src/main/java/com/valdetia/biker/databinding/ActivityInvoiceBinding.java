/*
 * Declares the invoice screen's binding. It has no view fields, only four bindable values: a
 * loading flag, an OrderDetailResponse, a page title and an InvoiceActivityVM. Getters return the
 * stored fields directly, while each setter is abstract and left to a subclass. The bind and
 * inflate overloads all resolve to the activity_invoice layout and use DataBindingUtil's default
 * component when none is passed.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.activity.InvoiceActivityVM;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  /**
   * A primitive field, so it reads false until setLoading is called.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected String mPageTitle;

  @Bindable
  protected InvoiceActivityVM mVm;

  /**
   * No views are passed in, so none of the layout's views can be reached through this type.
   */
  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public boolean getLoading() {
    // Returns the stored field, which a subclass setter may have changed before the views are
    // rebound.
    return mLoading;
  }

  public abstract void setLoading(boolean Loading);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse Order);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  public abstract void setPageTitle(@Nullable String PageTitle);

  @Nullable
  public InvoiceActivityVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable InvoiceActivityVM Vm);

  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to activity_invoice; the component argument is allowed to be null.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged, so the caller decides whether the root
    // is attached.
    return (ActivityInvoiceBinding)inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the root.
    return (ActivityInvoiceBinding)inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }
}
