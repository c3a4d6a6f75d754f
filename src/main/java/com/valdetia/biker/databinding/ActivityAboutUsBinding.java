/*
 * Abstract binding for the activity_about_us layout that holds the four id-tagged views and two
 * bindable variables, loading and vm. ActivityAboutUsBindingImpl implements the setters that
 * record changes and schedule rebinds. Every static inflate or bind overload ends in a deprecated
 * variant that passes R.layout.activity_about_us to ViewDataBinding. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.valdetia.biker.viewmodel.activity.AboutUsActivityVM;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView version;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected AboutUsActivityVM mVm;

  /**
   * Stores the view references resolved by the subclass. _localFieldCount goes to ViewDataBinding
   * unchanged, and the Impl passes 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Toolbar mainToolbar, CustomTextView text, CustomTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.mainToolbar = mainToolbar;
    this.text = text;
    this.version = version;
  }

  /**
   * The Impl stores the value only, and getLoading reads the same mLoading field.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable AboutUsActivityVM vm);

  @Nullable
  public AboutUsActivityVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root, and root may be null.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated rather than inflating a new one; the
   * component variant below casts the result.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
