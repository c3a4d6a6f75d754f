/*
 * Declares the typed binding for the support screen layout: the app bar, submit button, scroll
 * container and toolbar are held as final view fields, and three bindable variables hold a CRM
 * flag, the SupportFragment and its view model. Getters read the protected fields directly, while
 * the setters are abstract, so a subclass decides what a write triggers. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_support. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.SupportFragment;
import com.valdetia.biker.viewmodel.fragment.SupportFragmentVM;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unset, this reads false, so a subclass that maps it to visibility starts from the hidden case
   * until the setter is called.
   */
  @Bindable
  protected boolean mIsCrmEnabled;

  /**
   * May be null; any click handling that goes through this fragment has nothing to call until a
   * view is set.
   */
  @Bindable
  protected SupportFragment mView;

  @Bindable
  protected SupportFragmentVM mVm;

  /**
   * Stores views that the subclass has already resolved from the inflated layout; _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnSubmit, NestedScrollView nestedScroll, Toolbar toolbar)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
  }

  public abstract void setIsCrmEnabled(boolean isCrmEnabled);

  public boolean getIsCrmEnabled() {
    return mIsCrmEnabled;
  }

  public abstract void setView(@Nullable SupportFragment view);

  @Nullable
  public SupportFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable SupportFragmentVM vm);

  @Nullable
  public SupportFragmentVM getVm() {
    return mVm;
  }

  /**
   * As with LayoutInflater, attachToRoot false only borrows root's layout parameters, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until someone
   * attaches it.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_support, since binding is
   * resolved against that layout id.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
