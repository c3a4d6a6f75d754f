/*
 * Declares the binding contract for one terminal row of an offer: four views exposed as final
 * fields and one bindable Terminal held in mTerminal. The static bind and inflate helpers pass
 * view_offer_terminal to the data binding framework and cast the result to this type. The
 * deprecated overloads take an explicit component, and the rest use the default one.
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

public abstract class ViewOfferTerminalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTerminalTimeline;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final MaterialTextView textTerminalType;

  /**
   * A plain View for the timeline dot; the subclass shows or hides it for each terminal.
   */
  @NonNull
  public final View viewTimelineDot;

  /**
   * Set by the subclass's setTerminal and returned unchanged by getTerminal; it may be null.
   */
  @Bindable
  protected Terminal mTerminal;

  protected ViewOfferTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTerminalTimeline, MaterialTextView textAddress,
      MaterialTextView textTerminalType, View viewTimelineDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTerminalTimeline = imgTerminalTimeline;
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
   * Binds an existing view, which must be the root of view_offer_terminal for the cast to hold.
   */
  public static ViewOfferTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferTerminalBinding)bind(component, view, R.layout.view_offer_terminal);
  }

  /**
   * The parent supplies layout params, and the root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ViewOfferTerminalBinding)inflateInternal(inflater, R.layout.view_offer_terminal, root, attachToParent, component);
  }

  /**
   * Uses no parent and no attachment, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOfferTerminalBinding)inflateInternal(inflater, R.layout.view_offer_terminal, null, false, component);
  }
}
