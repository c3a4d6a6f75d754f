/*
 * Declares the typed handle for the create-ticket layout. Public final fields expose each view
 * that has an id. Two bindable variables hold the fragment that handles back navigation and image
 * picking, and the view model that supplies the data. A subclass assigns the views through the
 * constructor and implements the variable setters. The static inflate and bind methods build an
 * instance for R.layout.fragment_create_ticket, either by inflating it or by attaching to an
 * existing view, and they fall back to the default DataBindingUtil component when none is given.
 */
package com.valdetia.bikerapp.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketFragment;
import com.valdetia.bikerapp.presentation.ticketing.create.CreateTicketViewModel;
import com.valdetia.boxuikit.widget.button.SnappButton;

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
  public final AppCompatImageView photo;

  @NonNull
  public final MaterialCardView photoFrame;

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
   * Changed only through setView in the subclass, which also flags the change; assigning the field
   * directly would update no views and request no rebind.
   */
  @Bindable
  protected CreateTicketFragment mView;

  /**
   * Changed only through setVm, which marks every view-model-driven view dirty; a direct
   * assignment would leave the views showing the old model's data.
   */
  @Bindable
  protected CreateTicketViewModel mVm;

  /**
   * Views arrive already resolved from the inflated hierarchy in a fixed order. The local field
   * count tells the base class how many observable sources the subclass may register.
   */
  protected FragmentCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton btnSelectPhoto, AppCompatEditText description,
      View dividerOrder, View dividerPhoto, MaterialTextView hasOrderTitle,
      MaterialTextView orderDesc, AppCompatImageView photo, MaterialCardView photoFrame,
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

  /**
   * Implementations store the fragment and request a rebind; null is accepted and clears the
   * reference.
   */
  public abstract void setView(@Nullable CreateTicketFragment View);

  @Nullable
  public CreateTicketFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable CreateTicketViewModel Vm);

  @Nullable
  public CreateTicketViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the parent-less overload above.
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing the fixed layout id so the result is always this
    // binding type.
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTicketBinding bind(@NonNull View view) {
    // Use when the view was already inflated from fragment_create_ticket; the default component is
    // supplied as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // layout being fragment_create_ticket.
    return (FragmentCreateTicketBinding)bind(component, view, R.layout.fragment_create_ticket);
  }
}
