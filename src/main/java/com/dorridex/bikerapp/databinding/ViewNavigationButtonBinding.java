/*
 * Exposes the navigation button layout's MaterialButton plus two bindable values, a ResourceString
 * title and a Terminal. The concrete subclass implements both setters and turns them into the
 * button's text, text colour and an icon's visibility; the getters here just return what was last
 * set. Instances come from the static inflate and bind overloads, which target
 * R.layout.view_navigation_button and pass DataBindingUtil's default component when none is given.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.data.model.ResourceString;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

public abstract class ViewNavigationButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  /**
   * Applied to btn's text through setResourceString whenever it changes; the setter accepts null.
   */
  @Bindable
  protected ResourceString mButtonTitle;

  /**
   * Only its isPending value is read, and a null terminal counts as not pending.
   */
  @Bindable
  protected Terminal mTerminal;

  protected ViewNavigationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  public abstract void setButtonTitle(@Nullable ResourceString buttonTitle);

  @Nullable
  public ResourceString getButtonTitle() {
    return mButtonTitle;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root itself.
    return ViewDataBinding.<ViewNavigationButtonBinding>inflateInternal(inflater, R.layout.view_navigation_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNavigationButtonBinding>inflateInternal(inflater, R.layout.view_navigation_button, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one, using the default component.
   */
  public static ViewNavigationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNavigationButtonBinding)bind(component, view, R.layout.view_navigation_button);
  }
}
