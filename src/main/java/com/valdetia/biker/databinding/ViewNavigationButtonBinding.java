/*
 * Defines the abstract binding for the view_navigation_button layout. It exposes the button and
 * holds a view model, a terminal and a selected terminal as bindable fields whose setters a
 * subclass must provide. The static inflate and bind overloads all end in inflateInternal or bind
 * with R.layout.view_navigation_button, and the default binding component is used when the caller
 * passes none.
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

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.view.adapterCell.NavigationButtonView;

public abstract class ViewNavigationButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  @Bindable
  protected NavigationButtonView.ViewModel mVm;

  /**
   * Holds the terminal this row shows; the subclass compares it with mSelectedTerminal to decide
   * whether the button text is bold.
   */
  @Bindable
  protected Terminal mTerminal;

  /**
   * Holds the currently selected terminal. It can differ from mTerminal, and a null value just
   * means this row is not marked as selected.
   */
  @Bindable
  protected Terminal mSelectedTerminal;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the btn argument is the button view
   * the subclass takes from its bindings array.
   */
  protected ViewNavigationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @Nullable
  public Terminal getSelectedTerminal() {
    return mSelectedTerminal;
  }

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  @Nullable
  public NavigationButtonView.ViewModel getVm() {
    return mVm;
  }

  public abstract void setSelectedTerminal(@Nullable Terminal selectedTerminal);

  public abstract void setTerminal(@Nullable Terminal terminal);

  public abstract void setVm(@Nullable NavigationButtonView.ViewModel vm);

  @NonNull
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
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
    // Inflates the layout and builds its binding in one step; attachToRoot controls whether the
    // view is added to root.
    return ViewDataBinding.<ViewNavigationButtonBinding>inflateInternal(inflater, R.layout.view_navigation_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewNavigationButtonBinding>inflateInternal(inflater, R.layout.view_navigation_button, null, false, component);
  }

  @NonNull
  public static ViewNavigationButtonBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNavigationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for view_navigation_button.
    return (ViewNavigationButtonBinding)bind(component, view, R.layout.view_navigation_button);
  }
}
