/*
 * Abstract binding holder for the warning layout: it exposes the root LinearLayout and the message
 * and action-link text views as public fields, and declares no bindable variables. The inflate
 * methods build R.layout.view_warning and bind attaches to an existing view. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class ViewWarningBinding extends ViewDataBinding {
  /**
   * Receives slot 0 of the mapped bindings from the subclass, which is the inflated root view
   * itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView tvActionLink;

  @NonNull
  public final CustomTextView tvMessage;

  protected ViewWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, CustomTextView tvActionLink, CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvActionLink = tvActionLink;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWarningBinding>inflateInternal(inflater, R.layout.view_warning, root, attachToRoot, component);
  }

  /**
   * Always inflates with a null parent and unattached, so the layout's root does not take layout
   * params from any container.
   */
  @Deprecated
  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWarningBinding>inflateInternal(inflater, R.layout.view_warning, null, false, component);
  }

  public static ViewWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWarningBinding)bind(component, view, R.layout.view_warning);
  }
}
