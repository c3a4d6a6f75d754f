/*
 * Holds a direct reference to each listed view of the user-info layout and to the values bound
 * into it. The code that pushes those values into views sits in a subclass, which implements the
 * abstract setters. Each setter pairs with a getter that returns the protected field behind it.
 * The static inflate and bind methods are the entry points: they inflate or attach
 * R.layout.fragment_user_info through ViewDataBinding and return the binding typed as this class.
 * The view fields are final and set once in the constructor.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.UserInfoFragment;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM;

/**
 * Abstract so that callers can hold this type while a concrete subclass supplies the setters and
 * the view-update logic.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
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
  public final AppCompatImageButton logOutButton;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group orderTypeGroup;

  @NonNull
  public final MaterialTextView orderTypeLabel;

  @NonNull
  public final AppCompatImageButton profileCloseButton;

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
  public final TextView txtReferralMore;

  @NonNull
  public final MaterialTextView userInformationCarInformation;

  @NonNull
  public final MaterialTextView userInformationCarModelCaption;

  @NonNull
  public final MaterialTextView userInformationCarModelValue;

  @NonNull
  public final MaterialTextView userInformationCarPlateCaption;

  /**
   * A FrameLayout rather than a text view, so no text can be set on it directly.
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
   * As with orderTypeGroup, a visibility change on this group applies to all the views it
   * references.
   */
  @NonNull
  public final Group vehicleGroup;

  @Bindable
  protected boolean mIsParvanehEnable;

  @Bindable
  protected boolean mIsReferralEnable;

  @Bindable
  protected boolean mIsParvanehBadgeEnable;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected ProfileData mProfile;

  @Bindable
  protected UserInfoFragment mView;

  @Bindable
  protected UserInfoFragmentVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. Each view
   * argument arrives already found in the inflated layout and is stored once.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup deliveryCategoryChipgroup, View deliveryCategoryDivider,
      MaterialButton deliveryCategoryGuideBtn, ConstraintLayout groupParvaneh,
      AppCompatImageView imageView, AppCompatImageButton logOutButton, Group orderTypeGroup,
      MaterialTextView orderTypeLabel, AppCompatImageButton profileCloseButton,
      AppCompatImageView profileImageView, MaterialTextView profileNameTextView,
      MaterialTextView profileRatingTextView, MaterialTextView profileTitleTextView,
      AppCompatImageView referralChevron, MaterialTextView textReferral,
      MaterialTextView textReferralLabel, MaterialTextView txtParvanehDescription,
      TextView txtParvanehMore, MaterialTextView txtParvanehTitle, TextView txtReferralMore,
      MaterialTextView userInformationCarInformation, MaterialTextView userInformationCarModelCaption,
      MaterialTextView userInformationCarModelValue,
      MaterialTextView userInformationCarPlateCaption, FrameLayout userInformationCarPlateValue,
      MaterialTextView userInformationIndividual,
      MaterialTextView userInformationMobileNumberCaption,
      MaterialTextView userInformationMobileNumberValue,
      MaterialTextView userInformationNationalCodeCaption,
      MaterialTextView userInformationNationalCodeValue,
      MaterialTextView userInformationServiceTypeCaption,
      MaterialTextView userInformationServiceTypeValue, View vehicleDivider, Group vehicleGroup) {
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
   * A subclass implements this setter; the getter below returns mIsParvanehEnable, which is only
   * as current as that implementation keeps it.
   */
  public abstract void setIsParvanehEnable(boolean isParvanehEnable);

  public boolean getIsParvanehEnable() {
    return mIsParvanehEnable;
  }

  public abstract void setIsReferralEnable(boolean isReferralEnable);

  public boolean getIsReferralEnable() {
    return mIsReferralEnable;
  }

  public abstract void setIsParvanehBadgeEnable(boolean isParvanehBadgeEnable);

  public boolean getIsParvanehBadgeEnable() {
    return mIsParvanehBadgeEnable;
  }

  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return mProfile;
  }

  /**
   * Despite its name, this variable is the fragment, not a View; getView returns the bound
   * UserInfoFragment or null.
   */
  public abstract void setView(@Nullable UserInfoFragment view);

  @Nullable
  public UserInfoFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable UserInfoFragmentVM vm);

  @Nullable
  public UserInfoFragmentVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached to anything.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new hierarchy stays detached.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * For a view already inflated from fragment_user_info, this creates a binding over it without
   * inflating again.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the fragment_user_info layout id, and its result is cast to this
    // type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
