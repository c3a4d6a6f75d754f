/*
 * Holds typed references to the nineteen views of the fragment_env_config layout and provides
 * static entry points that create a binding for that layout or attach one to an existing view.
 * Each inflate and bind overload that lacks a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which hands
 * the layout id to ViewDataBinding. The constructor is protected, so a concrete subclass resolves
 * each view and passes it in.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;

public abstract class FragmentEnvConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnProd;

  @NonNull
  public final Button btnQa;

  @NonNull
  public final Button btnSet;

  /**
   * btnSubmit is the only button typed as MaterialButton; the other seven are plain Button, so
   * Material-specific calls work only on this one.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final Button btnTest3;

  @NonNull
  public final EditText etBikerService;

  @NonNull
  public final EditText etDomain;

  @NonNull
  public final EditText etEnv;

  @NonNull
  public final EditText etOrderService;

  @NonNull
  public final EditText etPath;

  @NonNull
  public final EditText etProxy;

  @NonNull
  public final EditText etScheme;

  @NonNull
  public final EditText etTrackingService;

  @NonNull
  public final LinearLayout llConfig1;

  @NonNull
  public final LinearLayout llConfig2;

  @NonNull
  public final TextView textView;

  /**
   * Each view argument is stored unchanged in its final field, so the binding keeps whatever view
   * the subclass resolved; _localFieldCount tells ViewDataBinding how many observable fields it
   * must track.
   */
  protected FragmentEnvConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDev, Button btnProd, Button btnQa, Button btnSet, MaterialButton btnSubmit,
      Button btnTest1, Button btnTest2, Button btnTest3, EditText etBikerService, EditText etDomain,
      EditText etEnv, EditText etOrderService, EditText etPath, EditText etProxy,
      EditText etScheme, EditText etTrackingService, LinearLayout llConfig1,
      LinearLayout llConfig2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDev = btnDev;
    this.btnProd = btnProd;
    this.btnQa = btnQa;
    this.btnSet = btnSet;
    this.btnSubmit = btnSubmit;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.etBikerService = etBikerService;
    this.etDomain = etDomain;
    this.etEnv = etEnv;
    this.etOrderService = etOrderService;
    this.etPath = etPath;
    this.etProxy = etProxy;
    this.etScheme = etScheme;
    this.etTrackingService = etTrackingService;
    this.llConfig1 = llConfig1;
    this.llConfig2 = llConfig2;
    this.textView = textView;
  }

  @NonNull
  public static FragmentEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is whatever DataBindingUtil.setDefaultComponent
    // installed, or null when nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied and
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvConfigBinding bind(@NonNull View view) {
    // The view must already be the root inflated from fragment_env_config, since the layout id
    // passed on is what selects the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates R.layout.fragment_env_config and
    // returns its binding, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentEnvConfigBinding>inflateInternal(inflater, R.layout.fragment_env_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnvConfigBinding>inflateInternal(inflater, R.layout.fragment_env_config, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnvConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (FragmentEnvConfigBinding)bind(component, view, R.layout.fragment_env_config);
  }
}
