/*
 * Declares the typed binding for the view_terminal_detail layout. Public final fields hold the
 * eight child views the constructor receives, and two bindable variables feed the layout's
 * expressions: a Terminal and a TerminalViewInDetail.ViewModel. Callers get an instance from the
 * static inflate or bind factories, which pass the layout resource and a binding component to
 * ViewDataBinding. The concrete subclass supplies setTerminal and setVm, which store a value and
 * schedule a rebind, while the getters here read back the protected fields.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.view.TerminalViewInDetail;

public abstract class ViewTerminalDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final AppCompatImageView rideDetailsOrigin;

  @NonNull
  public final MaterialTextView rideDetailsOriginAddress;

  @NonNull
  public final MaterialTextView rideDetailsOriginLabel;

  @NonNull
  public final MaterialTextView rideDetailsOriginTitle;

  @NonNull
  public final View rideDetailsOriginToDestination;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemArrow;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemCheck;

  /**
   * Backing field for the terminal variable. The subclass setTerminal writes it, and both
   * getTerminal and the subclass binding pass read it.
   */
  @Bindable
  protected Terminal mTerminal;

  @Bindable
  protected TerminalViewInDetail.ViewModel mVm;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. _localFieldCount goes
   * straight to ViewDataBinding, and the shown subclass passes zero.
   */
  protected ViewTerminalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView comment, AppCompatImageView rideDetailsOrigin,
      MaterialTextView rideDetailsOriginAddress, MaterialTextView rideDetailsOriginLabel,
      MaterialTextView rideDetailsOriginTitle, View rideDetailsOriginToDestination,
      AppCompatImageView rideHistoryDetailItemArrow, AppCompatImageView rideHistoryDetailItemCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.rideDetailsOrigin = rideDetailsOrigin;
    this.rideDetailsOriginAddress = rideDetailsOriginAddress;
    this.rideDetailsOriginLabel = rideDetailsOriginLabel;
    this.rideDetailsOriginTitle = rideDetailsOriginTitle;
    this.rideDetailsOriginToDestination = rideDetailsOriginToDestination;
    this.rideHistoryDetailItemArrow = rideHistoryDetailItemArrow;
    this.rideHistoryDetailItemCheck = rideHistoryDetailItemCheck;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * so the views change on the next binding pass rather than at once.
   */
  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  public abstract void setVm(@Nullable TerminalViewInDetail.ViewModel vm);

  @Nullable
  public TerminalViewInDetail.ViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that uses the default binding component. As with LayoutInflater,
   * attachToRoot set to true adds the inflated view to root.
   */
  @NonNull
  public static ViewTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTerminalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_terminal_detail and returns the binding tied to it,
    // so the type argument must match that layout's binding class.
    return ViewDataBinding.<ViewTerminalDetailBinding>inflateInternal(inflater, R.layout.view_terminal_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached and without parent layout params.
    return ViewDataBinding.<ViewTerminalDetailBinding>inflateInternal(inflater, R.layout.view_terminal_detail, null, false, component);
  }

  public static ViewTerminalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTerminalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating a new one, and the cast
    // assumes that view came from view_terminal_detail.
    return (ViewTerminalDetailBinding)bind(component, view, R.layout.view_terminal_detail);
  }
}
