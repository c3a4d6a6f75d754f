/*
 * Gives typed access to an order history row laid out by R.layout.view_order_history. It exposes
 * eight of the row's views as final fields and holds two bindable inputs: an OrderDetailResponse
 * and a row view model. Subclasses implement the setters, while the getters here return the stored
 * fields. The static helpers wrap an existing view tree or inflate the layout, then cast the
 * result to this type.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.adapterCell.OrderHistoryListItemView;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class ViewOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvDestinationTitle;

  @NonNull
  public final CustomTextView tvSourceAddress;

  @NonNull
  public final TextView tvSourceTitle;

  /**
   * Null until setBikerDetails runs; the subclass reads it to fill the row's addresses, status,
   * date and return section.
   */
  @Bindable
  protected OrderDetailResponse mBikerDetails;

  /**
   * Null until setVm runs; the subclass takes the row's click handling from it.
   */
  @Bindable
  protected OrderHistoryListItemView.ViewModel mVm;

  /**
   * The subclass passes views from its bindings array in exactly this parameter order, so
   * reordering the parameters here or the arguments there would store the wrong view in a field.
   */
  protected ViewOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivClock, ImageView ivDestination, ImageView ivReload,
      ImageView ivSource, TextView tvDestinationTitle, CustomTextView tvSourceAddress,
      TextView tvSourceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivClock = ivClock;
    this.ivDestination = ivDestination;
    this.ivReload = ivReload;
    this.ivSource = ivSource;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvSourceAddress = tvSourceAddress;
    this.tvSourceTitle = tvSourceTitle;
  }

  public abstract void setBikerDetails(@Nullable OrderDetailResponse bikerDetails);

  @Nullable
  public OrderDetailResponse getBikerDetails() {
    return mBikerDetails;
  }

  public abstract void setVm(@Nullable OrderHistoryListItemView.ViewModel vm);

  @Nullable
  public OrderHistoryListItemView.ViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the two-argument form, using DataBindingUtil's default component.
   */
  public static ViewOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout; the component may be null.
    return (ViewOrderHistoryBinding)bind(component, view, R.layout.view_order_history);
  }

  @NonNull
  public static ViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOrderHistoryBinding)inflateInternal(inflater, R.layout.view_order_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOrderHistoryBinding)inflateInternal(inflater, R.layout.view_order_history, null, false, component);
  }
}
