/*
 * Declares the binding for the in-ride terminal row. It exposes the five laid-out views as public
 * final fields. It also holds five bindable values (expanded, bold, position, comment visibility
 * and a Terminal) that a concrete subclass applies to those views. Callers get an instance from
 * the static inflate or bind methods, which all resolve the layout resource view_in_ride_terminal,
 * and then push values through the abstract setters. The getters return the last stored value, not
 * what the views currently show.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Terminal;

public abstract class ViewInRideTerminalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final AppCompatImageView rideDetailsOrigin;

  @NonNull
  public final MaterialTextView rideDetailsOriginAddress;

  @NonNull
  public final MaterialTextView rideDetailsOriginLabel;

  @NonNull
  public final View rideDetailsOriginToDestination;

  /**
   * The subclass setters are the only writers of these backing fields, so each one stays false or
   * null until its setter runs.
   */
  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mIsBold;

  @Bindable
  protected String mPosition;

  @Bindable
  protected boolean mShowComments;

  @Bindable
  protected Terminal mTerminal;

  /**
   * Receives the views the subclass already located, so every public view field is set before any
   * binding pass runs.
   */
  protected ViewInRideTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellRoot, AppCompatImageView rideDetailsOrigin,
      MaterialTextView rideDetailsOriginAddress, MaterialTextView rideDetailsOriginLabel,
      View rideDetailsOriginToDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRoot = cellRoot;
    this.rideDetailsOrigin = rideDetailsOrigin;
    this.rideDetailsOriginAddress = rideDetailsOriginAddress;
    this.rideDetailsOriginLabel = rideDetailsOriginLabel;
    this.rideDetailsOriginToDestination = rideDetailsOriginToDestination;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setIsBold(boolean isBold);

  public boolean getIsBold() {
    return mIsBold;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setShowComments(boolean showComments);

  public boolean getShowComments() {
    return mShowComments;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated; the cast in the two-argument overload requires that
   * the view came from view_in_ride_terminal.
   */
  public static ViewInRideTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, LayoutInflater uses parent only to build layout parameters for
    // the root and does not add the root to it.
    return ViewDataBinding.<ViewInRideTerminalBinding>inflateInternal(inflater, R.layout.view_in_ride_terminal, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root gets no container layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewInRideTerminalBinding>inflateInternal(inflater, R.layout.view_in_ride_terminal, null, false, component);
  }

  @Deprecated
  public static ViewInRideTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInRideTerminalBinding)bind(component, view, R.layout.view_in_ride_terminal);
  }
}
