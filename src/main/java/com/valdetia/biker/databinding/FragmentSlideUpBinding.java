/*
 * Binds the fragment_slide_up layout, exposing its one view rlPanelPreview and four bindable
 * values: the slide-up view model and three booleans named for zone state, offline state and a
 * zone flag. Instances come from inflate or bind, which ask the data binding library for the
 * binding of R.layout.fragment_slide_up. Values go in through the abstract setters, and the
 * getters return the stored fields.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM;

public abstract class FragmentSlideUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPanelPreview;

  @Bindable
  protected boolean mCurrentZoneState;

  @Bindable
  protected boolean mIsOffline;

  @Bindable
  protected boolean mNeedForZoneFlag;

  @Bindable
  protected SlideUpFragmentVM mVm;

  /**
   * The single view is supplied by the subclass after mapping. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentSlideUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPanelPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPanelPreview = rlPanelPreview;
  }

  public abstract void setVm(@Nullable SlideUpFragmentVM vm);

  @Nullable
  public SlideUpFragmentVM getVm() {
    return mVm;
  }

  /**
   * Abstract. getCurrentZoneState reads mCurrentZoneState, so it reflects this call only if the
   * implementation assigns that field.
   */
  public abstract void setCurrentZoneState(boolean CurrentZoneState);

  public boolean getCurrentZoneState() {
    return mCurrentZoneState;
  }

  public abstract void setIsOffline(boolean IsOffline);

  public boolean getIsOffline() {
    return mIsOffline;
  }

  public abstract void setNeedForZoneFlag(boolean NeedForZoneFlag);

  public boolean getNeedForZoneFlag() {
    return mNeedForZoneFlag;
  }

  /**
   * With attachToRoot true, the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideUpBinding>inflateInternal(inflater, R.layout.fragment_slide_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<FragmentSlideUpBinding>inflateInternal(inflater, R.layout.fragment_slide_up, null, false, component);
  }

  public static FragmentSlideUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_slide_up.
    return (FragmentSlideUpBinding)bind(component, view, R.layout.fragment_slide_up);
  }
}
