/*
 * Declares typed handles to the note bottom sheet's button panel, list, radio group, divider and
 * title, plus two bindable variables: a Note and the NoteBottomSheet. The inflate and bind
 * factories all resolve to the bottom_sheet_note layout. They return a subclass that fills the
 * view fields in its constructor. setNote and setView are left abstract for that subclass, which
 * decides how each value is stored and when the views are refreshed.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Note;
import com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet;

public abstract class BottomSheetNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Held as a plain View, so only View methods can be used on it through this field.
   */
  @NonNull
  public final View rideDetailsDivider1;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * getNote returns what setNote last stored, or null before that.
   */
  @Bindable
  protected Note mNote;

  /**
   * getView returns the sheet last stored by setView, or null if none has been set.
   */
  @Bindable
  protected NoteBottomSheet mView;

  /**
   * The view arguments are already looked up from the inflated layout. The local field count tells
   * the base class how many observables the subclass will register.
   */
  protected BottomSheetNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonPanel, RecyclerView contentList, RadioGroup radioGroup,
      View rideDetailsDivider1, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.contentList = contentList;
    this.radioGroup = radioGroup;
    this.rideDetailsDivider1 = rideDetailsDivider1;
    this.titleTextView = titleTextView;
  }

  public abstract void setNote(@Nullable Note note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  public abstract void setView(@Nullable NoteBottomSheet view);

  @Nullable
  public NoteBottomSheet getView() {
    return mView;
  }

  @NonNull
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attach flag are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component in place of the default one, with the layout fixed to
    // bottom_sheet_note.
    return ViewDataBinding.<BottomSheetNoteBinding>inflateInternal(inflater, R.layout.bottom_sheet_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNoteBinding>inflateInternal(inflater, R.layout.bottom_sheet_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_note, using the default component.
   */
  public static BottomSheetNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetNoteBinding)bind(component, view, R.layout.bottom_sheet_note);
  }
}
