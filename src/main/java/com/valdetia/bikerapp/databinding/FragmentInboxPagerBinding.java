/*
 * Defines the binding for the fragment_inbox_pager layout. It exposes the app bar, toolbar, tab
 * layout and ViewPager2 as final fields and holds an InboxPagerFragment as its one bindable
 * variable. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every overload passes R.layout.fragment_inbox_pager
 * to inflateInternal. bind wraps an existing view from that layout, and the concrete subclass
 * implements setView.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.ticketing.inbox.InboxPagerFragment;

public abstract class FragmentInboxPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected InboxPagerFragment mView;

  /**
   * Stores the views in the order they are passed. The subclass takes each one from its mapped
   * slot, so the argument order must match the field each value is assigned to.
   */
  protected FragmentInboxPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete subclass decides how storing the fragment interacts with the dirty
   * flags.
   */
  public abstract void setView(@Nullable InboxPagerFragment view);

  /**
   * Returns the bound fragment, not an Android View, and stays null until setView is given one.
   */
  @Nullable
  public InboxPagerFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any parent and attach choice is passed to inflateInternal unchanged, together with this
    // layout's id.
    return ViewDataBinding.<FragmentInboxPagerBinding>inflateInternal(inflater, R.layout.fragment_inbox_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentInboxPagerBinding>inflateInternal(inflater, R.layout.fragment_inbox_pager, null, false, component);
  }

  public static FragmentInboxPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_inbox_pager, since the lookup uses that
    // layout id.
    return (FragmentInboxPagerBinding)bind(component, view, R.layout.fragment_inbox_pager);
  }
}
