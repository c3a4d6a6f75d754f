/*
 * Abstract binding for the view_offer_terminal layout: it exposes the five bound child views as
 * final fields and holds the Terminal that the layout displays. Callers get an instance from
 * inflate, which builds a new view hierarchy, or from bind, which wraps one that already exists.
 * Every overload ends in ViewDataBinding with the same layout resource and uses the default
 * DataBindingComponent when none is given. The concrete subclass implements setTerminal and
 * performs the view updates.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

public abstract class ViewOfferTerminalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTerminalTimeline;

  @NonNull
  public final MaterialTextView terminalNote;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final MaterialTextView textTerminalType;

  @NonNull
  public final View viewTimelineDot;

  /**
   * Written by the subclass's setTerminal and returned unchanged by getTerminal; it is null until
   * a terminal is set.
   */
  @Bindable
  protected Terminal mTerminal;

  /**
   * Receives views the subclass has already located and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  protected ViewOfferTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTerminalTimeline, MaterialTextView terminalNote,
      MaterialTextView textAddress, MaterialTextView textTerminalType, View viewTimelineDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTerminalTimeline = imgTerminalTimeline;
    this.terminalNote = terminalNote;
    this.textAddress = textAddress;
    this.textTerminalType = textTerminalType;
    this.viewTimelineDot = viewTimelineDot;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the XML root's layout parameters are not resolved
   * against any ViewGroup.
   */
  @NonNull
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; both inflate paths end here or at the
    // no-parent variant below.
    return ViewDataBinding.<ViewOfferTerminalBinding>inflateInternal(inflater, R.layout.view_offer_terminal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferTerminalBinding>inflateInternal(inflater, R.layout.view_offer_terminal, null, false, component);
  }

  /**
   * Wraps an already inflated view_offer_terminal hierarchy instead of inflating a new one.
   */
  public static ViewOfferTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferTerminalBinding)bind(component, view, R.layout.view_offer_terminal);
  }
}
