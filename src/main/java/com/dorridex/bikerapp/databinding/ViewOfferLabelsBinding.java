/*
 * Exposes four badge views of the offer labels layout and a nullable OrderDetail. Every inflate
 * and bind factory resolves to R.layout.view_offer_labels and takes DataBindingUtil's default
 * component when none is passed. The subclass implements setOrder to keep mOrder and the views in
 * step.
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
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.valdetia.bikerapp.R;

public abstract class ViewOfferLabelsBinding extends ViewDataBinding {
  /**
   * The two icons and the two text badges are assigned once in the constructor and never
   * reassigned here.
   */
  @NonNull
  public final AppCompatImageView badgePollutionIcon;

  @NonNull
  public final MaterialTextView badgeReturnToSourceAddressTextView;

  @NonNull
  public final MaterialTextView badgeStopTimeTextView;

  @NonNull
  public final AppCompatImageView badgeTrafficIcon;

  /**
   * Read back by getOrder. It is null until setOrder is called.
   */
  @Bindable
  protected OrderDetail mOrder;

  /**
   * The argument order is pollution icon, return text, stop-time text, then traffic icon. The
   * subclass must pass its views in exactly this order.
   */
  protected ViewOfferLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgePollutionIcon,
      MaterialTextView badgeReturnToSourceAddressTextView,
      MaterialTextView badgeStopTimeTextView, AppCompatImageView badgeTrafficIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgePollutionIcon = badgePollutionIcon;
    this.badgeReturnToSourceAddressTextView = badgeReturnToSourceAddressTextView;
    this.badgeStopTimeTextView = badgeStopTimeTextView;
    this.badgeTrafficIcon = badgeTrafficIcon;
  }

  /**
   * The implementation stores the order, marks it dirty and queues a rebind.
   */
  public abstract void setOrder(@Nullable OrderDetail order);

  @Nullable
  public OrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. The two-argument overload
   * below always passes null and false.
   */
  @Deprecated
  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferLabelsBinding>inflateInternal(inflater, R.layout.view_offer_labels, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfferLabelsBinding>inflateInternal(inflater, R.layout.view_offer_labels, null, false, component);
  }

  public static ViewOfferLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from view_offer_labels.
   */
  @Deprecated
  public static ViewOfferLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferLabelsBinding)bind(component, view, R.layout.view_offer_labels);
  }
}
