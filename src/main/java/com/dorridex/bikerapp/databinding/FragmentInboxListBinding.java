/*
 * Declares the typed handle for the inbox list layout: a ticket RecyclerView, an empty-state view
 * and two bindable flags, isEmpty and loading. Callers get an instance through the inflate or bind
 * factories, which all resolve to the fragment_inbox_list resource. They then push the flags
 * through the abstract setters that the concrete subclass implements.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;

public abstract class FragmentInboxListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mLoading;

  /**
   * The two views are found by the subclass in the inflated hierarchy and stored once; they stay
   * final for the binding's lifetime.
   */
  protected FragmentInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTickets, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTickets = rvTickets;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater honors attachToRoot only when root is non-null; with a null root the view is
    // inflated detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxListBinding>inflateInternal(inflater, R.layout.fragment_inbox_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentInboxListBinding>inflateInternal(inflater, R.layout.fragment_inbox_list, null, false, component);
  }

  public static FragmentInboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_inbox_list hierarchy; the layout id
    // tells the library which binding class to build.
    return (FragmentInboxListBinding)bind(component, view, R.layout.fragment_inbox_list);
  }
}
