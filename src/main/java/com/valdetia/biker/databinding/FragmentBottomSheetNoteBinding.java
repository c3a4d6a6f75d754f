/*
 * Typed handle on the note bottom sheet layout, exposing its button panel, content list, divider
 * and title text view. It also holds two bindable variables: the Note to show and the
 * NoteBottomSheetFragment. The concrete subclass implements setNote and setView, and the getters
 * return the stored fields as they are. The static factories fetch the default
 * DataBindingComponent and forward to overloads that inflate or bind
 * R.layout.fragment_bottom_sheet_note through ViewDataBinding.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.fragment.NoteBottomSheetFragment;
import com.valdetia.biker.model.response.Note;

public abstract class FragmentBottomSheetNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final View rideDetailsDivider1;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Null until setNote is called; getNote returns the last value set.
   */
  @Bindable
  protected Note mNote;

  /**
   * Null until setView is called; getView returns it unchanged.
   */
  @Bindable
  protected NoteBottomSheetFragment mView;

  /**
   * Takes the views in the order the subclass casts them from its mapped array, plus the number of
   * local observable fields it tracks.
   */
  protected FragmentBottomSheetNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonPanel, RecyclerView contentList,
      View rideDetailsDivider1, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.contentList = contentList;
    this.rideDetailsDivider1 = rideDetailsDivider1;
    this.titleTextView = titleTextView;
  }

  public abstract void setNote(@Nullable Note note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  public abstract void setView(@Nullable NoteBottomSheetFragment view);

  @Nullable
  public NoteBottomSheetFragment getView() {
    return mView;
  }

  public static FragmentBottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomSheetNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetNoteBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_note, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBottomSheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetNoteBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_note, null, false, component);
  }

  @Deprecated
  public static FragmentBottomSheetNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if view belongs to another layout's binding.
    return (FragmentBottomSheetNoteBinding)bind(component, view, R.layout.fragment_bottom_sheet_note);
  }
}
