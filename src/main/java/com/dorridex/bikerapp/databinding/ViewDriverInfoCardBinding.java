/*
 * Declares the view references and bindable state for a driver info card. A subclass finds the
 * views in the inflated layout, passes them up through the constructor, and implements the
 * abstract setters so that each call stores its value and schedules a rebind. The getters return
 * whatever the last setter stored, or the field defaults (null, false, 0) before any call. The
 * static inflate and bind methods tie the class to the view_driver_info_card layout and return the
 * concrete binding through the data binding library.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;

import wf.Credit;

public abstract class ViewDriverInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView balanceLinkTextView;

  /**
   * The two barriers and clContainer are held as references only; the concrete binding never
   * updates them.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialTextView creditCurrencyLabel;

  @NonNull
  public final MaterialTextView creditLabel;

  @NonNull
  public final MaterialTextView creditTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView driverImageView;

  @NonNull
  public final AppCompatTextView menuBadgeTextView;

  @NonNull
  public final AppCompatImageView menuImageView;

  @NonNull
  public final AppCompatTextView messageBadgeTextView;

  @NonNull
  public final AppCompatImageView messageImageView;

  @NonNull
  public final LinearLayout ratingGroup;

  /**
   * Its getV() value sets the text color of the credit labels in the concrete binding: a negative
   * value selects the error color, and a null credit counts as 0.
   */
  @Bindable
  protected Credit mCredit;

  @Bindable
  protected String mDriverImageUrl;

  @Bindable
  protected String mDriverRate;

  @Bindable
  protected boolean mIsMenuBadgeEnable;

  @Bindable
  protected boolean mIsMessagesEnable;

  /**
   * When true, the rating group is hidden.
   */
  @Bindable
  protected boolean mScoresAreComputing;

  /**
   * Switches between the credit group and the balance link: true shows the group and hides the
   * link.
   */
  @Bindable
  protected boolean mShowCredit;

  /**
   * Drives the message badge text and, together with mIsMessagesEnable, the badge's visibility.
   */
  @Bindable
  protected int mUnreadMessagesCount;

  /**
   * Views arrive in the same order as the fields are declared; _localFieldCount goes to the base
   * class, and the concrete binding passes 0.
   */
  protected ViewDriverInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView balanceLinkTextView, Barrier barrier1, Barrier barrier2,
      ConstraintLayout clContainer, MaterialTextView creditCurrencyLabel,
      MaterialTextView creditLabel, MaterialTextView creditTextView, View divider,
      AppCompatImageView driverImageView, AppCompatTextView menuBadgeTextView,
      AppCompatImageView menuImageView, AppCompatTextView messageBadgeTextView,
      AppCompatImageView messageImageView, LinearLayout ratingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLinkTextView = balanceLinkTextView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clContainer = clContainer;
    this.creditCurrencyLabel = creditCurrencyLabel;
    this.creditLabel = creditLabel;
    this.creditTextView = creditTextView;
    this.divider = divider;
    this.driverImageView = driverImageView;
    this.menuBadgeTextView = menuBadgeTextView;
    this.menuImageView = menuImageView;
    this.messageBadgeTextView = messageBadgeTextView;
    this.messageImageView = messageImageView;
    this.ratingGroup = ratingGroup;
  }

  /**
   * Implementations must store the value in mCredit before scheduling a rebind, because
   * executeBindings reads the field, not the argument.
   */
  public abstract void setCredit(@Nullable Credit credit);

  @Nullable
  public Credit getCredit() {
    return mCredit;
  }

  public abstract void setDriverImageUrl(@Nullable String driverImageUrl);

  @Nullable
  public String getDriverImageUrl() {
    return mDriverImageUrl;
  }

  public abstract void setDriverRate(@Nullable String driverRate);

  @Nullable
  public String getDriverRate() {
    return mDriverRate;
  }

  public abstract void setIsMenuBadgeEnable(boolean isMenuBadgeEnable);

  public boolean getIsMenuBadgeEnable() {
    return mIsMenuBadgeEnable;
  }

  public abstract void setIsMessagesEnable(boolean isMessagesEnable);

  public boolean getIsMessagesEnable() {
    return mIsMessagesEnable;
  }

  public abstract void setScoresAreComputing(boolean scoresAreComputing);

  public boolean getScoresAreComputing() {
    return mScoresAreComputing;
  }

  public abstract void setShowCredit(boolean showCredit);

  public boolean getShowCredit() {
    return mShowCredit;
  }

  public abstract void setUnreadMessagesCount(int unreadMessagesCount);

  public int getUnreadMessagesCount() {
    return mUnreadMessagesCount;
  }

  /**
   * Uses the default binding component with no parent and no attachment, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so this always inflates the driver info card; the component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDriverInfoCardBinding>inflateInternal(inflater, R.layout.view_driver_info_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDriverInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDriverInfoCardBinding>inflateInternal(inflater, R.layout.view_driver_info_card, null, false, component);
  }

  /**
   * The cast holds only when the view was inflated from view_driver_info_card, since the layout id
   * passed to the library is fixed.
   */
  public static ViewDriverInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDriverInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDriverInfoCardBinding)bind(component, view, R.layout.view_driver_info_card);
  }
}
