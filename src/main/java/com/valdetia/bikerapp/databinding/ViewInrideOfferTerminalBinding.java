/*
 * Declares the binding for a terminal row in the in-ride offer layout, with three views as public
 * final fields and one bindable Terminal that a subclass applies. Instances come from the static
 * inflate or bind methods, which all resolve the layout resource view_inride_offer_terminal with
 * either the default or a given binding component. getTerminal returns the last value passed to
 * setTerminal.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Terminal;

public abstract class ViewInrideOfferTerminalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTerminalTimeline;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final View viewTimelineDot;

  @Bindable
  protected Terminal mTerminal;

  /**
   * Takes the located views from the subclass, so the public fields are set before any binding
   * pass runs.
   */
  protected ViewInrideOfferTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTerminalTimeline, MaterialTextView textAddress, View viewTimelineDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTerminalTimeline = imgTerminalTimeline;
    this.textAddress = textAddress;
    this.viewTimelineDot = viewTimelineDot;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every overload ends in one of the deprecated variants, which take an explicit component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewInrideOfferTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewInrideOfferTerminalBinding>inflateInternal(inflater, R.layout.view_inride_offer_terminal, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInrideOfferTerminalBinding>inflateInternal(inflater, R.layout.view_inride_offer_terminal, null, false, component);
  }

  @Deprecated
  public static ViewInrideOfferTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from view_inride_offer_terminal.
    return (ViewInrideOfferTerminalBinding)bind(component, view, R.layout.view_inride_offer_terminal);
  }
}
