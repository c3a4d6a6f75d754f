/*
 * Declares the typed binding for the popup_confirm_tarh_zone layout. It exposes the icon view and
 * keeps the last values of three bindable variables. Their setters are left to
 * PopupConfirmTarhZoneBindingImpl, which stores each value and schedules a rebind. The static
 * inflate and bind methods create or attach a binding through the data binding library, using the
 * default component unless one is passed.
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
import com.valdetia.biker.popup.ConfirmTarhZonePopup;

public abstract class PopupConfirmTarhZoneBinding extends ViewDataBinding {

      @NonNull
      public final android.widget.ImageView ivIcon;
        /**
         * Written only by the subclass setter; getLoading returns it as stored, so it reads false
         * before any set.
         */
        @Bindable
  protected boolean mLoading;
          @Bindable
  protected ConfirmTarhZonePopup.ViewModel mVm;
          @Bindable
  protected boolean mChangeToState;
    protected PopupConfirmTarhZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivIcon
) {
    super(_bindingComponent, _root, _localFieldCount);
this.ivIcon = ivIcon;
  }
    /**
     * An implementation must store the value, mark it dirty and request a rebind, as the subclass
     * below does.
     */
    public abstract void setLoading(boolean var);
    public boolean getLoading() {
    return mLoading;
  }

    public abstract void setVm(@Nullable ConfirmTarhZonePopup.ViewModel var);
    @Nullable
  public ConfirmTarhZonePopup.ViewModel getVm() {
    return mVm;
  }

    public abstract void setChangeToState(boolean var);
    public boolean getChangeToState() {
    return mChangeToState;
  }

  @NonNull
  public static PopupConfirmTarhZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopupConfirmTarhZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PopupConfirmTarhZoneBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // Inflates detached from any parent: null root and attachToRoot false.
    return ViewDataBinding.<PopupConfirmTarhZoneBinding>inflateInternal(inflater, R.layout.popup_confirm_tarh_zone, null, false, component);
  }
  @Deprecated
  @NonNull
  public static PopupConfirmTarhZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    return ViewDataBinding.<PopupConfirmTarhZoneBinding>inflateInternal(inflater, R.layout.popup_confirm_tarh_zone, root, attachToRoot, component);
  }
  public static PopupConfirmTarhZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PopupConfirmTarhZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for popup_confirm_tarh_zone, the layout
    // id passed here.
    return (PopupConfirmTarhZoneBinding)bind(component, view, R.layout.popup_confirm_tarh_zone);
  }
}
