/*
 * Holds typed references to the cell_upload_document views, from headings, buttons and dividers to
 * an upload progress bar and an error view. It also keeps five bindable inputs: enabled and
 * uploading flags, a BikerInfoFieldModel, an upload progress value and an UploadDocumentCell.
 * These inputs live in protected fields, are written through abstract setters and are read back by
 * plain getters. The static inflate and bind factories resolve LayoutIds.cell_upload_document and
 * delegate to ViewDataBinding, passing the default component unless the caller supplies one.
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.baraneh.model.BikerInfoFieldModel;
import com.valdetia.baraneh.view.ServerErrorView;
import com.valdetia.baraneh.view.cell.UploadDocumentCell;
import com.valdetia.support.view.snappuikit.SnappButton;

public abstract class CellUploadDocumentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout barrier, which places other views relative to the views it references; it
   * is held here only as a reference.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ServerErrorView parvanehServererrorview;

  @NonNull
  public final SnappButton photoCtaBtn;

  @NonNull
  public final SnappButton removeBtn;

  @NonNull
  public final SnappButton selectPhoto;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView title2;

  @NonNull
  public final TextView txtLocalValidation;

  @NonNull
  public final LinearProgressIndicator uploadIndicator;

  @NonNull
  public final MaterialTextView uploadingText;

  /**
   * The primitive inputs start at false and 0.0f, so their getters return those values until a
   * setter stores something else.
   */
  @Bindable
  protected boolean mIsEnabled;

  @Bindable
  protected boolean mIsUploading;

  /**
   * Null until a model is stored; getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected BikerInfoFieldModel mModel;

  @Bindable
  protected float mUploadProgress;

  @Bindable
  protected UploadDocumentCell mView;

  protected CellUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, MaterialTextView description, View divider, View divider2,
      AppCompatImageView image, ServerErrorView parvanehServererrorview, SnappButton photoCtaBtn,
      SnappButton removeBtn, SnappButton selectPhoto, MaterialTextView title,
      MaterialTextView title2, TextView txtLocalValidation, LinearProgressIndicator uploadIndicator,
      MaterialTextView uploadingText) {
    // Each view argument goes into the field of the same name. Several share a type (four
    // MaterialTextViews, three SnappButtons, two Views), so swapping two of them still compiles
    // but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.image = image;
    this.parvanehServererrorview = parvanehServererrorview;
    this.photoCtaBtn = photoCtaBtn;
    this.removeBtn = removeBtn;
    this.selectPhoto = selectPhoto;
    this.title = title;
    this.title2 = title2;
    this.txtLocalValidation = txtLocalValidation;
    this.uploadIndicator = uploadIndicator;
    this.uploadingText = uploadingText;
  }

  /**
   * Abstract, so storing the value into mIsEnabled is left to the implementing class; the getter
   * below reads the field directly.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsUploading(boolean isUploading);

  public boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setModel(@Nullable BikerInfoFieldModel model);

  @Nullable
  public BikerInfoFieldModel getModel() {
    return mModel;
  }

  public abstract void setUploadProgress(float uploadProgress);

  public float getUploadProgress() {
    return mUploadProgress;
  }

  public abstract void setView(@Nullable UploadDocumentCell view);

  @Nullable
  public UploadDocumentCell getView() {
    return mView;
  }

  @NonNull
  public static CellUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellUploadDocumentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from cell_upload_document instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here; with attachToRoot true, LayoutInflater
    // adds the inflated root to that parent.
    return (CellUploadDocumentBinding)ViewDataBinding.<CellUploadDocumentBinding>inflateInternal(inflater, LayoutIds.cell_upload_document, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and the caller adds it to a container.
    return (CellUploadDocumentBinding)ViewDataBinding.<CellUploadDocumentBinding>inflateInternal(inflater, LayoutIds.cell_upload_document, null, false, component);
  }

  @Deprecated
  public static CellUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellUploadDocumentBinding)bind(component, view, LayoutIds.cell_upload_document);
  }
}
