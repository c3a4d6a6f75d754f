/*
 * Declares the typed handle for the inbox pager layout. It exposes the layout's app bar, toolbar,
 * tab strip and ViewPager2 as final fields, plus one bindable reference to the InboxPagerFragment.
 * Instances come from the inflate and bind factories, each of which resolves to the
 * fragment_inbox_pager resource. The concrete subclass supplies setView and fills the view fields
 * from the inflated hierarchy.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorridex.bikerapp.presentation.ticketing.inbox.InboxPagerFragment;
import com.valdetia.bikerapp.R;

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
   * Field order here follows the constructor arguments, which the subclass fills from separate
   * slots of its bindings array.
   */
  protected FragmentInboxPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable InboxPagerFragment view);

  @Nullable
  public InboxPagerFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root's layout params shape the inflated view even when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentInboxPagerBinding>inflateInternal(inflater, R.layout.fragment_inbox_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInboxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxPagerBinding>inflateInternal(inflater, R.layout.fragment_inbox_pager, null, false, component);
  }

  public static FragmentInboxPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_inbox_pager; bind picks the binding
    // class by that layout id.
    return (FragmentInboxPagerBinding)bind(component, view, R.layout.fragment_inbox_pager);
  }
}
