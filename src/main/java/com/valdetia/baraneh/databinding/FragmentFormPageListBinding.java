/*
 * Declares the typed handle for the form-page-list screen. It exposes five views from
 * fragment_form_page_list (app bar, confirm button, loading indicator, list and toolbar) as final
 * fields. It also holds four bindable values, three flags (mError, mIsListVisiable, mLoading) plus
 * the fragment, which subclasses store through the abstract setters and callers read through the
 * getters. The static inflate and bind methods produce the binding for that layout and fall back
 * to DataBindingUtil's default component when none is passed.
 */
package com.valdetia.baraneh.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.valdetia.baraneh.fragments.pageList.FormPageListFragment;
import com.valdetia.baraneh.LayoutIds;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentFormPageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AVLoadingIndicatorView indicatorLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * State written by the abstract setters and returned by the getters below; the flags start false
   * and mView starts null until a setter runs.
   */
  @Bindable
  protected boolean mError;

  @Bindable
  protected boolean mIsListVisiable;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected FormPageListFragment mView;

  /**
   * Takes the five views already located and fixes them for the binding's life; a subclass must
   * pass them in this argument order, which differs from nothing else but is not checked.
   */
  protected FragmentFormPageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnConfirm, AVLoadingIndicatorView indicatorLoading,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.indicatorLoading = indicatorLoading;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The setter bodies live in a subclass; the getters below only return whatever these last
   * stored.
   */
  public abstract void setError(boolean Error);

  public abstract void setIsListVisiable(boolean IsListVisiable);

  public abstract void setLoading(boolean Loading);

  public abstract void setView(@Nullable FormPageListFragment View);

  public boolean getError() {
    return mError;
  }

  @Nullable
  public FormPageListFragment getView() {
    return mView;
  }

  public boolean getLoading() {
    return mLoading;
  }

  public boolean getIsListVisiable() {
    return mIsListVisiable;
  }

  @NonNull
  public static FragmentFormPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, with their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentFormPageListBinding>inflateInternal(inflater, LayoutIds.fragment_form_page_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFormPageListBinding>inflateInternal(inflater, LayoutIds.fragment_form_page_list, null, false, component);
  }

  public static FragmentFormPageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormPageListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_form_page_list layout; the binding found for it is
    // cast to this type.
    return (FragmentFormPageListBinding)bind(component, view, LayoutIds.fragment_form_page_list);
  }
}
