/*
 * Declares the countdown layout's single poll view together with four bindable values: progress,
 * seconds, a finished marker and a model. Each getter returns its protected field directly, and
 * the abstract setters leave it to the concrete binding to decide which changes trigger a rebind.
 * The static inflate and bind methods resolve the default component and forward to ViewDataBinding
 * with this layout's id.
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
import com.valdetia.biker.view.customWidget.PollView;
import com.valdetia.biker.view.customWidget.ProgressCountDownView;

public abstract class ViewProgressCountDownBinding extends ViewDataBinding {
  @NonNull
  public final PollView pv;

  @Bindable
  protected int mProgress;

  @Bindable
  protected long mSecond;

  @Bindable
  protected boolean mTimerFinished;

  @Bindable
  protected ProgressCountDownView.ViewModel mVm;

  /**
   * The poll view is also the layout root, so this one reference covers the whole hierarchy.
   */
  protected ViewProgressCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PollView pv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pv = pv;
  }

  public abstract void setProgress(int progress);

  /**
   * This returns the value last stored by setProgress, which may be newer than what is on screen
   * until the next bind pass has run.
   */
  public int getProgress() {
    return mProgress;
  }

  public abstract void setSecond(long second);

  public long getSecond() {
    return mSecond;
  }

  public abstract void setTimerFinished(boolean timerFinished);

  /**
   * The getter reflects only the stored field. Whether a setter refreshes the view is decided in
   * the concrete class.
   */
  public boolean getTimerFinished() {
    return mTimerFinished;
  }

  public abstract void setVm(@Nullable ProgressCountDownView.ViewModel vm);

  @Nullable
  public ProgressCountDownView.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewProgressCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProgressCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end up here or in the parentless variant below, using the same layout
    // id.
    return ViewDataBinding.<ViewProgressCountDownBinding>inflateInternal(inflater, R.layout.view_progress_count_down, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProgressCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProgressCountDownBinding>inflateInternal(inflater, R.layout.view_progress_count_down, null, false, component);
  }

  public static ViewProgressCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast expects a view inflated from the countdown layout.
    return (ViewProgressCountDownBinding)bind(component, view, R.layout.view_progress_count_down);
  }
}
