/*
 * Declares the typed binding for the view_in_ride_terminal layout. It holds five view references,
 * which the constructor sets once. It also holds five bindable variables that a subclass writes
 * through abstract setters and that plain getters return. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.view_in_ride_terminal and cast the
 * result to this type. Callers inflate or bind first, then set variables through the setters.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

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
   * Backing fields for the bindable variables; they are protected so the subclass setters can
   * write them, and each getter below returns its field unchanged.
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
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is handed to ViewDataBinding as is.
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

  /**
   * Each setter is left to the subclass, which decides whether a new value marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setIsBold(boolean isBold);

  public abstract void setPosition(@Nullable String position);

  public abstract void setShowComments(boolean showComments);

  public abstract void setTerminal(@Nullable Terminal terminal);

  public boolean getExpanded() {
    return mExpanded;
  }

  public boolean getIsBold() {
    return mIsBold;
  }

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public boolean getShowComments() {
    return mShowComments;
  }

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ViewInRideTerminalBinding>inflateInternal(inflater, R.layout.view_in_ride_terminal, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewInRideTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInRideTerminalBinding>inflateInternal(inflater, R.layout.view_in_ride_terminal, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from view_in_ride_terminal; the cast in the overload below assumes
   * that layout produces this binding type.
   */
  public static ViewInRideTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInRideTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInRideTerminalBinding)bind(component, view, R.layout.view_in_ride_terminal);
  }
}
