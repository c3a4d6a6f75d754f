/*
 * Declares the typed handle for the view_order_detail_awt layout. It holds five view references,
 * set once through the constructor, and five bindable inputs: an action, an expanded flag, a
 * timer, the timer text and an OrderDetailAWTView that receives clicks. Getters read these inputs
 * back, and abstract setters accept them. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the layout resource and this
 * type must stay in step. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Action;
import com.valdetia.bikerapp.data.model.response.Timer;
import com.valdetia.bikerapp.presentation.orderflow.OrderDetailAWTView;

public abstract class ViewOrderDetailAwtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awtHint;

  @NonNull
  public final ConstraintLayout awtRoot;

  @NonNull
  public final AppCompatTextView awtTime;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final AppCompatImageView stopWatchIcon;

  /**
   * Bindable inputs are protected so a subclass setter can store them; the getters only return
   * what was last set, which is null or false before any setter runs.
   */
  @Bindable
  protected Action mAction;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected Timer mTimer;

  @Bindable
  protected String mTimerText;

  @Bindable
  protected OrderDetailAWTView mView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The five views arrive in the order
   * hint, root, time, help, icon and are kept as final fields.
   */
  protected ViewOrderDetailAwtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView awtHint, ConstraintLayout awtRoot, AppCompatTextView awtTime,
      AppCompatTextView help, AppCompatImageView stopWatchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awtHint = awtHint;
    this.awtRoot = awtRoot;
    this.awtTime = awtTime;
    this.help = help;
    this.stopWatchIcon = stopWatchIcon;
  }

  @NonNull
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Action getAction() {
    return mAction;
  }

  public boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public Timer getTimer() {
    return mTimer;
  }

  @Nullable
  public String getTimerText() {
    return mTimerText;
  }

  @Nullable
  public OrderDetailAWTView getView() {
    return mView;
  }

  @Deprecated
  @NonNull
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_order_detail_awt into root, attaching it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ViewDataBinding.<ViewOrderDetailAwtBinding>inflateInternal(inflater, R.layout.view_order_detail_awt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view comes back detached, and the caller adds
    // it to a parent later.
    return ViewDataBinding.<ViewOrderDetailAwtBinding>inflateInternal(inflater, R.layout.view_order_detail_awt, null, false, component);
  }

  public static ViewOrderDetailAwtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailAwtBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by this layout id, and the result is cast to this type, so view
    // should be the root of a view_order_detail_awt layout.
    return (ViewOrderDetailAwtBinding)bind(component, view, R.layout.view_order_detail_awt);
  }

  /**
   * Setters are abstract; a subclass decides how each value reaches the views.
   */
  public abstract void setAction(@Nullable Action action);

  public abstract void setExpanded(boolean expanded);

  public abstract void setTimer(@Nullable Timer timer);

  public abstract void setTimerText(@Nullable String timerText);

  public abstract void setView(@Nullable OrderDetailAWTView view);
}
