/*
 * Holds the support screen's view handles and two bindable values: a CRM-enabled flag and the
 * owning SupportFragment. All inflate and bind factories resolve to R.layout.fragment_support.
 * When a caller passes no component, they use DataBindingUtil's default component. The getters
 * return the protected fields, while the setters are abstract, so a concrete subclass decides how
 * a new value reaches the views. The public view fields are final and are set once in the
 * constructor.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.support.SupportFragment;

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
   * Defaults to false until setIsCrmEnabled is called.
   */
  @Bindable
  protected boolean mIsCrmEnabled;

  /**
   * Defaults to null until setView is called.
   */
  @Bindable
  protected SupportFragment mView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The ten views arrive already resolved from
   * the inflated tree in the order listed, and each is stored as-is.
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

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root is only a parent
   * for layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated variants let a caller choose the binding component explicitly.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_support instead of inflating a new one.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }

  /**
   * Setters are abstract so the subclass can store the value and trigger a view update together.
   */
  public abstract void setIsCrmEnabled(boolean isCrmEnabled);

  public boolean getIsCrmEnabled() {
    return mIsCrmEnabled;
  }

  public abstract void setView(@Nullable SupportFragment view);

  /**
   * Returns the stored fragment, which is null before setView.
   */
  @Nullable
  public SupportFragment getView() {
    return mView;
  }
}
