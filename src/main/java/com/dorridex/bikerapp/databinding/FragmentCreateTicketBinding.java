/*
 * Declares the typed view holder for R.layout.fragment_create_ticket. It exposes sixteen views of
 * that layout as non-null final fields, among them the app bar and toolbar, an edit text, five
 * text views, two image views, a card, a switch, a floating action button and a SnappButton. It
 * also carries two bindable variables, a CreateTicketFragment and a CreateTicketViewModel. Their
 * setters are abstract, and the getters here just return the stored fields. Static inflate and
 * bind overloads create or attach the binding through the layout id.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketFragment;
import com.dorridex.bikerapp.presentation.ticketing.create.CreateTicketViewModel;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class FragmentCreateTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton btnSelectPhoto;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final MaterialTextView descriptionLength;

  /**
   * dividerOrder and dividerPhoto are typed only as View, so callers get no subclass methods on
   * them.
   */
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
   * Stays null unless a subclass's setView stores a value; getView returns it as is.
   */
  @Bindable
  protected CreateTicketFragment mView;

  /**
   * Like mView, it is nullable, and getVm hands it back unchanged.
   */
  @Bindable
  protected CreateTicketViewModel mVm;

  /**
   * The parameters after _localFieldCount run in alphabetical order of field name, and a subclass
   * must pass its mapped views in that same order. Several share a type, so a swapped pair would
   * still compile.
   */
  protected FragmentCreateTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton btnSelectPhoto, AppCompatEditText description,
      MaterialTextView descriptionLength, View dividerOrder, View dividerPhoto,
      MaterialTextView hasOrderTitle, MaterialTextView orderDesc, AppCompatImageView photo,
      MaterialCardView photoFrame, MaterialTextView photoHint, AppCompatImageView photoRemove,
      SnappButton submitButton, SwitchMaterial titleSwitch, Toolbar toolbar,
      MaterialTextView uploadPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSelectPhoto = btnSelectPhoto;
    this.description = description;
    this.descriptionLength = descriptionLength;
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
    return this.mView;
  }

  public abstract void setVm(@Nullable CreateTicketViewModel vm);

  @Nullable
  public CreateTicketViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this method or the next one, and both pass
    // fragment_create_ticket to inflateInternal, so the returned binding follows that layout id.
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_create_ticket, null, false, component);
  }

  public static FragmentCreateTicketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_create_ticket, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentCreateTicketBinding holds only if the view came from this layout.
    return (FragmentCreateTicketBinding)bind(component, view, R.layout.fragment_create_ticket);
  }
}
