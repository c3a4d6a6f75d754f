/*
 * Declares the views and bindable variables of the terminal layout, and the static factories that
 * inflate it or bind an existing view to it. The final view fields are filled once by the
 * protected constructor, in the order the subclass passes them. Six bindable variables hold the
 * row's state: expanded, isBold, position, showComments, a Terminal and a TerminalCell. Each has a
 * getter here and an abstract setter that the subclass must implement to store the value and
 * schedule a rebind. Every factory resolves to R.layout.view_terminal through ViewDataBinding, and
 * the short overloads supply the default component.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell;
import com.valdetia.bikerapp.R;

public abstract class ViewTerminalBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper with no drawing of its own. It positions other views
   * against the edge of a group of views.
   */
  @NonNull
  public final Barrier addressBottom;

  @NonNull
  public final FloatingActionButton btnCall;

  @NonNull
  public final RelativeLayout btnCallContainer;

  /**
   * ConstraintLayout fields are exposed so that code outside the binding can reach the containers
   * directly.
   */
  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final AppCompatImageView editMerchandiseInfo;

  @NonNull
  public final MaterialButton enterMerchandiseButton;

  @NonNull
  public final MaterialTextView rideDetailsComment;

  @NonNull
  public final MaterialTextView rideDetailsComment2;

  @NonNull
  public final MaterialTextView rideDetailsComment3;

  @NonNull
  public final MaterialTextView rideDetailsCommentTitle;

  @NonNull
  public final MaterialTextView rideDetailsCommentTitle3;

  @NonNull
  public final AppCompatImageView rideDetailsOrigin;

  @NonNull
  public final MaterialTextView rideDetailsOriginAddress;

  @NonNull
  public final MaterialTextView rideDetailsOriginLabel;

  @NonNull
  public final MaterialTextView rideDetailsOriginTitle;

  @NonNull
  public final FrameLayout rideDetailsOriginToDestination;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemArrow;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemCheck;

  /**
   * Like addressBottom, these barriers serve only as constraint anchors for other views.
   */
  @NonNull
  public final Barrier topLimit;

  @NonNull
  public final Barrier topOfSpace;

  /**
   * The boolean variables default to false until their setters run.
   */
  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mIsBold;

  /**
   * Nullable text state. It stays null until setPosition is called.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected boolean mShowComments;

  /**
   * Data object for the row. It is null until setTerminal runs, so any expression using it must
   * allow null.
   */
  @Bindable
  protected Terminal mTerminal;

  /**
   * Object that receives this row's view events. It is held by reference and not copied.
   */
  @Bindable
  protected TerminalCell mView;

  /**
   * Each parameter is assigned straight to its matching final field. The subclass's super call
   * must pass the views in this exact parameter order, or a view would land in the wrong field or
   * fail the type check.
   */
  protected ViewTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier addressBottom, FloatingActionButton btnCall, RelativeLayout btnCallContainer,
      ConstraintLayout cellRoot, ConstraintLayout descriptionContainer,
      AppCompatImageView editMerchandiseInfo, MaterialButton enterMerchandiseButton,
      MaterialTextView rideDetailsComment, MaterialTextView rideDetailsComment2,
      MaterialTextView rideDetailsComment3, MaterialTextView rideDetailsCommentTitle,
      MaterialTextView rideDetailsCommentTitle3, AppCompatImageView rideDetailsOrigin,
      MaterialTextView rideDetailsOriginAddress, MaterialTextView rideDetailsOriginLabel,
      MaterialTextView rideDetailsOriginTitle, FrameLayout rideDetailsOriginToDestination,
      AppCompatImageView rideHistoryDetailItemArrow, AppCompatImageView rideHistoryDetailItemCheck,
      Barrier topLimit, Barrier topOfSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBottom = addressBottom;
    this.btnCall = btnCall;
    this.btnCallContainer = btnCallContainer;
    this.cellRoot = cellRoot;
    this.descriptionContainer = descriptionContainer;
    this.editMerchandiseInfo = editMerchandiseInfo;
    this.enterMerchandiseButton = enterMerchandiseButton;
    this.rideDetailsComment = rideDetailsComment;
    this.rideDetailsComment2 = rideDetailsComment2;
    this.rideDetailsComment3 = rideDetailsComment3;
    this.rideDetailsCommentTitle = rideDetailsCommentTitle;
    this.rideDetailsCommentTitle3 = rideDetailsCommentTitle3;
    this.rideDetailsOrigin = rideDetailsOrigin;
    this.rideDetailsOriginAddress = rideDetailsOriginAddress;
    this.rideDetailsOriginLabel = rideDetailsOriginLabel;
    this.rideDetailsOriginTitle = rideDetailsOriginTitle;
    this.rideDetailsOriginToDestination = rideDetailsOriginToDestination;
    this.rideHistoryDetailItemArrow = rideHistoryDetailItemArrow;
    this.rideHistoryDetailItemCheck = rideHistoryDetailItemCheck;
    this.topLimit = topLimit;
    this.topOfSpace = topOfSpace;
  }

  /**
   * Setters are abstract so the subclass decides which dirty bit each variable sets and whether it
   * notifies property listeners. Getters simply return the stored field.
   */
  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setIsBold(boolean isBold);

  public boolean getIsBold() {
    return mIsBold;
  }

  /**
   * Accepts null, which the getter then returns unchanged.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setShowComments(boolean showComments);

  public boolean getShowComments() {
    return mShowComments;
  }

  /**
   * A null Terminal is allowed here, as the annotation shows.
   */
  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  /**
   * Stores the cell object for the row. Null is allowed.
   */
  public abstract void setView(@Nullable TerminalCell view);

  @Nullable
  public TerminalCell getView() {
    return mView;
  }

  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. When attachToRoot is false, the view is
    // inflated with root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is detached and ignores parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a separate
    // cast.
    return ViewDataBinding.<ViewTerminalBinding>inflateInternal(inflater, R.layout.view_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTerminalBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ViewTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for R.layout.view_terminal to this type. The method is marked
    // @Nullable, so callers of this overload should check the result.
    return (ViewTerminalBinding)bind(component, view, R.layout.view_terminal);
  }
}
