/*
 * Abstract data-binding holder for the waiting-time layout: it exposes the Lottie animation and
 * the card as public view fields, and keeps three bindable variables (night mode, order and view
 * model) whose setters a subclass must supply. The static inflate methods build
 * R.layout.view_waiting_time, and the bind methods attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * The getters return whatever the concrete setters last wrote into the protected fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.WaitingTimeView;

public abstract class ViewWaitingTimeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardview;

  /**
   * Protected so the concrete subclass's setters can write the variables directly; the getters
   * below only read them back.
   */
  @Bindable
  protected boolean mNightMode;

  @Bindable
  protected OrderDetailResponse mOrder;

  @Bindable
  protected WaitingTimeView.ViewModel mVm;

  /**
   * The view references arrive already resolved from the inflated hierarchy, and _localFieldCount
   * is handed unchanged to the base class.
   */
  protected ViewWaitingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cardview = cardview;
  }

  public abstract void setNightMode(boolean nightMode);

  public boolean getNightMode() {
    return this.mNightMode;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return this.mOrder;
  }

  public abstract void setVm(@Nullable WaitingTimeView.ViewModel vm);

  @Nullable
  public WaitingTimeView.ViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static ViewWaitingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWaitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads call inflateInternal with the layout id; this one honours
   * root and attachToRoot, while the two-argument form below always inflates with a null parent
   * and detached.
   */
  @Deprecated
  @NonNull
  public static ViewWaitingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWaitingTimeBinding>inflateInternal(inflater, R.layout.view_waiting_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWaitingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWaitingTimeBinding>inflateInternal(inflater, R.layout.view_waiting_time, null, false, component);
  }

  public static ViewWaitingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type, so the view passed in is expected to be the root of
   * a view_waiting_time layout.
   */
  @Deprecated
  public static ViewWaitingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWaitingTimeBinding)bind(component, view, R.layout.view_waiting_time);
  }
}
