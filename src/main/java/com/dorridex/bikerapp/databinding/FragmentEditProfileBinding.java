package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorridex.bikerapp.data.model.response.ProfileData;
import com.dorridex.bikerapp.presentation.editProfile.EditProfileFragment;
import com.dorridex.bikerapp.presentation.profile.ProfileFragmentVM;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.loading.LoadingView;

/**
 * Binding for fragment_edit_profile: its views with ids or bound expressions and its variables. A subclass implements the setters.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundScrollView;

  @NonNull
  public final RecyclerView editItemsList;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final LoadingView loadingIndicator;

  @NonNull
  public final FrameLayout profileImageView;

  @NonNull
  public final MaterialTextView profileNameTextView;

  @Bindable
  protected String mBikerName;

  @Bindable
  protected String mImageUri;

  @Bindable
  protected boolean mIsDebug;

  @Bindable
  protected boolean mIsImageEditable;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsParvanehBadgeEnable;

  @Bindable
  protected boolean mIsParvanehEnable;

  @Bindable
  protected boolean mIsReferralEnable;

  @Bindable
  protected ProfileData mProfile;

  @Bindable
  protected EditProfileFragment mView;

  @Bindable
  protected ProfileFragmentVM mVm;

  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundScrollView,
      RecyclerView editItemsList,
      TextView editProfile,
      LoadingView loadingIndicator,
      FrameLayout profileImageView,
      MaterialTextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundScrollView = backgroundScrollView;
    this.editItemsList = editItemsList;
    this.editProfile = editProfile;
    this.loadingIndicator = loadingIndicator;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
  }

  public abstract void setBikerName(@Nullable String bikerName);

  @Nullable
  public String getBikerName() {
    return mBikerName;
  }

  public abstract void setImageUri(@Nullable String imageUri);

  @Nullable
  public String getImageUri() {
    return mImageUri;
  }

  public abstract void setIsDebug(boolean isDebug);

  public boolean getIsDebug() {
    return mIsDebug;
  }

  public abstract void setIsImageEditable(boolean isImageEditable);

  public boolean getIsImageEditable() {
    return mIsImageEditable;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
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

  public abstract void setProfile(@Nullable ProfileData profile);

  @Nullable
  public ProfileData getProfile() {
    return mProfile;
  }

  public abstract void setView(@Nullable EditProfileFragment view);

  @Nullable
  public EditProfileFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ProfileFragmentVM vm);

  @Nullable
  public ProfileFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
