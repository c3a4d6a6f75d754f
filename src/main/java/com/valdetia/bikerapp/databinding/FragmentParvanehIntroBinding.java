/*
 * Declares the binding for the fragment_parvaneh_intro layout. It exposes its app bar, toolbar and
 * description text view, and holds the bindable fragment variable that click handling uses. All
 * the inflate overloads end in inflateInternal with this layout id, and the bind overloads wrap a
 * view that is already inflated. The subclass supplies setView and the actual binding work.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.parvaneh.ParvanehIntroFragment;

public abstract class FragmentParvanehIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar parvanehToolbar;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * mView is bindable: the subclass's setView writes it, and getView returns it unchanged.
   */
  @Bindable
  protected ParvanehIntroFragment mView;

  protected FragmentParvanehIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar parvanehToolbar, MaterialTextView txtDescription) {
    // The local field count is passed up unchanged, and the implementation passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.parvanehToolbar = parvanehToolbar;
    this.txtDescription = txtDescription;
  }

  public abstract void setView(@Nullable ParvanehIntroFragment view);

  @Nullable
  public ParvanehIntroFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fill it in with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParvanehIntroBinding>inflateInternal(inflater, R.layout.fragment_parvaneh_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and not attached, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<FragmentParvanehIntroBinding>inflateInternal(inflater, R.layout.fragment_parvaneh_intro, null, false, component);
  }

  public static FragmentParvanehIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParvanehIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this binding type.
    return (FragmentParvanehIntroBinding)bind(component, view, R.layout.fragment_parvaneh_intro);
  }
}
