/*
 * Declares the typed binding for the view_terminal_item layout, exposing the text view tvQ and two
 * bindable variables: a PickedUpDroppedOffItems item and a TerminalItemView.ViewModel. Instances
 * come from the static inflate and bind factories, which resolve R.layout.view_terminal_item
 * through ViewDataBinding. The subclass supplies the abstract setters, and the getters return the
 * protected fields as last set.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.PickedUpDroppedOffItems;
import com.valdetia.biker.view.TerminalItemView;

public abstract class ViewTerminalItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvQ;

  /**
   * The subclass binding pass reads this to fill the name and quantity texts. When it is null,
   * both name and quantity stay null before formatting.
   */
  @Bindable
  protected PickedUpDroppedOffItems mItem;

  @Bindable
  protected TerminalItemView.ViewModel mVm;

  /**
   * tvQ is the only view exposed as a field, and the subclass keeps the other bound views private.
   */
  protected ViewTerminalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQ = tvQ;
  }

  /**
   * The subclass setter marks the item dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable PickedUpDroppedOffItems item);

  @Nullable
  public PickedUpDroppedOffItems getItem() {
    return mItem;
  }

  /**
   * In the shown subclass this only stores the value and schedules no rebind.
   */
  public abstract void setVm(@Nullable TerminalItemView.ViewModel vm);

  @Nullable
  public TerminalItemView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_terminal_item and returns it typed as this binding.
    return ViewDataBinding.<ViewTerminalItemBinding>inflateInternal(inflater, R.layout.view_terminal_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTerminalItemBinding>inflateInternal(inflater, R.layout.view_terminal_item, null, false, component);
  }

  public static ViewTerminalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTerminalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_terminal_item rather than inflating a new one.
    return (ViewTerminalItemBinding)bind(component, view, R.layout.view_terminal_item);
  }
}
