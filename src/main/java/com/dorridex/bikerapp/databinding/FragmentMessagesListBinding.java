/*
 * Declares the typed handles for the messages list layout (a toolbar, a RecyclerView and an
 * AppBarLayout) plus one bindable view variable of type OrderHistoryFragment. Static inflate and
 * bind factories resolve fragment_messages_list through ViewDataBinding and default the binding
 * component from DataBindingUtil. A subclass implements setView.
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
import com.dorridex.bikerapp.presentation.orderHistory.OrderHistoryFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentMessagesListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar messageListToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppBarLayout rideHistoryAppBar;

  /**
   * Holds the reference last given to setView; getView returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected OrderHistoryFragment mView;

  /**
   * Views arrive in the order toolbar, recycler, app bar, and a subclass must match that order
   * when it casts its bindings array.
   */
  protected FragmentMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar messageListToolbar, RecyclerView recycler, AppBarLayout rideHistoryAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageListToolbar = messageListToolbar;
    this.recycler = recycler;
    this.rideHistoryAppBar = rideHistoryAppBar;
  }

  public abstract void setView(@Nullable OrderHistoryFragment view);

  @Nullable
  public OrderHistoryFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload ends in inflateInternal
    // with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesListBinding>inflateInternal(inflater, R.layout.fragment_messages_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root is not attached to
    // any parent.
    return ViewDataBinding.<FragmentMessagesListBinding>inflateInternal(inflater, R.layout.fragment_messages_list, null, false, component);
  }

  public static FragmentMessagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_messages_list.
    return (FragmentMessagesListBinding)bind(component, view, R.layout.fragment_messages_list);
  }
}
