/*
 * Base binding for the support_view_page_indicator layout: it stores three bindable values (a page
 * count, a page number and a title) and offers static factories that either bind an existing view
 * or inflate the layout. The non-deprecated factories pass DataBindingUtil's default component to
 * the deprecated overloads, which look up the layout by its id and cast the result to this type.
 * Getters only return the stored fields. The setters are abstract, and
 * SupportViewPageIndicatorBindingImpl writes the values into the views.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.LayoutIds;

public abstract class SupportViewPageIndicatorBinding extends ViewDataBinding {
  @Bindable
  protected int mPageCount;

  @Bindable
  protected int mPageNumber;

  @Bindable
  protected String mTitle;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public SupportViewPageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SupportViewPageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public int getPageCount() {
    return mPageCount;
  }

  public int getPageNumber() {
    return mPageNumber;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPageCount(int pageCount);

  public abstract void setPageNumber(int pageNumber);

  public abstract void setTitle(@Nullable String title);

  @Deprecated
  public static SupportViewPageIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a
    // SupportViewPageIndicatorBinding.
    return (SupportViewPageIndicatorBinding)ViewDataBinding.bind(component, view, LayoutIds.support_view_page_indicator);
  }

  @Deprecated
  @NonNull
  public static SupportViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SupportViewPageIndicatorBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.support_view_page_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SupportViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the root view
    // itself.
    return (SupportViewPageIndicatorBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.support_view_page_indicator, null, false, component);
  }
}
