/*
 * Declares the binding for a row with a corner indicator view, a close image and a button. It also
 * gives static ways to inflate the row layout or to attach to a view that is already inflated.
 * Every entry point resolves to R.layout.item_desired_destination_row_layout and uses the default
 * binding component unless one is passed.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;

public abstract class ItemFenvoLioRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cornerIndicator;

  @NonNull
  public final AppCompatImageView fenvoLioCloseImageView;

  @NonNull
  public final MaterialButton fenvoLioItemButton;

  /**
   * Called by the concrete subclass after it has located the three views. The references never
   * change afterwards, since the fields are final.
   */
  protected ItemFenvoLioRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cornerIndicator,
      AppCompatImageView fenvoLioCloseImageView,
      MaterialButton fenvoLioItemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerIndicator = cornerIndicator;
    this.fenvoLioCloseImageView = fenvoLioCloseImageView;
    this.fenvoLioItemButton = fenvoLioItemButton;
  }

  @NonNull
  public static ItemFenvoLioRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenvoLioRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemFenvoLioRowLayoutBinding>inflateInternal(inflater, R.layout.item_desired_destination_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenvoLioRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenvoLioRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the row's root are not applied.
    return ViewDataBinding.<ItemFenvoLioRowLayoutBinding>inflateInternal(inflater, R.layout.item_desired_destination_row_layout, null, false, component);
  }

  public static ItemFenvoLioRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenvoLioRowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from the row layout.
    return (ItemFenvoLioRowLayoutBinding)bind(component, view, R.layout.item_desired_destination_row_layout);
  }
}
