/*
 * Declares the abstract binding for the popup_self_update layout. It exposes the icon and the
 * LabProgressLayout as public final fields and holds five bindable values: downloading, isForce,
 * loading, message and the SelfUpdatePopup view model. The protected constructor receives the two
 * views from a subclass that has already located them in the inflated tree. Each setter is
 * abstract so the subclass can record which value changed before rebinding. Each getter returns
 * the last stored value. Static inflate and bind factories resolve the layout id and fill in the
 * default component when none is given.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.popup.SelfUpdatePopup;
import com.valdetia.biker.view.customWidget.labprogresslayout.LabProgressLayout;

public abstract class PopupSelfUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LabProgressLayout labProgressLayout;

  @Bindable
  protected boolean mDownloading;

  @Bindable
  protected boolean mIsForce;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected String mMessage;

  @Bindable
  protected SelfUpdatePopup.ViewModel mVm;

  protected PopupSelfUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LabProgressLayout labProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped bindings array and are assigned only here.
    this.ivIcon = ivIcon;
    this.labProgressLayout = labProgressLayout;
  }

  public abstract void setDownloading(boolean downloading);

  public boolean getDownloading() {
    return mDownloading;
  }

  public abstract void setIsForce(boolean isForce);

  public boolean getIsForce() {
    return mIsForce;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setVm(@Nullable SelfUpdatePopup.ViewModel vm);

  @Nullable
  public SelfUpdatePopup.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupSelfUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelfUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelfUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<PopupSelfUpdateBinding>inflateInternal(inflater, R.layout.popup_self_update, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupSelfUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelfUpdateBinding>inflateInternal(inflater, R.layout.popup_self_update, root, attachToRoot, component);
  }

  public static PopupSelfUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelfUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout instead of creating one; the result is cast
    // to this type.
    return (PopupSelfUpdateBinding)bind(component, view, R.layout.popup_self_update);
  }
}
