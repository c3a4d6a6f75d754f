/*
 * Exposes the close button, icon, reason list and title of the qualification issue dialog layout.
 * It also holds one bindable variable: the sheet that handles the close click. The inflate
 * overloads end in inflateInternal with dialog_qualification_issue, and bind wraps a view already
 * inflated from that layout. The concrete subclass stores the variable and attaches the click
 * listener.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog.QualificationIssueBottomSheet;
import com.valdetia.bikerapp.R;

public abstract class DialogQualificationIssueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView listReason;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Set through setView; the subclass reads it only when the close button is clicked.
   */
  @Bindable
  protected QualificationIssueBottomSheet mView;

  /**
   * Only stores views the subclass has located; the subclass passes 0 observable fields.
   */
  protected DialogQualificationIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, AppCompatImageView imgIcon,
      RecyclerView listReason, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.listReason = listReason;
    this.textTitle = textTitle;
  }

  public abstract void setView(@Nullable QualificationIssueBottomSheet view);

  @Nullable
  public QualificationIssueBottomSheet getView() {
    return mView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the tree is added to root.
   */
  @NonNull
  public static DialogQualificationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogQualificationIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualificationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQualificationIssueBinding>inflateInternal(inflater, R.layout.dialog_qualification_issue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQualificationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQualificationIssueBinding>inflateInternal(inflater, R.layout.dialog_qualification_issue, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_qualification_issue; the cast assumes the binding found
   * for it is this type.
   */
  public static DialogQualificationIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualificationIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQualificationIssueBinding)bind(component, view, R.layout.dialog_qualification_issue);
  }
}
