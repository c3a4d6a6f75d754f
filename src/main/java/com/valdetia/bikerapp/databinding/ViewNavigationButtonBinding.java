/*
 * Wraps the view_navigation_button layout in one object that holds its MaterialButton and two
 * bindable values, a terminal and a button title. Callers set the values through the abstract
 * setters, which the subclass implements to flag the change and schedule a rebind. The getters
 * only return the last stored value. The static inflate and bind overloads build or wrap the
 * layout and return the subclass the library picks for it.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.ResourceString;
import com.valdetia.bikerapp.data.model.response.Terminal;

public abstract class ViewNavigationButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  /**
   * Holds the title last given to setButtonTitle. It may be null, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected ResourceString mButtonTitle;

  @Bindable
  protected Terminal mTerminal;

  /**
   * Only the button is exposed here. Any other views in the layout stay private to the subclass.
   */
  protected ViewNavigationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * getButtonTitle reads mButtonTitle, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setButtonTitle(@Nullable ResourceString buttonTitle);

  @Nullable
  public ResourceString getButtonTitle() {
    return mButtonTitle;
  }

  /**
   * Same contract as setButtonTitle, backed by mTerminal. Null is allowed.
   */
  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below with the view_navigation_button layout
    // id. root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ViewNavigationButtonBinding>inflateInternal(inflater, R.layout.view_navigation_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNavigationButtonBinding>inflateInternal(inflater, R.layout.view_navigation_button, null, false, component);
  }

  public static ViewNavigationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_navigation_button.
    return (ViewNavigationButtonBinding)bind(component, view, R.layout.view_navigation_button);
  }
}
