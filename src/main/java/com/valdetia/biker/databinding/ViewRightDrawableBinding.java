/*
 * Declares the views and bindable state for the layout with a drawable beside a title: a
 * RelativeLayout container, an ImageView and a CustomTextView, plus a loading flag and a model.
 * The getters return the protected fields directly. The static inflate and bind overloads add the
 * default component where none is given and forward to ViewDataBinding with this layout's resource
 * id.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.RightDrawableView;
import com.valdetia.biker.view.customWidget.CustomTextView;

public abstract class ViewRightDrawableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivDrawable;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected boolean mLoading;

  @Bindable
  protected RightDrawableView.ViewModel mVm;

  /**
   * The container reference is the layout root, and the image and title sit inside it. All three
   * come from the concrete binding's mapped view array.
   */
  protected ViewRightDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivDrawable, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDrawable = ivDrawable;
    this.tvTitle = tvTitle;
  }

  public abstract void setLoading(boolean loading);

  /**
   * Returns only the stored flag. The concrete binding decides whether changing it affects any
   * view.
   */
  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setVm(@Nullable RightDrawableView.ViewModel vm);

  @Nullable
  public RightDrawableView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewRightDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it. Only the component is filled in
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRightDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRightDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRightDrawableBinding>inflateInternal(inflater, R.layout.view_right_drawable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRightDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ViewRightDrawableBinding>inflateInternal(inflater, R.layout.view_right_drawable, null, false, component);
  }

  public static ViewRightDrawableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRightDrawableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the base lookup can check the view against this layout
    // before the cast.
    return (ViewRightDrawableBinding)bind(component, view, R.layout.view_right_drawable);
  }
}
