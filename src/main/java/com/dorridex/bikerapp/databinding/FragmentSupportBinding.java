/*
 * Gives typed access to the views of the fragment_support layout and holds two binding variables:
 * a SupportFragment and the mIsCrmEnabled flag. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout ID. They use the library's default
 * binding component unless one is passed in. A subclass fills the final view fields through the
 * constructor and implements the two setters, and the getters read the protected fields those
 * setters write.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.presentation.support.SupportFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout faqGroup;

  @NonNull
  public final ConstraintLayout groupTicket;

  @NonNull
  public final AppCompatImageView imgFaqChevron;

  @NonNull
  public final AppCompatImageView imgTicketChevron;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvTicket;

  /**
   * Backing field read by getIsCrmEnabled; it stays false until a setter assigns it.
   */
  @Bindable
  protected boolean mIsCrmEnabled;

  /**
   * Fragment that click handling is routed to; it may be null, and getView then returns null.
   */
  @Bindable
  protected SupportFragment mView;

  /**
   * Each view argument is stored in a final field, so the views cannot be swapped after
   * construction. _localFieldCount is passed on to ViewDataBinding as the number of observable
   * fields it should track.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnSubmit, ConstraintLayout faqGroup,
      ConstraintLayout groupTicket, AppCompatImageView imgFaqChevron,
      AppCompatImageView imgTicketChevron, NestedScrollView nestedScroll, Toolbar toolbar,
      AppCompatTextView tvFaq, AppCompatTextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.faqGroup = faqGroup;
    this.groupTicket = groupTicket;
    this.imgFaqChevron = imgFaqChevron;
    this.imgTicketChevron = imgTicketChevron;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
    this.tvFaq = tvFaq;
    this.tvTicket = tvTicket;
  }

  public abstract void setIsCrmEnabled(boolean isCrmEnabled);

  public abstract void setView(@Nullable SupportFragment view);

  @Nullable
  public SupportFragment getView() {
    return mView;
  }

  public boolean getIsCrmEnabled() {
    return mIsCrmEnabled;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: root is null and attachToRoot is false, so the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_support and returns its binding; when attachToRoot is true the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
