/*
 * Holds the view references and four bindable variables for the note bottom sheet layout: two
 * NoteAction buttons, a Note and the NoteBottomSheet host. It also offers static factories that
 * inflate that layout or bind an existing view to it. A concrete subclass supplies the five views
 * once through the constructor and implements the four setters. The getters return whatever those
 * setters last stored. All factories route to ViewDataBinding's inflateInternal or bind with
 * layout bottom_sheet_note, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.dorridex.bikerapp.databinding;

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

import com.dorridex.bikerapp.data.model.response.Note;
import com.dorridex.bikerapp.data.model.response.NoteAction;
import com.dorridex.bikerapp.presentation.orderflow.note.NoteBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class BottomSheetNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View rideDetailsDivider1;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stays null until setButtonOne runs. Layout expressions read it through getButtonOne.
   */
  @Bindable
  protected NoteAction mButtonOne;

  @Bindable
  protected NoteAction mButtonTwo;

  @Bindable
  protected Note mNote;

  @Bindable
  protected NoteBottomSheet mView;

  /**
   * The five views are assigned by position, so argument order must match. rideDetailsDivider1 is
   * typed as a plain View, so no widget-specific calls are available on it.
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

  @Nullable
  public NoteAction getButtonOne() {
    return mButtonOne;
  }

  @Nullable
  public NoteAction getButtonTwo() {
    return mButtonTwo;
  }

  @Nullable
  public Note getNote() {
    return mNote;
  }

  @Nullable
  public NoteBottomSheet getView() {
    return mView;
  }

  /**
   * The setters are abstract so each subclass decides how storing a value triggers a rebind.
   */
  public abstract void setButtonOne(@Nullable NoteAction buttonOne);

  public abstract void setButtonTwo(@Nullable NoteAction buttonTwo);

  public abstract void setNote(@Nullable Note note);

  public abstract void setView(@Nullable NoteBottomSheet view);

  @NonNull
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object. inflateInternal inflates bottom_sheet_note and returns
    // its binding.
    return ViewDataBinding.<BottomSheetNoteBinding>inflateInternal(inflater, R.layout.bottom_sheet_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BottomSheetNoteBinding>inflateInternal(inflater, R.layout.bottom_sheet_note, null, false, component);
  }

  public static BottomSheetNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_note. A view from another layout yields a
    // binding of a different type.
    return (BottomSheetNoteBinding)bind(component, view, R.layout.bottom_sheet_note);
  }
}
