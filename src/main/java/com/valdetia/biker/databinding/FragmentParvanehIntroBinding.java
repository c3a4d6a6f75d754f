/*
 * Declares the typed handle for fragment_parvaneh_intro: three public view fields (toolbar, app
 * bar, description text) and one bindable variable holding the ParvanehIntroFragment that receives
 * button clicks. Inflate overloads end in inflateInternal with this layout id, and bind overloads
 * end in ViewDataBinding.bind, each cast to this type. The concrete subclass implements setView
 * and the click wiring.
 */
package com.valdetia.biker.databinding;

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
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.ParvanehIntroFragment;

public abstract class FragmentParvanehIntroBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar aboutUsToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * The fragment whose methods the implementation calls on each button click; while null, clicks
   * do nothing.
   */
  @Bindable
  protected ParvanehIntroFragment mView;

  protected FragmentParvanehIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar aboutUsToolbar, AppBarLayout appBar, MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsToolbar = aboutUsToolbar;
    this.appBar = appBar;
    this.txtDescription = txtDescription;
  }

  public abstract void setView(@Nullable ParvanehIntroFragment View);

  /**
   * Returns the bound fragment, not a view, and is unrelated to getRoot().
   */
  @Nullable
  public ParvanehIntroFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and this layout id makes the cast valid.
    return ViewDataBinding.<FragmentParvanehIntroBinding>inflateInternal(inflater, R.layout.fragment_parvaneh_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParvanehIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParvanehIntroBinding>inflateInternal(inflater, R.layout.fragment_parvaneh_intro, null, false, component);
  }

  public static FragmentParvanehIntroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParvanehIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParvanehIntroBinding)bind(component, view, R.layout.fragment_parvaneh_intro);
  }
}
