/*
 * Wraps the view_note_item layout, whose only bound value is a content string. No views are
 * exposed as fields, so callers work through setContent, getContent and the root. The static
 * inflate and bind overloads create or wrap the layout and return the binding subclass the library
 * selects for it.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public abstract class ViewNoteItemBinding extends ViewDataBinding {
  /**
   * Holds the string last given to setContent. Null is allowed, and getContent returns it
   * unchanged.
   */
  @Bindable
  protected String mContent;

  protected ViewNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getContent returns mContent, so an implementation must store the value there for the getter to
   * reflect it.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root that gets no layout params from a
    // container.
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, null, false, component);
  }

  public static ViewNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_note_item.
    return (ViewNoteItemBinding)bind(component, view, R.layout.view_note_item);
  }
}
