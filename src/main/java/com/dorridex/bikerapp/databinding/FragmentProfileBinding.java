/*
 * Holds typed references to the views of the fragment_profile layout and to the variables that
 * layout binds, and offers static factories that create an instance either by inflating that
 * layout or by attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Data moves one
 * way through the variables: the abstract setters take the flags, the ProfileData, the fragment
 * and the view model. The matching getters read the protected fields back, and those fields stay
 * false or null until something assigns them.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.dorridex.bikerapp.data.model.response.ProfileData;
import com.dorridex.bikerapp.presentation.profile.ProfileFragment;
import com.dorridex.bikerapp.presentation.profile.ProfileFragmentVM;
import com.valdetia.bikerapp.R;

/**
 * The class is abstract because the variable setters have no body here, and its constructor is
 * protected, so callers get instances only through inflate or bind.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView bikerInfoContainer;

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
  public final LinearLayout incomeContainer;

  @NonNull
  public final AppCompatImageView logOutButton;

  /**
   * A ConstraintLayout Group holds no children of its own; setting its visibility applies to every
   * view it references, so all of them are shown or hidden together.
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
   * Unlike the other value fields this is a FrameLayout, so it cannot be given text directly and
   * its content has to go into its child views.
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

  @NonNull
  public final Group vehicleGroup;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected boolean mIsParvanehBadgeEnable;

  @Bindable
  protected boolean mIsParvanehEnable;

  @Bindable
  protected boolean mIsReferralEnable;

  /**
   * Stays null until setProfile assigns it, so getProfile can return null and callers must handle
   * a missing profile.
   */
  @Bindable
  protected ProfileData mProfile;

  @Bindable
  protected ProfileFragment mView;

  @Bindable
  protected ProfileFragmentVM mVm;

  /**
   * Views are matched to fields only by parameter position. Swapping two parameters of the same
   * type, such as two MaterialTextViews, still compiles but binds the wrong view to a field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView bikerInfoContainer, ChipGroup deliveryCategoryChipgroup,
      View deliveryCategoryDivider, MaterialButton deliveryCategoryGuideBtn,
      ConstraintLayout groupParvaneh, AppCompatImageView imageView, LinearLayout incomeContainer,
      AppCompatImageView logOutButton, Group orderTypeGroup, MaterialTextView orderTypeLabel,
      AppCompatImageView profileCloseButton, AppCompatImageView profileImageView,
      MaterialTextView profileNameTextView, MaterialTextView profileRatingTextView,
      MaterialTextView profileTitleTextView, AppCompatImageView referralChevron,
      Group referralGroup, MaterialTextView textReferral, MaterialTextView textReferralLabel,
      MaterialTextView txtParvanehDescription, TextView txtParvanehMore,
      MaterialTextView txtParvanehTitle, MaterialTextView txtReferralMore,
      MaterialTextView userInformationCarInformation,
      MaterialTextView userInformationCarModelCaption,
      MaterialTextView userInformationCarModelValue,
      MaterialTextView userInformationCarPlateCaption, FrameLayout userInformationCarPlateValue,
      MaterialTextView userInformationIndividual,
      MaterialTextView userInformationMobileNumberCaption,
      MaterialTextView userInformationMobileNumberValue,
      MaterialTextView userInformationNationalCodeCaption,
      MaterialTextView userInformationNationalCodeValue,
      MaterialTextView userInformationServiceTypeCaption,
      MaterialTextView userInformationServiceTypeValue, View vehicleDivider, Group vehicleGroup) {
    // ViewDataBinding receives the binding component, the root view and the count of observable
    // local fields, and it sizes its listener slots from that count; Java requires this call
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikerInfoContainer = bikerInfoContainer;
    this.deliveryCategoryChipgroup = deliveryCategoryChipgroup;
    this.deliveryCategoryDivider = deliveryCategoryDivider;
    this.deliveryCategoryGuideBtn = deliveryCategoryGuideBtn;
    this.groupParvaneh = groupParvaneh;
    this.imageView = imageView;
    this.incomeContainer = incomeContainer;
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
   * Reading getIsDebug before any call to this setter yields false, because the getter only
   * returns what has been stored in mIsDebug.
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
   * Passing null is allowed by the annotation, and getProfile then returns null.
   */
  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return mProfile;
  }

  /**
   * This is the bound fragment variable, so the getView below returns a ProfileFragment and not
   * the inflated layout; use getRoot from ViewDataBinding for the root view.
   */
  public abstract void setView(@Nullable ProfileFragment view);

  @Nullable
  public ProfileFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ProfileFragmentVM vm);

  @Nullable
  public ProfileFragmentVM getVm() {
    return mVm;
  }

  /**
   * Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be null. With
   * attachToRoot false, root only supplies layout parameters and the caller adds the view itself,
   * as a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, so the view is inflated with no parent and gets no
   * layout parameters from one.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, and both pass R.layout.fragment_profile
   * to inflateInternal; the component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_profile; the default component is supplied
   * just as in inflate.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so the result is cast back
    // to this class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
