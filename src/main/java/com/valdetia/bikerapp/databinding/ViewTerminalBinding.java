/*
 * Declares the typed handle for the view_terminal layout: seventeen public view references located
 * in the inflated tree and five bindable values (expanded, bold, position text, show-comments and
 * a Terminal). Getters return the stored fields directly. Setters are abstract, so how a value
 * reaches the views depends on the concrete subclass. The static inflate and bind overloads pass
 * the view_terminal layout id to ViewDataBinding's inflateInternal or bind, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Terminal;

public abstract class ViewTerminalBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor and annotated non-null, so callers use
   * it without null checks.
   */
  @NonNull
  public final FloatingActionButton btnCall;

  @NonNull
  public final RelativeLayout btnCallContainer;

  @NonNull
  public final ConstraintLayout cellRoot;

  @NonNull
  public final ConstraintLayout descriptionContainer;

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

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rideDetailsOriginToDestination;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemArrow;

  @NonNull
  public final AppCompatImageView rideHistoryDetailItemCheck;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views rather than drawing content
   * of its own.
   */
  @NonNull
  public final Barrier topOfSpace;

  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected boolean mIsBold;

  /**
   * Nullable, unlike the boolean flags, which default to false; getPosition returns null until a
   * value is set.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected boolean mShowComments;

  /**
   * Also nullable and null until set; getTerminal reads this field directly.
   */
  @Bindable
  protected Terminal mTerminal;

  /**
   * Parameters are assigned positionally to fields of the same type. Swapping two MaterialTextView
   * arguments would still compile but would bind the wrong views.
   */
  protected ViewTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnCall, RelativeLayout btnCallContainer, ConstraintLayout cellRoot,
      ConstraintLayout descriptionContainer, MaterialTextView rideDetailsComment,
      MaterialTextView rideDetailsComment2, MaterialTextView rideDetailsComment3,
      MaterialTextView rideDetailsCommentTitle, MaterialTextView rideDetailsCommentTitle3,
      AppCompatImageView rideDetailsOrigin, MaterialTextView rideDetailsOriginAddress,
      MaterialTextView rideDetailsOriginLabel, MaterialTextView rideDetailsOriginTitle,
      View rideDetailsOriginToDestination, AppCompatImageView rideHistoryDetailItemArrow,
      AppCompatImageView rideHistoryDetailItemCheck, Barrier topOfSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCallContainer = btnCallContainer;
    this.cellRoot = cellRoot;
    this.descriptionContainer = descriptionContainer;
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
    this.topOfSpace = topOfSpace;
  }

  /**
   * Abstract so the concrete binding decides how a change is recorded and applied; getExpanded
   * only reads the stored field.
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
   * Declared to accept null, matching the nullable field it backs.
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

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * returned root is not added to it.
   */
  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTerminalBinding>inflateInternal(inflater, R.layout.view_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root is detached and has no
   * parent layout params.
   */
  @Deprecated
  @NonNull
  public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTerminalBinding>inflateInternal(inflater, R.layout.view_terminal, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one, and the result is cast to this
   * type.
   */
  public static ViewTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTerminalBinding)bind(component, view, R.layout.view_terminal);
  }
}
