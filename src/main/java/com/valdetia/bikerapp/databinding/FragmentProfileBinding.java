/*
 * Holds typed references to the views of the fragment_profile layout, plus the bindable variables
 * that layout reads: debug, referral and Parvaneh flags, a ProfileData, the ProfileFragment and a
 * ProfileViewModel. Callers get an instance from the static inflate or bind methods, which all
 * pass R.layout.fragment_profile to ViewDataBinding. They then supply variables through the
 * abstract setters. The getters return the protected m-prefixed fields, so they show whatever a
 * concrete setter last stored, and the view fields stay fixed after construction.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.ProfileData;
import com.valdetia.bikerapp.presentation.profile.ProfileFragment;
import com.valdetia.bikerapp.presentation.profile.ProfileViewModel;

/**
 * Every setter is abstract, so a concrete subclass decides how a stored variable reaches the views
 * and when the layout is rebound; this class only declares the contract and keeps the state.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the non-null annotation lets
   * callers use it without a check.
   */
  @NonNull
  public final ChipGroup deliveryCategoryChipgroup;

  @NonNull
  public final View deliveryCategoryDivider;

  @NonNull
  public final MaterialButton deliveryCategoryGuideBtn;

  @NonNull
  public final ConstraintLayout groupParvaneh;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView logOutButton;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * order-type views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group orderTypeGroup;

  @NonNull
  public final MaterialTextView orderTypeLabel;

  @NonNull
  public final AppCompatImageView profileCloseButton;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final MaterialTextView profileNameTextView;

  @NonNull
  public final MaterialTextView profileRatingTextView;

  @NonNull
  public final MaterialTextView profileTitleTextView;

  @NonNull
  public final AppCompatImageView referralChevron;

  /**
   * Like orderTypeGroup, this Group switches the referral views as a unit rather than one by one.
   */
  @NonNull
  public final Group referralGroup;

  @NonNull
  public final MaterialTextView textReferral;

  @NonNull
  public final MaterialTextView textReferralLabel;

  @NonNull
  public final MaterialTextView txtParvanehDescription;

  @NonNull
  public final TextView txtParvanehMore;

  @NonNull
  public final MaterialTextView txtParvanehTitle;

  @NonNull
  public final MaterialTextView txtReferralMore;

  @NonNull
  public final MaterialTextView userInformationCarInformation;

  @NonNull
  public final MaterialTextView userInformationCarModelCaption;

  @NonNull
  public final MaterialTextView userInformationCarModelValue;

  @NonNull
  public final MaterialTextView userInformationCarPlateCaption;

  /**
   * Unlike the other value fields this is a FrameLayout, not a text view, so the plate value
   * cannot be set with setText on it.
   */
  @NonNull
  public final FrameLayout userInformationCarPlateValue;

  @NonNull
  public final MaterialTextView userInformationIndividual;

  @NonNull
  public final MaterialTextView userInformationMobileNumberCaption;

  @NonNull
  public final MaterialTextView userInformationMobileNumberValue;

  @NonNull
  public final MaterialTextView userInformationNationalCodeCaption;

  @NonNull
  public final MaterialTextView userInformationNationalCodeValue;

  @NonNull
  public final MaterialTextView userInformationServiceTypeCaption;

  @NonNull
  public final MaterialTextView userInformationServiceTypeValue;

  @NonNull
  public final View vehicleDivider;

  /**
   * Shows or hides the vehicle-related views together, as the other Group fields do.
   */
  @NonNull
  public final Group vehicleGroup;

  /**
   * The bindable fields start at false or null until a setter runs; a getter called before its
   * setter returns that default.
   */
  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected boolean mIsParvanehBadgeEnable;

  @Bindable
  protected boolean mIsParvanehEnable;

  @Bindable
  protected boolean mIsReferralEnable;

  /**
   * Null until setProfile is called, and setProfile itself accepts null, so code reading the
   * profile must handle its absence.
   */
  @Bindable
  protected ProfileData mProfile;

  @Bindable
  protected ProfileFragment mView;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * variables. The view arguments are stored in the same order they are declared, so adding or
   * removing a view means changing the signature, the assignments and every caller together.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup deliveryCategoryChipgroup, View deliveryCategoryDivider,
      MaterialButton deliveryCategoryGuideBtn, ConstraintLayout groupParvaneh,
      AppCompatImageView imageView, AppCompatImageView logOutButton, Group orderTypeGroup,
      MaterialTextView orderTypeLabel, AppCompatImageView profileCloseButton,
      AppCompatImageView profileImageView, MaterialTextView profileNameTextView,
      MaterialTextView profileRatingTextView, MaterialTextView profileTitleTextView,
      AppCompatImageView referralChevron, Group referralGroup, MaterialTextView textReferral,
      MaterialTextView textReferralLabel, MaterialTextView txtParvanehDescription,
      TextView txtParvanehMore, MaterialTextView txtParvanehTitle, MaterialTextView txtReferralMore,
      MaterialTextView userInformationCarInformation,
      MaterialTextView userInformationCarModelCaption,
      MaterialTextView userInformationCarModelValue,
      MaterialTextView userInformationCarPlateCaption,
      FrameLayout userInformationCarPlateValue, MaterialTextView userInformationIndividual,
      MaterialTextView userInformationMobileNumberCaption,
      MaterialTextView userInformationMobileNumberValue,
      MaterialTextView userInformationNationalCodeCaption,
      MaterialTextView userInformationNationalCodeValue,
      MaterialTextView userInformationServiceTypeCaption,
      MaterialTextView userInformationServiceTypeValue, View vehicleDivider, Group vehicleGroup) {
    // The superclass must be initialised before the final view fields are assigned, as Java
    // requires for a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCategoryChipgroup = deliveryCategoryChipgroup;
    this.deliveryCategoryDivider = deliveryCategoryDivider;
    this.deliveryCategoryGuideBtn = deliveryCategoryGuideBtn;
    this.groupParvaneh = groupParvaneh;
    this.imageView = imageView;
    this.logOutButton = logOutButton;
    this.orderTypeGroup = orderTypeGroup;
    this.orderTypeLabel = orderTypeLabel;
    this.profileCloseButton = profileCloseButton;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
    this.profileRatingTextView = profileRatingTextView;
    this.profileTitleTextView = profileTitleTextView;
    this.referralChevron = referralChevron;
    this.referralGroup = referralGroup;
    this.textReferral = textReferral;
    this.textReferralLabel = textReferralLabel;
    this.txtParvanehDescription = txtParvanehDescription;
    this.txtParvanehMore = txtParvanehMore;
    this.txtParvanehTitle = txtParvanehTitle;
    this.txtReferralMore = txtReferralMore;
    this.userInformationCarInformation = userInformationCarInformation;
    this.userInformationCarModelCaption = userInformationCarModelCaption;
    this.userInformationCarModelValue = userInformationCarModelValue;
    this.userInformationCarPlateCaption = userInformationCarPlateCaption;
    this.userInformationCarPlateValue = userInformationCarPlateValue;
    this.userInformationIndividual = userInformationIndividual;
    this.userInformationMobileNumberCaption = userInformationMobileNumberCaption;
    this.userInformationMobileNumberValue = userInformationMobileNumberValue;
    this.userInformationNationalCodeCaption = userInformationNationalCodeCaption;
    this.userInformationNationalCodeValue = userInformationNationalCodeValue;
    this.userInformationServiceTypeCaption = userInformationServiceTypeCaption;
    this.userInformationServiceTypeValue = userInformationServiceTypeValue;
    this.vehicleDivider = vehicleDivider;
    this.vehicleGroup = vehicleGroup;
  }

  /**
   * The concrete setter is expected to store into mIsDebug; getIsDebug returns that field
   * directly.
   */
  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setIsParvanehBadgeEnable(boolean isParvanehBadgeEnable);

  public boolean getIsParvanehBadgeEnable() {
    return mIsParvanehBadgeEnable;
  }

  public abstract void setIsParvanehEnable(boolean isParvanehEnable);

  public boolean getIsParvanehEnable() {
    return mIsParvanehEnable;
  }

  public abstract void setIsReferralEnable(boolean isReferralEnable);

  public boolean getIsReferralEnable() {
    return mIsReferralEnable;
  }

  /**
   * Accepts null, which clears the profile that the layout reads.
   */
  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return mProfile;
  }

  /**
   * The fragment passed here is later returned by getView; it can be null.
   */
  public abstract void setView(@Nullable ProfileFragment view);

  @Nullable
  public ProfileFragment getView() {
    return mView;
  }

  /**
   * Accepts null; getVm then returns null until a view model is set again.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, so callers that have no component of their own can inflate
   * the layout with or without attaching it to a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component, through the deprecated overload below.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * parent; the caller must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the one above. Only this one forwards the parent and
   * attach flag given by the caller.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view using the default component; the view should be the root of a
   * fragment_profile layout.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_profile, the same layout this class
    // is bound to.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
