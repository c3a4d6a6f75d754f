/*
 * Abstract binding for view_order_detail_awt that exposes five child views, including the
 * ConstraintLayout awtRoot. It also holds five bindable inputs: a Timer, an Action, an expanded
 * flag, an OrderDetailAWTView and a timer string. Each input has an abstract setter for the
 * subclass and a getter that returns the stored field. The inflate overloads build the
 * view_order_detail_awt hierarchy and the bind overloads wrap an existing one, and overloads
 * without a component use DataBindingUtil's default.
 */
package com.dorridex.bikerapp.databinding;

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

import com.dorridex.bikerapp.data.model.response.Action;
import com.dorridex.bikerapp.data.model.response.Timer;
import com.dorridex.bikerapp.presentation.orderflow.OrderDetailAWTView;
import com.valdetia.bikerapp.R;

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
   * The object inputs start as null, and mExpanded as false, until their setters run.
   */
  @Bindable
  protected Timer mTimer;

  @Bindable
  protected Action mAction;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected OrderDetailAWTView mView;

  /**
   * Stored apart from mTimer; nothing in this class derives one from the other.
   */
  @Bindable
  protected String mTimerText;

  /**
   * Receives views the subclass has already located and passes _localFieldCount to ViewDataBinding
   * unchanged.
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

  public abstract void setTimer(@Nullable Timer timer);

  @Nullable
  public Timer getTimer() {
    return mTimer;
  }

  public abstract void setAction(@Nullable Action action);

  @Nullable
  public Action getAction() {
    return mAction;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setView(@Nullable OrderDetailAWTView view);

  @Nullable
  public OrderDetailAWTView getView() {
    return mView;
  }

  /**
   * The setter stores a String that may be null; getTimerText returns the same value.
   */
  public abstract void setTimerText(@Nullable String TimerText);

  @Nullable
  public String getTimerText() {
    return mTimerText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, through the deprecated overload with the default component.
   */
  @NonNull
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_order_detail_awt and returns the binding for that layout.
    return ViewDataBinding.<ViewOrderDetailAwtBinding>inflateInternal(inflater, R.layout.view_order_detail_awt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailAwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderDetailAwtBinding>inflateInternal(inflater, R.layout.view_order_detail_awt, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_order_detail_awt instead of inflating a new one.
   */
  public static ViewOrderDetailAwtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailAwtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderDetailAwtBinding)bind(component, view, R.layout.view_order_detail_awt);
  }
}
