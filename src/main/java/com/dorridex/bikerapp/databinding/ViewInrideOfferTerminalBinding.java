/*
 * Declares the typed handle for one terminal entry in an in-ride offer. Five views, a note card, a
 * timeline image, the note text, an address text and a timeline dot, are exposed as final fields.
 * A single bindable Terminal is held for the subclass to apply. All static bind and inflate
 * overloads resolve against R.layout.view_inride_offer_terminal and use DataBindingUtil's default
 * component when none is supplied.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

public abstract class ViewInrideOfferTerminalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewTerminalNote;

  @NonNull
  public final AppCompatImageView imgTerminalTimeline;

  @NonNull
  public final MaterialTextView terminalNote;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final View viewTimelineDot;

  @Bindable
  protected Terminal mTerminal;

  /**
   * Views arrive already resolved from the inflated hierarchy and are stored as given; the field
   * count is forwarded to ViewDataBinding.
   */
  protected ViewInrideOfferTerminalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewTerminalNote, AppCompatImageView imgTerminalTimeline,
      MaterialTextView terminalNote, MaterialTextView textAddress, View viewTimelineDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewTerminalNote = cardViewTerminalNote;
    this.imgTerminalTimeline = imgTerminalTimeline;
    this.terminalNote = terminalNote;
    this.textAddress = textAddress;
    this.viewTimelineDot = viewTimelineDot;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  /**
   * view must be the root of a view_inride_offer_terminal layout.
   */
  public static ViewInrideOfferTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated entry is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view gets no layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInrideOfferTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInrideOfferTerminalBinding)bind(component, view, R.layout.view_inride_offer_terminal);
  }

  @Deprecated
  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are where the other factories end; component may be null.
    return ViewDataBinding.<ViewInrideOfferTerminalBinding>inflateInternal(inflater, R.layout.view_inride_offer_terminal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInrideOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInrideOfferTerminalBinding>inflateInternal(inflater, R.layout.view_inride_offer_terminal, null, false, component);
  }
}
