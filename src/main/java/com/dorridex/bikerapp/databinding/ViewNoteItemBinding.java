/*
 * Exposes the note item layout and its nullable String content. It keeps no view references of its
 * own. Every inflate and bind factory resolves to R.layout.view_note_item and takes the component
 * from DataBindingUtil where none is given. A subclass implements setContent.
 */
package com.dorridex.bikerapp.databinding;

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
   * Holds the last value given to setContent and is read back by getContent. It is null until set.
   */
  @Bindable
  protected String mContent;

  /**
   * Passes only the root and the field count on. No views are stored at this level.
   */
  protected ViewNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the string and queues a rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot controls whether the inflated root is added to root. The overload below never
   * attaches.
   */
  @Deprecated
  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, null, false, component);
  }

  public static ViewNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_note_item.
    return (ViewNoteItemBinding)bind(component, view, R.layout.view_note_item);
  }
}
