/*
 * Declares what the shift screen layout exposes: final references to its views and bindable state.
 * The views are three lists, the app bar and toolbar, the tab strip and its container, a filter
 * button and an empty-state view. The state is empty, error, loading and reservable flags plus the
 * fragment and its view model. Setters are abstract and implemented by a subclass, while getters
 * return the stored fields. The static inflate and bind methods build an instance for the
 * fragment_shift layout.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorridex.bikerapp.presentation.shift.ShiftFragment;
import com.dorridex.bikerapp.presentation.shift.ShiftFragmentVM;
import com.valdetia.bikerapp.R;

/**
 * View references are fixed at construction. The protected fields hold whatever the last setter
 * call stored, so a getter reports that value and not what is on screen.
 */
public abstract class FragmentShiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView acceptedList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView calendarListView;

  @NonNull
  public final CoordinatorLayout coordi;

  @NonNull
  public final FloatingActionButton filterReservable;

  @NonNull
  public final RecyclerView reservableList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View viewEmpty;

  /**
   * Protected so subclass setters can write it; getIsEmpty returns it unchanged.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsReservable;

  /**
   * Kept so click handling in the subclass can call back into the fragment; it stays null until
   * setView is called.
   */
  @Bindable
  protected ShiftFragment mView;

  @Bindable
  protected ShiftFragmentVM mVm;

  protected FragmentShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView acceptedList, AppBarLayout appBar, RecyclerView calendarListView,
      CoordinatorLayout coordi, FloatingActionButton filterReservable,
      RecyclerView reservableList, TabLayout tabLayout, LinearLayout tabLayoutContainer,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, View viewEmpty) {
    // The base class takes the binding component, the root view and the number of observable
    // fields it tracks; the view arguments are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedList = acceptedList;
    this.appBar = appBar;
    this.calendarListView = calendarListView;
    this.coordi = coordi;
    this.filterReservable = filterReservable;
    this.reservableList = reservableList;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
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

  public abstract void setView(@Nullable ShiftFragment view);

  @Nullable
  public ShiftFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ShiftFragmentVM vm);

  @Nullable
  public ShiftFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this behaves like the four-argument overload
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shift and returns its binding; with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<FragmentShiftBinding>inflateInternal(inflater, R.layout.fragment_shift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentShiftBinding>inflateInternal(inflater, R.layout.fragment_shift, null, false, component);
  }

  public static FragmentShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_shift; the cast expects the binding found for
    // that layout to be this type.
    return (FragmentShiftBinding)bind(component, view, R.layout.fragment_shift);
  }
}
