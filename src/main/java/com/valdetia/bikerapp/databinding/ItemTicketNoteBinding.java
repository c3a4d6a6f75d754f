/*
 * Exposes the views of R.layout.item_ticket_note as final fields and holds the two bindable values
 * a subclass renders into them: a TicketNote and an isFooter flag. The static inflate and bind
 * factories build instances through ViewDataBinding with this layout id. Callers then set both
 * values through setNote and setIsFooter, whose rendering is left to the subclass, and read them
 * back through the getters.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.view.ImageShimmerView;
import com.valdetia.bikerapp.data.model.response.TicketNote;

public abstract class ItemTicketNoteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imgAuthor;

  @NonNull
  public final ImageShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textNote;

  @NonNull
  public final MaterialTextView textSubject;

  @NonNull
  public final View view3;

  /**
   * Stays false, the Java default, until setIsFooter is called. Unlike mNote it is a primitive and
   * cannot be null.
   */
  @Bindable
  protected boolean mIsFooter;

  /**
   * Holds the last value passed to setNote; it may be null.
   */
  @Bindable
  protected TicketNote mNote;

  protected ItemTicketNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline guideline3, AppCompatImageView imgAuthor,
      ImageShimmerView shimmerView, AppCompatTextView textDate, AppCompatTextView textNote,
      MaterialTextView textSubject, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guideline3 = guideline3;
    this.imgAuthor = imgAuthor;
    this.shimmerView = shimmerView;
    this.textDate = textDate;
    this.textNote = textNote;
    this.textSubject = textSubject;
    this.view3 = view3;
  }

  /**
   * This method is abstract, so the concrete binding decides how the flag changes the views.
   */
  public abstract void setIsFooter(boolean isFooter);

  public boolean getIsFooter() {
    return mIsFooter;
  }

  public abstract void setNote(@Nullable TicketNote note);

  @Nullable
  public TicketNote getNote() {
    return mNote;
  }

  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other overloads without a component do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ticket_note into root, attaching it only when attachToRoot is true; the
    // binding is returned in both cases.
    return ViewDataBinding.<ItemTicketNoteBinding>inflateInternal(inflater, R.layout.item_ticket_note, root, attachToRoot, component);
  }

  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the root view comes back detached.
    return ViewDataBinding.<ItemTicketNoteBinding>inflateInternal(inflater, R.layout.item_ticket_note, null, false, component);
  }

  public static ItemTicketNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding finds for this view and layout id is an
    // ItemTicketNoteBinding.
    return (ItemTicketNoteBinding)bind(component, view, R.layout.item_ticket_note);
  }
}
