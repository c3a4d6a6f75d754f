/*
 * Typed handle for the note item layout, exposing a single bindable String content and no view
 * fields. A subclass implements setContent to push the text into the layout, and getContent
 * returns the stored value. Instances come from the static inflate overloads, which inflate
 * R.layout.view_note_item, or from bind on an existing root view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public abstract class ViewNoteItemBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  /**
   * No view references are passed here. The local field count goes straight to ViewDataBinding.
   */
  protected ViewNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return this.mContent;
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
    // With a null parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, null, false, component);
  }

  public static ViewNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_note_item.
    return (ViewNoteItemBinding)bind(component, view, R.layout.view_note_item);
  }
}
