/*
 * Connects the top-up screen layout to code. It holds each view of that layout that has an id as a
 * public final field, and stores two bindable variables: the TopUpFragment that handles events and
 * the TopUpViewModel that supplies data. Static factories either inflate the layout or wrap a view
 * already inflated from it. The abstract setters are implemented by a subclass that tracks which
 * variable changed and refreshes the views. Callers create an instance through inflate or bind,
 * then call setView and setVm.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.topup.TopUpFragment;
import com.dorridex.bikerapp.presentation.topup.TopUpViewModel;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;
import com.valdetia.boxuikit.widget.edittext.MoneyEditText;

/**
 * Each view field is assigned once in the constructor and never reassigned, so a reference taken
 * from it stays valid for the life of the binding.
 */
public abstract class FragmentTopUpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView creditCurrencyLabel2;

  @NonNull
  public final MaterialTextView creditTextView2;

  @NonNull
  public final MoneyEditText edtMoney;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final AppCompatImageView profileCloseButton;

  @NonNull
  public final MaterialTextView profileRatingTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SnappButton snappButton;

  @NonNull
  public final MaterialTextView tvAmountAlphabet;

  @NonNull
  public final View view2;

  /**
   * Null until setView is called; getView returns it as is.
   */
  @Bindable
  protected TopUpFragment mView;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected TopUpViewModel mVm;

  /**
   * Receives the views already looked up from the inflated hierarchy and only stores them;
   * _localFieldCount tells the base class how many observable values the subclass will watch.
   */
  protected FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView creditCurrencyLabel2, MaterialTextView creditTextView2,
      MoneyEditText edtMoney, Guideline guideline2, LinearLayout linearLayout,
      MaterialTextView materialTextView3, AppCompatImageView profileCloseButton,
      MaterialTextView profileRatingTextView, ScrollView scrollView, SnappButton snappButton,
      MaterialTextView tvAmountAlphabet, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCurrencyLabel2 = creditCurrencyLabel2;
    this.creditTextView2 = creditTextView2;
    this.edtMoney = edtMoney;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.materialTextView3 = materialTextView3;
    this.profileCloseButton = profileCloseButton;
    this.profileRatingTextView = profileRatingTextView;
    this.scrollView = scrollView;
    this.snappButton = snappButton;
    this.tvAmountAlphabet = tvAmountAlphabet;
    this.view2 = view2;
  }

  /**
   * Abstract here, so how a new value reaches the views is left to the subclass; getView only
   * reads mView back.
   */
  public abstract void setView(@Nullable TopUpFragment view);

  public abstract void setVm(@Nullable TopUpViewModel vm);

  @Nullable
  public TopUpFragment getView() {
    return mView;
  }

  @Nullable
  public TopUpViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default binding component from
   * DataBindingUtil; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, null, false, component);
  }

  @Deprecated
  public static FragmentTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method is declared to return ViewDataBinding.
    return (FragmentTopUpBinding)bind(component, view, R.layout.fragment_top_up);
  }
}
