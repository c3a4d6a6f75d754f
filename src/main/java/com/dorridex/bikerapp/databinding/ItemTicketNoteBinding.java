/*
 * Declares view handles for the item_ticket_note layout and two bindable values, a ticket note and
 * a footer flag. It also offers static factories that inflate or bind the layout through the data
 * binding library. Subclasses implement the two setters, and the getters return the last stored
 * values.
 */
package com.dorridex.bikerapp.databinding;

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
import com.dorridex.bikerapp.common.view.ImageShimmerView;
import com.dorridex.bikerapp.data.model.response.TicketNote;
import com.valdetia.bikerapp.R;

public abstract class ItemTicketNoteBinding extends ViewDataBinding {
  /**
   * The barrier and the guideline only shape the ConstraintLayout, and no expression binds them.
   */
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

  /**
   * The subclass sets this view's visibility from whether the note is last or a footer.
   */
  @NonNull
  public final View view3;

  /**
   * The footer flag is false until setIsFooter runs.
   */
  @Bindable
  protected boolean mIsFooter;

  /**
   * The current note is null until set; a null note makes the subclass show the shimmer
   * placeholder.
   */
  @Bindable
  protected TicketNote mNote;

  /**
   * The eight views come in the order of the field declarations. The base records the root and the
   * count of observed fields.
   */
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

  public abstract void setIsFooter(boolean isFooter);

  public abstract void setNote(@Nullable TicketNote note);

  public boolean getIsFooter() {
    return mIsFooter;
  }

  @Nullable
  public TicketNote getNote() {
    return mNote;
  }

  @NonNull
  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ItemTicketNoteBinding>inflateInternal(inflater, R.layout.item_ticket_note, null, false, component);
  }

  @NonNull
  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false: the parent's params are computed but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketNoteBinding>inflateInternal(inflater, R.layout.item_ticket_note, root, attachToRoot, component);
  }

  public static ItemTicketNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_ticket_note layout.
    return (ItemTicketNoteBinding)bind(component, view, R.layout.item_ticket_note);
  }
}
