/*
 * Declares the typed handle for the view_deliver_problem_option layout. It holds two bindable
 * values: the option to display and a view model that receives clicks. It exposes no view fields,
 * so callers reach the layout only through its root. Every static inflate and bind factory ends in
 * ViewDataBinding with this layout id, and the abstract setters leave applying values to a
 * subclass.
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

import com.valdetia.biker.R;
import com.valdetia.biker.model.DeliverProblemOption;
import com.valdetia.biker.view.adapterCell.DeliverProblemOptionView;

public abstract class ViewDeliverProblemOptionBinding extends ViewDataBinding {
  @Bindable
  protected DeliverProblemOption mOption;

  @Bindable
  protected DeliverProblemOptionView.ViewModel mVm;

  /**
   * No views are passed in; the constructor only forwards the component, the root and the local
   * field count.
   */
  protected ViewDeliverProblemOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getOption reads mOption, so an implementation must store the value there for the getter to
   * reflect it.
   */
  public abstract void setOption(@Nullable DeliverProblemOption option);

  @Nullable
  public DeliverProblemOption getOption() {
    return mOption;
  }

  public abstract void setVm(@Nullable DeliverProblemOptionView.ViewModel vm);

  @Nullable
  public DeliverProblemOptionView.ViewModel getVm() {
    return mVm;
  }

  /**
   * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
   * deprecated overloads below.
   */
  @NonNull
  public static ViewDeliverProblemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeliverProblemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDeliverProblemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeliverProblemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeliverProblemOptionBinding>inflateInternal(inflater, R.layout.view_deliver_problem_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDeliverProblemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the parent's layout parameters are not
    // applied and the caller must add the view itself.
    return ViewDataBinding.<ViewDeliverProblemOptionBinding>inflateInternal(inflater, R.layout.view_deliver_problem_option, null, false, component);
  }

  @Deprecated
  public static ViewDeliverProblemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (ViewDeliverProblemOptionBinding)bind(component, view, R.layout.view_deliver_problem_option);
  }
}
