/*
 * Declares the promoter cell binding: it exposes a divider, a leading image and two text views for
 * name and status, and holds two bindable variables, a Promoter response object and the
 * PromoterCell view. The getters return the stored fields, while the setters are abstract so that
 * the concrete binding decides how each change refreshes the views. Instances come from the
 * inflate overloads, which all reach ViewDataBinding.inflateInternal with the cell_promoter layout
 * id, or from bind on a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valdetia.baraneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.baraneh.LayoutIds;
import com.valdetia.baraneh.model.response.Promoter;
import com.valdetia.baraneh.view.cell.PromoterCell;

public abstract class CellPromoterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final MaterialTextView txtName;

  @NonNull
  public final MaterialTextView txtStatus;

  /**
   * Holds whatever the last setPromoter call stored, which may be null; callers should not assign
   * the field directly.
   */
  @Bindable
  protected Promoter mPromoter;

  @Bindable
  protected PromoterCell mView;

  /**
   * The constructor only stores the view references; locating them within the layout happens
   * before this constructor is called.
   */
  protected CellPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imgLeft, MaterialTextView txtName,
      MaterialTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgLeft = imgLeft;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  /**
   * Implemented by the concrete binding, which is where a change is turned into a view refresh.
   */
  public abstract void setPromoter(@Nullable Promoter promoter);

  @Nullable
  public Promoter getPromoter() {
    return mPromoter;
  }

  /**
   * As with setPromoter, the effect of a change depends on the implementation.
   */
  public abstract void setView(@Nullable PromoterCell view);

  @Nullable
  public PromoterCell getView() {
    return mView;
  }

  @NonNull
  public static CellPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<CellPromoterBinding>inflateInternal(inflater, LayoutIds.cell_promoter, root, attachToRoot, component);
  }

  @NonNull
  public static CellPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is added.
    return ViewDataBinding.<CellPromoterBinding>inflateInternal(inflater, LayoutIds.cell_promoter, null, false, component);
  }

  public static CellPromoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPromoterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_promoter, because bind chooses the binding class by
    // that layout id.
    return (CellPromoterBinding)bind(component, view, LayoutIds.cell_promoter);
  }
}
