/*
 * Binds the view_static_map layout, exposing its frame container and fixed-ratio map image, and
 * carries two settable values: an image source string and a map view model. Static factories
 * either inflate the layout or attach to an inflated view, and the ones without a component
 * argument use the default binding component. The setters are left to the subclass, which decides
 * which changes trigger a rebind.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.FixedAspectRatioImageView;
import com.valdetia.biker.view.StaticMapView;

public abstract class ViewStaticMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ccc;

  @NonNull
  public final FixedAspectRatioImageView mapImage;

  /**
   * Source string last handed to setSrc; null until set.
   */
  @Bindable
  protected String mSrc;

  /**
   * Model whose exit action the subclass wires to a click listener on the layout's image that has
   * no id.
   */
  @Bindable
  protected StaticMapView.ViewModel mVm;

  protected ViewStaticMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ccc, FixedAspectRatioImageView mapImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccc = ccc;
    this.mapImage = mapImage;
  }

  public abstract void setSrc(@Nullable String src);

  @Nullable
  public String getSrc() {
    return mSrc;
  }

  public abstract void setVm(@Nullable StaticMapView.ViewModel vm);

  @Nullable
  public StaticMapView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewStaticMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStaticMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewStaticMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStaticMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent; the
    // binding is returned either way.
    return ViewDataBinding.<ViewStaticMapBinding>inflateInternal(inflater, R.layout.view_static_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStaticMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewStaticMapBinding>inflateInternal(inflater, R.layout.view_static_map, null, false, component);
  }

  @Deprecated
  public static ViewStaticMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStaticMapBinding)bind(component, view, R.layout.view_static_map);
  }
}
