/*
 * Gives typed access to the home fragment layout's twelve views and carries its twelve bindable
 * values: connection, location and loading flags, zone flags, ban state, balance text, the user's
 * ProfileData and a HomeFragmentVM. Each value has a getter here that only returns its field and
 * an abstract setter that the subclass implements. Whether setting a value updates any view
 * therefore depends on that subclass. Instances come from the inflate and bind overloads, which
 * resolve R.layout.fragment_home with the default or a given binding component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.ProfileData;
import com.valdetia.biker.view.OnlineOfflineSwitch;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.view.customWidget.HomeSelectWidgetView;
import com.valdetia.biker.viewmodel.fragment.HomeFragmentVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * hswNightMode and hswTrafficZone share one widget class; only the field tells them apart.
   */
  @NonNull
  public final HomeSelectWidgetView hswNightMode;

  @NonNull
  public final HomeSelectWidgetView hswTrafficZone;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgServer;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Typed as the app's own switch view, so callers can use its own methods without a cast.
   */
  @NonNull
  public final OnlineOfflineSwitch onlineOfflineSwitch;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvCurrentBalance;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView txtLocation;

  @NonNull
  public final CustomTextView txtServer;

  /**
   * Boolean fields default to false and reference fields to null until a setter runs, and the
   * getters return those defaults before the first bind.
   */
  @Bindable
  protected boolean mBalanceLoading;

  /**
   * Held as text, so any number formatting must happen before setCurrentBalance is called.
   */
  @Bindable
  protected String mCurrentBalance;

  @Bindable
  protected boolean mCurrentZoneState;

  @Bindable
  protected boolean mEnableZoneFlag;

  @Bindable
  protected boolean mIsBan;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mLocationAvailable;

  @Bindable
  protected boolean mNeedForZoneFlag;

  @Bindable
  protected boolean mNetworkAvailable;

  @Bindable
  protected boolean mOnLineState;

  @Bindable
  protected ProfileData mUser;

  /**
   * Like every field here, it is protected so the subclass setter can assign it directly.
   */
  @Bindable
  protected HomeFragmentVM mVm;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the twelve views are assigned in the
   * same order as the parameters.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, HomeSelectWidgetView hswNightMode, HomeSelectWidgetView hswTrafficZone,
      ImageView imgLocation, ImageView imgServer, CircleImageView ivUserAvatar,
      OnlineOfflineSwitch onlineOfflineSwitch, CustomTextView title, CustomTextView tvCurrentBalance,
      CustomTextView tvUserName, CustomTextView txtLocation, CustomTextView txtServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.hswNightMode = hswNightMode;
    this.hswTrafficZone = hswTrafficZone;
    this.imgLocation = imgLocation;
    this.imgServer = imgServer;
    this.ivUserAvatar = ivUserAvatar;
    this.onlineOfflineSwitch = onlineOfflineSwitch;
    this.title = title;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvUserName = tvUserName;
    this.txtLocation = txtLocation;
    this.txtServer = txtServer;
  }

  /**
   * Every setter is abstract, so the subclass can pair each assignment with its own dirty bit and
   * rebind request; the getters never trigger a rebind.
   */
  public abstract void setBalanceLoading(boolean balanceLoading);

  public boolean getBalanceLoading() {
    return mBalanceLoading;
  }

  public abstract void setCurrentBalance(@Nullable String currentBalance);

  @Nullable
  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  public abstract void setCurrentZoneState(boolean currentZoneState);

  public boolean getCurrentZoneState() {
    return mCurrentZoneState;
  }

  public abstract void setEnableZoneFlag(boolean enableZoneFlag);

  public boolean getEnableZoneFlag() {
    return mEnableZoneFlag;
  }

  public abstract void setIsBan(boolean isBan);

  public boolean getIsBan() {
    return mIsBan;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setLocationAvailable(boolean locationAvailable);

  public boolean getLocationAvailable() {
    return mLocationAvailable;
  }

  public abstract void setNeedForZoneFlag(boolean needForZoneFlag);

  public boolean getNeedForZoneFlag() {
    return mNeedForZoneFlag;
  }

  public abstract void setNetworkAvailable(boolean networkAvailable);

  public boolean getNetworkAvailable() {
    return mNetworkAvailable;
  }

  public abstract void setOnLineState(boolean onLineState);

  public boolean getOnLineState() {
    return mOnLineState;
  }

  /**
   * Takes the whole ProfileData at once, so changing the user means calling this again with a new
   * or updated object.
   */
  public abstract void setUser(@Nullable ProfileData User);

  @Nullable
  public ProfileData getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable HomeFragmentVM vm);

  @Nullable
  public HomeFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the non-deprecated overloads still reach this call through the overloads
    // above with the default component.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The cast in the overload below assumes the view is the root of a fragment_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
