/*
 * Holds typed references to the views of the fragment_reserve_list layout, four state flags, and
 * the fragment and view model that layout binds. The constructor fills the final view fields once.
 * The abstract setters take the flags and objects, while the getters read the protected fields
 * back, and those fields are false or null until assigned. Instances come only from the static
 * inflate and bind factories, which pass R.layout.fragment_reserve_list to ViewDataBinding and use
 * DataBindingUtil's default component unless a component is given.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.view.MultiOfferBadgeView;
import com.dorridex.bikerapp.presentation.reserveoffer.ReserveListFragment;
import com.dorridex.bikerapp.presentation.reserveoffer.ReserveListViewModel;
import com.valdetia.bikerapp.R;

public abstract class FragmentReserveListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Barrier sits at the furthest edge of its referenced views, so views
   * constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier bottomLimit;

  @NonNull
  public final MultiOfferBadgeView multiOfferBadge;

  /**
   * This list and reservedList are separate RecyclerViews, and each needs its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView reservableList;

  @NonNull
  public final RecyclerView reservedList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final MaterialTextView titlee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewEmpty;

  /**
   * The four flags are independent booleans, so nothing here stops isLoading, isError and isEmpty
   * from being true at the same time; any exclusivity must be kept by whoever calls the setters.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsReservable;

  @Bindable
  protected ReserveListFragment mView;

  @Bindable
  protected ReserveListViewModel mVm;

  /**
   * Views are matched to fields only by position, so swapping the two RecyclerView parameters
   * would still compile but would bind each list to the wrong field.
   */
  protected FragmentReserveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier bottomLimit, MultiOfferBadgeView multiOfferBadge,
      RecyclerView reservableList, RecyclerView reservedList, TabLayout tabLayout,
      LinearLayout tabLayoutContainer, MaterialTextView titlee, Toolbar toolbar, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLimit = bottomLimit;
    this.multiOfferBadge = multiOfferBadge;
    this.reservableList = reservableList;
    this.reservedList = reservedList;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titlee = titlee;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsReservable(boolean isReservable);

  public boolean getIsReservable() {
    return mIsReservable;
  }

  /**
   * This is the bound fragment variable; getView returns it, not the layout root, which comes from
   * getRoot.
   */
  public abstract void setView(@Nullable ReserveListFragment view);

  @Nullable
  public ReserveListFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ReserveListViewModel vm);

  @Nullable
  public ReserveListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters. The component is the
   * default one, which may be null.
   */
  @NonNull
  public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_reserve_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_reserve_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_reserve_list rather than inflating a new
   * one.
   */
  public static FragmentReserveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns is cast to this class.
    return (FragmentReserveListBinding)bind(component, view, R.layout.fragment_reserve_list);
  }
}
