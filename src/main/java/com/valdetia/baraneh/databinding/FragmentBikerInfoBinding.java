/*
 * Declares the typed view handle for the biker-info screen. Four views from the
 * fragment_biker_info layout are exposed as final fields. Six bindable values (two flags, two page
 * counters, the fragment and its view model) are stored by subclasses through the abstract setters
 * and read back through the getters. The static inflate and bind methods are the entry points.
 * Each form funnels into ViewDataBinding, passing DataBindingUtil's default component when none is
 * given, so a binding exists only after one of them has run against that layout.
 */
package com.valdetia.baraneh.databinding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.baraneh.fragments.bikerinfo.BikerInfoFragment;
import com.valdetia.baraneh.fragments.bikerinfo.BikerInfoFragmentVM;
import com.valdetia.baraneh.LayoutIds;

public abstract class FragmentBikerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FlexboxLayout llFieldsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * State written by the abstract setters and returned by the getters below; the primitives start
   * at false or 0 and the references at null until a setter runs.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected int mPageCount;

  @Bindable
  protected int mPageNumber;

  @Bindable
  protected BikerInfoFragment mView;

  @Bindable
  protected BikerInfoFragmentVM mVm;

  /**
   * Receives the views already located; _localFieldCount goes unchanged to ViewDataBinding, and
   * each view is stored once, so the public fields stay fixed for the life of the binding.
   */
  protected FragmentBikerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FlexboxLayout llFieldsContainer, NestedScrollView nestedScrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llFieldsContainer = llFieldsContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  public abstract void setIsEmpty(boolean IsEmpty);

  public abstract void setLoading(boolean Loading);

  public abstract void setPageCount(int PageCount);

  public abstract void setPageNumber(int PageNumber);

  public abstract void setView(@Nullable BikerInfoFragment View);

  /**
   * Returns whatever was last passed to setView, or null if nothing has been set.
   */
  @Nullable
  public BikerInfoFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable BikerInfoFragmentVM Vm);

  public boolean getLoading() {
    return mLoading;
  }

  public int getPageCount() {
    return mPageCount;
  }

  @Nullable
  public BikerInfoFragmentVM getVm() {
    return mVm;
  }

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public int getPageNumber() {
    return mPageNumber;
  }

  @NonNull
  public static FragmentBikerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBikerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight on, so they keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentBikerInfoBinding>inflateInternal(inflater, LayoutIds.fragment_biker_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBikerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBikerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and the
    // caller must add the binding's root view itself.
    return ViewDataBinding.<FragmentBikerInfoBinding>inflateInternal(inflater, LayoutIds.fragment_biker_info, null, false, component);
  }

  public static FragmentBikerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_biker_info layout; the binding found for it is
    // cast to this type.
    return (FragmentBikerInfoBinding)bind(component, view, LayoutIds.fragment_biker_info);
  }
}
