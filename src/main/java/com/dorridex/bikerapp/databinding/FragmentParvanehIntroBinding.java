/*
 * Declares the typed binding for the fragment_parvaneh_intro layout: public fields for the app
 * bar, toolbar and description text, plus a bindable fragment reference that a concrete subclass
 * sets through setView. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads, which alone name
 * the layout resource.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.parvaneh.ParvanehIntroFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentParvanehIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar parvanehToolbar;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Written only through setView in the subclass, so getView returns null until a fragment is set.
   */
  @Bindable
  protected ParvanehIntroFragment mView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the three views arrive
   * already located by the subclass.
   */
  protected FragmentParvanehIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar parvanehToolbar, MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.parvanehToolbar = parvanehToolbar;
    this.txtDescription = txtDescription;
  }

  /**
   * Abstract so the implementation can mark its state dirty and schedule a rebind when the
   * fragment changes.
   */
  public abstract void setView(@Nullable ParvanehIntroFragment View);

  @Nullable
  public ParvanehIntroFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated layout is not added to root, though root can still
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentParvanehIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParvanehIntroBinding>inflateInternal(inflater, R.layout.fragment_parvaneh_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated without parent layout parameters.
    return ViewDataBinding.<FragmentParvanehIntroBinding>inflateInternal(inflater, R.layout.fragment_parvaneh_intro, null, false, component);
  }

  @Deprecated
  public static FragmentParvanehIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout.
    return (FragmentParvanehIntroBinding)bind(component, view, R.layout.fragment_parvaneh_intro);
  }
}
