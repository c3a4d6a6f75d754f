/*
 * Gives typed access to the views of the fragment_create_ticket layout: one final field per view,
 * plus two bindable variables, the fragment and its view model, whose setters are left abstract.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_create_ticket. The bind overloads wrap a view that is already inflated.
 * Overloads that take no component use DataBindingUtil's default component. Callers set the view
 * and vm after inflating so that bound values and click handlers have something to act on.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.CreateTicketFragment;
import com.valdetia.biker.view.customWidget.HeightImageView;
import com.valdetia.biker.view.customWidget.RoundedFrameLayout;
import com.valdetia.biker.viewmodel.fragment.CreateTicketFragmentVM;

public abstract class FragmentCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton btnSelectPhoto;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final View dividerOrder;

  @NonNull
  public final View dividerPhoto;

  @NonNull
  public final MaterialTextView hasOrderTitle;

  @NonNull
  public final MaterialTextView orderDesc;

  @NonNull
  public final HeightImageView photo;

  @NonNull
  public final RoundedFrameLayout photoFrame;

  @NonNull
  public final MaterialTextView photoHint;

  @NonNull
  public final AppCompatImageView photoRemove;

  @NonNull
  public final SnappButton submitButton;

  @NonNull
  public final SwitchMaterial titleSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView uploadPhotoTitle;

  /**
   * Null until setView is called; the subclass's click callbacks read this field at the moment a
   * click arrives.
   */
  @Bindable
  protected CreateTicketFragment mView;

  /**
   * Null until setVm is called; while null, every bound value falls back to its default and no
   * view-model callback runs.
   */
  @Bindable
  protected CreateTicketFragmentVM mVm;

  /**
   * _localFieldCount is how many observable slots the subclass watches; each view argument must
   * already be resolved from the inflated layout before it reaches this constructor.
   */
  protected FragmentCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton btnSelectPhoto, AppCompatEditText description,
      View dividerOrder, View dividerPhoto, MaterialTextView hasOrderTitle,
      MaterialTextView orderDesc, HeightImageView photo, RoundedFrameLayout photoFrame,
      MaterialTextView photoHint, AppCompatImageView photoRemove, SnappButton submitButton,
      SwitchMaterial titleSwitch, Toolbar toolbar, MaterialTextView uploadPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSelectPhoto = btnSelectPhoto;
    this.description = description;
    this.dividerOrder = dividerOrder;
    this.dividerPhoto = dividerPhoto;
    this.hasOrderTitle = hasOrderTitle;
    this.orderDesc = orderDesc;
    this.photo = photo;
    this.photoFrame = photoFrame;
    this.photoHint = photoHint;
    this.photoRemove = photoRemove;
    this.submitButton = submitButton;
    this.titleSwitch = titleSwitch;
    this.toolbar = toolbar;
    this.uploadPhotoTitle = uploadPhotoTitle;
  }

  public abstract void setView(@Nullable CreateTicketFragment view);

  @Nullable
  public CreateTicketFragment getView() {
    // Returns null before setView has run, so callers must check before using the fragment.
    return mView;
  }

  public abstract void setVm(@Nullable CreateTicketFragmentVM vm);

  @Nullable
  public CreateTicketFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot false,
    // root only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here, so this layout id decides which binding class is created.
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
  }

  public static FragmentCreateTicketBinding bind(@NonNull View view) {
    // Use when the layout was inflated elsewhere; the view must be the root of a
    // fragment_create_ticket layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that DataBindingUtil maps this layout id to this class; any other layout
    // root fails here.
    return (FragmentCreateTicketBinding)bind(component, view, R.layout.fragment_create_ticket);
  }
}
