/*
 * Declares the typed holder for R.layout.view_terminal_item_header. It exposes four public view
 * references that callers use directly and three bindable values: an expanded flag, a terminal id
 * and a TerminalItemsHeaderView. The setters for those values are left abstract for the concrete
 * subclass, and the getters only read the protected fields that those setters write. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast
 * to this type.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.terminalItems.TerminalItemsHeaderView;

public abstract class ViewTerminalItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llItemsContainer;

  /**
   * Read back by getExpanded and written only through the abstract setExpanded; in the subclass
   * here, that setter also raises dirty bit 0x2.
   */
  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected String mTerminalId;

  @Bindable
  protected TerminalItemsHeaderView mView;

  /**
   * Keeps the views the subclass has already pulled from its bindings array; the subclass shown
   * here passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ViewTerminalItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerView, AppCompatImageView ivChevron, AppCompatImageView ivStatus,
      LinearLayout llItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivChevron = ivChevron;
    this.ivStatus = ivStatus;
    this.llItemsContainer = llItemsContainer;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setTerminalId(@Nullable String terminalId);

  public abstract void setView(@Nullable TerminalItemsHeaderView view);

  public boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public String getTerminalId() {
    return mTerminalId;
  }

  @Nullable
  public TerminalItemsHeaderView getView() {
    return mView;
  }

  @NonNull
  public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component so callers need not supply one, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewTerminalItemHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewTerminalItemHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_item_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTerminalItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ViewTerminalItemHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_terminal_item_header, null, false, bindingComponent);
  }

  @Deprecated
  public static ViewTerminalItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one, passing the layout id
    // together with the view and the component.
    return (ViewTerminalItemHeaderBinding)bind(bindingComponent, view, R.layout.view_terminal_item_header);
  }
}
