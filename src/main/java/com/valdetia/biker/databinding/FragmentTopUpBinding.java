/*
 * Declares the binding contract for the top-up screen layout. It holds final references to eleven
 * views in that layout, plus bindable state for loading, balance, validity, a view model and the
 * owning fragment. The setters are abstract so a subclass decides how a change reaches the views,
 * while the getters return the protected fields those setters write. Every static inflate and bind
 * factory resolves to the same fragment_top_up layout resource, so callers obtain an instance
 * there first and then push state through the setters.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TopUpFragment;
import com.valdetia.biker.view.MoneyAmountEditText;

public abstract class FragmentTopUpBinding extends ViewDataBinding {
  @NonNull
  public final MoneyAmountEditText etAmount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final MaterialTextView topUpAmountTextView;

  @NonNull
  public final MaterialTextView topUpAmountUnitTextView;

  @NonNull
  public final AppCompatImageButton topUpCloseBtn;

  @NonNull
  public final MaterialTextView topUpCreditTitle;

  @NonNull
  public final SnappButton topUpSubmitButton;

  @NonNull
  public final View topUpSubmitButtonDivider;

  @NonNull
  public final TabLayout topUpTabLayout;

  @NonNull
  public final MaterialTextView tvAmountAlphabet;

  /**
   * The bindable fields are protected so the subclass setters can write them and its refresh pass
   * can read them; each getter below returns only the last value stored here.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected int mBalance;

  @Bindable
  protected boolean mIsValid;

  @Bindable
  protected TopUpFragment.ViewModel mVm;

  @Bindable
  protected TopUpFragment mView;

  /**
   * Receives views already resolved from the inflated hierarchy and only stores them.
   * _localFieldCount is handed to the base class unchanged and sets how many observable local
   * fields the binding tracks.
   */
  protected FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyAmountEditText etAmount, Guideline guideline, Guideline guidelineHorizontal,
      MaterialTextView topUpAmountTextView, MaterialTextView topUpAmountUnitTextView,
      AppCompatImageButton topUpCloseBtn, MaterialTextView topUpCreditTitle,
      SnappButton topUpSubmitButton, View topUpSubmitButtonDivider, TabLayout topUpTabLayout,
      MaterialTextView tvAmountAlphabet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.topUpAmountTextView = topUpAmountTextView;
    this.topUpAmountUnitTextView = topUpAmountUnitTextView;
    this.topUpCloseBtn = topUpCloseBtn;
    this.topUpCreditTitle = topUpCreditTitle;
    this.topUpSubmitButton = topUpSubmitButton;
    this.topUpSubmitButtonDivider = topUpSubmitButtonDivider;
    this.topUpTabLayout = topUpTabLayout;
    this.tvAmountAlphabet = tvAmountAlphabet;
  }

  /**
   * Abstract so the subclass can record the value and schedule a refresh; getLoading returns
   * whatever was last stored, false before any call.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return this.mLoading;
  }

  /**
   * Balance is an int, so the amount it carries is limited to the int range; getBalance returns 0
   * until a value is set.
   */
  public abstract void setBalance(int balance);

  public int getBalance() {
    return this.mBalance;
  }

  public abstract void setIsValid(boolean isValid);

  public boolean getIsValid() {
    return this.mIsValid;
  }

  /**
   * Accepts null, and getVm returns null until a view model is set.
   */
  public abstract void setVm(@Nullable TopUpFragment.ViewModel vm);

  @Nullable
  public TopUpFragment.ViewModel getVm() {
    return this.mVm;
  }

  /**
   * The fragment passed here is kept as mView; null is accepted and is also the value before any
   * call.
   */
  public abstract void setView(@Nullable TopUpFragment view);

  @Nullable
  public TopUpFragment getView() {
    return this.mView;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new hierarchy is returned unattached.
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which is passed through to inflateInternal
   * together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, going through the component overload below.
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding looked up by this layout id, so the cast narrows it
    // to this type.
    return (FragmentTopUpBinding)bind(component, view, R.layout.fragment_top_up);
  }
}
