/*
 * Declares handles for the NC messages list layout, including a plain emptyView, and four bindable
 * variables: three booleans for empty, error and loading state, and the NCMessagesListFragment. A
 * subclass implements the abstract setters and stores values in the protected m-fields; the
 * getters here return those fields. Static inflate and bind factories load
 * fragment_nc_messages_list through ViewDataBinding. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.presentation.ncMessageList.NCMessagesListFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentNcMessagesListBinding extends ViewDataBinding {
  /**
   * emptyView has the plain View type, so only View methods such as setVisibility can be called on
   * it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final Toolbar messageListToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppBarLayout rideHistoryAppBar;

  /**
   * Primitive booleans start false, so getIsEmpty, getIsError and getIsLoading all report false
   * until a setter runs.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Null until setView is called.
   */
  @Bindable
  protected NCMessagesListFragment mView;

  /**
   * The view parameters come in the order emptyView, toolbar, recycler, app bar, and a subclass
   * must pass its located views in that order.
   */
  protected FragmentNcMessagesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, Toolbar messageListToolbar, RecyclerView recycler,
      AppBarLayout rideHistoryAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.messageListToolbar = messageListToolbar;
    this.recycler = recycler;
    this.rideHistoryAppBar = rideHistoryAppBar;
  }

  /**
   * Unlike setView, the state setters take primitives, so these values can never be null.
   */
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

  public abstract void setView(@Nullable NCMessagesListFragment view);

  @Nullable
  public NCMessagesListFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentNcMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNcMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNcMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNcMessagesListBinding>inflateInternal(inflater, R.layout.fragment_nc_messages_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNcMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<FragmentNcMessagesListBinding>inflateInternal(inflater, R.layout.fragment_nc_messages_list, null, false, component);
  }

  public static FragmentNcMessagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNcMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of fragment_nc_messages_list.
    return (FragmentNcMessagesListBinding)bind(component, view, R.layout.fragment_nc_messages_list);
  }
}
